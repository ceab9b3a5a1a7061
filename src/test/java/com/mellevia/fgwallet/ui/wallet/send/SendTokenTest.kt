package com.mellevia.fgwallet.ui.wallet.send

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.ui.wallet.qrcode.DetectQRCodeActivity
import com.mellevia.fgwallet.widget.TitleEditText
import java.math.BigInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.web3j.crypto.Keys

@RunWith(AppRunner::class)
class SendTokenTest {
    private fun newAddress() = "0x" + Keys.getAddress(Keys.createEcKeyPair())

    /**
     * ERC-20: the recipient and amount scanned from a QR; the USDT transfer and the service fee in USDT move on
     * the token contract, the gas comes from the ETH wallet; the token balance at home follows.
     */
    @Test
    fun tokenSentToAScannedAddressMovesOnTheContract() {
        val ledger = AppRun.standIn.ethereum
        val usdt = ledger.tokens.first { it.coin == "USDT" }
        val feeWallet = newAddress()
        AppRun.standIn.backend.feeAddresses["eth"] = feeWallet
        val (send, address) = AppRun.sendScreen("Tether USD", "500 USDT") {
            ledger.fund(it.lowercase(), "0.1".toBigDecimal()); usdt.fund(it.lowercase(), "500".toBigDecimal())
        }
        val from = address.lowercase()
        shadowOf(send.application).grantPermissions(Manifest.permission.CAMERA)
        AppRun.click(send, R.id.camera)
        val scan = shadowOf(send).nextStartedActivityForResult.intent
        assertEquals(DetectQRCodeActivity::class.java.name, scan.component!!.className)
        val to = newAddress()
        shadowOf(send).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("EXTRA_ADDRESS_QR_CODE", "ethereum:$to?amount=200&message=team%20lunch"))
        AppRun.idle()
        assertEquals(listOf(to, "200", "team lunch"), listOf(send.findViewById<TitleEditText>(R.id.edtCoinAddress).inputText,
            send.findViewById<EditText>(R.id.coinAmount).text.toString(), send.findViewById<EditText>(R.id.editTextMemo).text.toString()))
        AppRun.waitFor("the maximum") { AppRun.texts(send).any { it.startsWith("Maximum: 49") } }
        AppRun.click(send, R.id.tvContinue)
        val confirm = AppRun.follow(send)
        assertTrue(AppRun.texts(confirm).toString(), AppRun.texts(confirm).containsAll(listOf(to, "200 USDT")))
        AppRun.click(confirm, R.id.tvSend)
        AppRun.waitFor("the transfer and the service fee on the contract") { usdt.balances[feeWallet.lowercase()] != null }

        assertEquals(listOf(BigInteger.valueOf(299_000_000), BigInteger.valueOf(200_000_000), BigInteger.valueOf(1_000_000)),
            listOf(from, to, feeWallet).map { usdt.balances[it.lowercase()] })
        assertTrue(ledger.txs.takeLast(2).all { it.from == from && it.to == usdt.contract && it.value == BigInteger.ZERO })
        AppRun.waitFor("the sent dialog") { AppRun.dialog(confirm)?.view?.findViewById<View>(R.id.tv_positive) != null }
        assertTrue(AppRun.dialog(confirm)!!.requireView().findViewById<View>(R.id.tv_positive).performClick())
        val list = AppRun.follow(confirm).findViewById<RecyclerView>(R.id.recyclerView)
        AppRun.waitFor("the new balance at home") { list.measure(0, 0); list.layout(0, 0, 1000, 4000); "299 USDT" in AppRun.texts(list) }
    }
}
