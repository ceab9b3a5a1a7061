package com.mellevia.fgwallet.ui.wallet.history

import android.app.AlertDialog
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.widget.TitleEditText
import org.bitcoinj.core.ECKey
import org.bitcoinj.core.LegacyAddress
import org.bitcoinj.params.MainNetParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppRunner::class)
class TransactionHistoryFragmentTest {
    /**
     * After BTC is received and then sent, History lists both, newest first; the sent one's detail shows
     * it, a memo saved there reaches the backend and is still on the row when History is opened again, and the
     * explorer link is the Bitcoin explorer's for that transaction.
     */
    @Test
    fun historyListsSentAndReceivedAndDetailKeepsMemo() {
        val ledger = AppRun.standIn.bitcoin
        AppRun.standIn.backend.feeAddresses["btc"] = LegacyAddress.fromKey(MainNetParams.get(), ECKey()).toString()
        val wallet = AppRun.wallet(AppRun.toMain(), "Bitcoin")
        ledger.fund(wallet.findViewById<TextView>(R.id.keyQrCode).text.toString(), "0.01".toBigDecimal())
        AppRun.waitFor("the funded balance") { "0.01 BTC" in AppRun.texts(wallet) }
        AppRun.click(wallet, R.id.tvSend)
        val send = AppRun.follow(wallet)
        send.findViewById<TitleEditText>(R.id.edtCoinAddress).setText(LegacyAddress.fromKey(MainNetParams.get(), ECKey()).toString())
        AppRun.type(send, R.id.coinAmount, "0.004")
        AppRun.waitFor("the fees") { AppRun.texts(send).any { it.startsWith("Maximum:") } }
        AppRun.click(send, R.id.tvContinue)
        val confirm = AppRun.follow(send)
        AppRun.click(confirm, R.id.tvSend)
        AppRun.waitFor("the sent dialog") { AppRun.dialog(confirm)?.view?.findViewById<TextView>(R.id.tv_positive) != null }
        assertTrue(AppRun.dialog(confirm)!!.requireView().findViewById<TextView>(R.id.tv_positive).performClick())
        val main = AppRun.follow(confirm)
        val sent = ledger.txs.last().hash

        AppRun.menu(main, R.string.title_history_menu)
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        fun rows(): List<List<String>> { list.measure(0, 0); list.layout(0, 0, 1000, 4000); return (0 until list.childCount).map { AppRun.texts(list.getChildAt(it)) } }
        AppRun.waitFor("both transactions") { rows().size == 2 }
        assertTrue(rows().toString(), rows()[0][0].contains(" BTC (fee:") && rows()[1][0] == "0.01 BTC")

        list.getChildAt(0).performClick()
        val detail = AppRun.follow(main)
        assertTrue(AppRun.texts(detail).toString(), AppRun.texts(detail).containsAll(listOf("Sent", sent)))
        AppRun.click(detail, R.id.edit)
        val memo = ShadowDialog.getLatestDialog() as AlertDialog
        memo.findViewById<EditText>(R.id.memoEditText).setText("rent")
        assertTrue(memo.getButton(AlertDialog.BUTTON_POSITIVE).performClick())
        AppRun.waitFor("the memo at the backend") { AppRun.standIn.log.any { it.startsWith("POST /api/v1/transactions") && "txId=$sent&comment=rent" in it } }
        AppRun.click(detail, R.id.tvVerifyBlockChain)
        assertEquals(Intent.ACTION_VIEW to "https://blockstream.info/tx/$sent", shadowOf(detail).nextStartedActivity.let { it.action to it.dataString })

        AppRun.menu(main, R.string.title_history_menu)
        val again = main.findViewById<RecyclerView>(R.id.recyclerView)
        AppRun.waitFor("the memo on the row") { again.measure(0, 0); again.layout(0, 0, 1000, 4000); "Memo: rent" in AppRun.texts(again) }
    }
}
