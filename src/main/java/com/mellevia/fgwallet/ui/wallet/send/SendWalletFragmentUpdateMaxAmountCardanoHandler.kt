/*
 * Once a fee estimate arrives, works out the largest amount that can be sent. The balance is
 * divided by WalletCardanoManager.ADACoin, then the service fee and the estimated fee are
 * subtracted. The result is stored in the fragment's maxSendAmount and shown in its sendMax label
 * with the wallet's iso.
 */
package com.mellevia.fgwallet.ui.wallet.send

import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.wallets.cardano.WalletCardanoManager
import com.obterix.cryptowallet.coinkits.EstimateFeeHandle
import java.math.BigDecimal

class SendWalletFragmentUpdateMaxAmountCardanoHandler(
    private val serviceFee: BigDecimal,
    private val fragment: SendWalletFragment,
    private val balance: BigDecimal
) :
    EstimateFeeHandle {
    override fun completionHandler(estimateFee: Double, errStr: String) {
        try {
            // Going through toString keeps the double's printed decimal, for example 0.17, rather
            // than its exact binary value.
            val total = serviceFee.add(BigDecimal(estimateFee.toString()))
            // divide with no scale throws ArithmeticException when the quotient does not
            // terminate. The catch then leaves maxSendAmount unchanged.
            val amount =
                balance.divide(BigDecimal.valueOf(WalletCardanoManager.ADACoin.toLong())).subtract(total)
            fragment.maxSendAmount = amount
            fragment.binding?.sendMax?.let {
                it.text = String.format(
                    fragment.requireContext().resources.getString(R.string.title_max_fee),
                    "${fragment.maxSendAmount} ${fragment.mWallet?.iso}"
                )
            }
        } catch (e: Exception) {
            // requireContext throws when the fragment is detached. In that case maxSendAmount is
            // already set but the label is not.
            e.printStackTrace()
        }
    }
}
