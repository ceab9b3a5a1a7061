/*
 * Converts a send amount into the wallet's internal units and asks the wallet to estimate the fee.
 * The request carries the fee model's address and minimum fee, and the result goes to `callback`.
 */
package com.mellevia.fgwallet.utils

import com.mellevia.fgwallet.model.WalletFeeModel
import com.mellevia.fgwallet.wallets.BaseWalletManager
import com.mellevia.fgwallet.wallets.GetFeeCallback
import com.mellevia.fgwallet.wallets.model.EstimateFeeModel
import java.math.BigDecimal
import java.math.BigInteger

class UtilNonStatic {
    fun getTransactionFee(
        callback: GetFeeCallback,
        wallet: BaseWalletManager,
        amount: BigDecimal,
        sendToAddress: String,
        haveToSendFGWallet: Boolean,
        mWalletFeeModel: WalletFeeModel,
        minerFeeSelected: Float
    ) {
        val token = wallet.denominator
        // Scales by the wallet's denominator, e.g. 1.5 with a denominator of 100000000 gives
        // 150000000.
        val uiToInternal = amount.multiply(BigDecimal(token))
        val feeBasisString = mWalletFeeModel.walletAddress!!
        val address = sendToAddress
        val needToSendFGWallet = haveToSendFGWallet
        // One whole unit expressed in internal units, which is simply the denominator.
        val feePerKB = BigDecimal(BigInteger.ONE).multiply(BigDecimal(token))
        // A missing minimal fee counts as 0.
        val valueInFGW = (mWalletFeeModel.minimalFee ?: 0).toFloat()

        wallet.estimateFee(
            EstimateFeeModel(uiToInternal,
                address,
                minerFeeSelected,
                feePerKB, feeBasisString, needToSendFGWallet, valueInFGW), callback
        )
    }
}
