/*
 * When the unspent outputs arrive, it starts a new MaxFeeTask with them and the stored output
 * count, fee rate and callback, so each delivery runs its own background fee estimate.
 */
package com.mellevia.fgwallet.wallets.bitcoin

import com.mellevia.fgwallet.model.bitcoin.UnspentOutputsItem

import java.math.BigDecimal

class MaxFeeUnspendCallback(private val numberTxOutput: Int,
                            private val manager: BaseBitcoinWalletManager,
                            private val feePerKB: BigDecimal,private val callback: BaseBitcoinWalletManager.MaxMinerFeeCallback?) : BaseBitcoinWalletManager.UnspendDataI {
    override fun unspendata(t: List<UnspentOutputsItem>?) {
        val task = MaxFeeTask(numberTxOutput, manager, t, feePerKB, callback)
        task.execute()
    }
}
