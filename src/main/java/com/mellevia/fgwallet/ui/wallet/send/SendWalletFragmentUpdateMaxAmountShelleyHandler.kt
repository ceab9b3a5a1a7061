/*
 * Works out the largest sendable amount for the Shelley wallet once a fee estimate arrives. The
 * balance is divided by WalletCardanoShelleyManager.ADACoin and both fees are subtracted. The
 * result is stored in maxSendAmount and shown in sendMax with a fixed ADA unit.
 */
package com.mellevia.fgwallet.ui.wallet.send

import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.wallets.cardano.WalletCardanoShelleyManager
import com.obterix.cryptowallet.coinkits.EstimateFeeHandle
import java.math.BigDecimal

class SendWalletFragmentUpdateMaxAmountShelleyHandler(
    private val serviceFee: BigDecimal,
    private val fragment: SendWalletFragment,
    private val balance: BigDecimal
) : EstimateFeeHandle {
    override fun completionHandler(estimateFee: Double, errStr: String) {
        try {
            // toString keeps the fee's printed decimal, for example 0.17, instead of the double's
            // binary value.
            val total = serviceFee.add(BigDecimal(estimateFee.toString()))
            val amount = balance.divide(BigDecimal.valueOf(WalletCardanoShelleyManager.ADACoin.toLong())).subtract(total)
            fragment.maxSendAmount = amount
            fragment.binding?.sendMax?.let {
                it.text = String.format(
                    fragment.context!!.resources.getString(R.string.title_max_fee),
                    "${fragment.maxSendAmount} ADA"
                )
            }
        } catch (e: Exception) {
            // context!! throws when the fragment is detached, and so can a non-terminating divide.
            // Both end here, and maxSendAmount changes only if the divide succeeded.
            e.printStackTrace()
        }
    }
}
