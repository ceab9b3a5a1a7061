package com.mellevia.fgwallet.ui.wallet.send

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.widget.TitleEditText
import com.obterix.cryptowallet.coinkits.hdwallet.core.helpers.Base58
import java.math.BigDecimal
import org.bitcoinj.core.ECKey
import org.bitcoinj.core.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class SendRippleTest {
    private fun newAddress() = Base58.encodeChecked(byteArrayOf(0) + Utils.sha256hash160(ECKey().pubKey), Base58.RIPPLE)

    /**
     * XRP: a bad address, more than the balance less the reserve and an 11-digit destination tag are refused;
     * the payment of the maximum (all but the app's 1 XRP reserve and the fees) with tag and invoice memo, then the
     * service fee, reach the ledger; the balance at home follows.
     */
    @Test
    fun rippleSentWithTagReachesTheLedgerAndBalancesMove() {
        val ledger = AppRun.standIn.ripple
        val feeWallet = newAddress().also { ledger.fund(it, BigDecimal(20)) }
        AppRun.standIn.backend.feeAddresses["xrp"] = feeWallet
        val (send, from) = AppRun.sendScreen("Ripple", "50 XRP") { ledger.fund(it, BigDecimal(50)) }
        val addressField = send.findViewById<TitleEditText>(R.id.edtCoinAddress)
        val tag = send.findViewById<TitleEditText>(R.id.destinationTag)
        addressField.setText("rNotAnAddress")
        tag.setText("42949672950")
        AppRun.type(send, R.id.coinAmount, "49.5")
        AppRun.waitFor("the maximum") { AppRun.texts(send).any { it.startsWith("Maximum: 4") } }
        AppRun.click(send, R.id.tvContinue)
        assertNull(shadowOf(send).peekNextStartedActivity())
        val refused = listOf(R.string.title_validate_coin_address, R.string.title_validate_not_enough, R.string.destination_validated).map(send::getString)
        assertTrue(AppRun.texts(send).toString(), AppRun.texts(send).containsAll(refused))

        val to = newAddress()
        addressField.setText(to)
        tag.setText("12345")
        send.findViewById<TitleEditText>(R.id.invoiceIdMemo).setText("inv-7")
        AppRun.click(send, R.id.sendMax)
        val amount = send.findViewById<EditText>(R.id.coinAmount).text.toString()
        AppRun.click(send, R.id.tvContinue)
        val confirm = AppRun.follow(send)
        assertTrue(AppRun.texts(confirm).toString(), AppRun.texts(confirm).containsAll(listOf(to, "$amount XRP", "12345", "inv-7")))
        AppRun.click(confirm, R.id.tvSend)
        AppRun.waitFor("the payment and the service fee on the ledger") { ledger.payments.count { it.from == from } == 2 }

        val (paid, fee) = ledger.payments.filter { it.from == from }
        assertEquals(listOf(to, amount.toBigDecimal().movePointRight(6).toLong(), 12345L, "inv-7"), listOf(paid.to, paid.amount, paid.destinationTag, String(Utils.HEX.decode(paid.memo!!.lowercase()))))
        assertTrue(fee.to == feeWallet && fee.amount > 0)
        AppRun.waitFor("the sent dialog") { AppRun.dialog(confirm)?.view?.findViewById<View>(R.id.tv_positive) != null }
        assertTrue(AppRun.dialog(confirm)!!.requireView().findViewById<View>(R.id.tv_positive).performClick())
        val list = AppRun.follow(confirm).findViewById<RecyclerView>(R.id.recyclerView)
        val left = BigDecimal(50_000_000 - paid.amount - paid.fee - fee.amount - fee.fee).movePointLeft(6).stripTrailingZeros().toPlainString() + " XRP"
        AppRun.waitFor("the new balance at home") { list.measure(0, 0); list.layout(0, 0, 1000, 4000); left in AppRun.texts(list) }
    }
}
