package com.mellevia.fgwallet.ui.wallet.send

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.wallets.centrality.BaseWalletCennzManager
import com.mellevia.fgwallet.widget.TitleEditText
import java.math.BigDecimal
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.CennzLedger

@RunWith(AppRunner::class)
class SendCennzTest {
    private val ledger = AppRun.standIn.cennz

    /** From [home], the row [name] → send [amount] to a new address (after [tooMuch], if given, is refused) → confirm; the transfer and the home screen. */
    private fun send(home: Activity, name: String, amount: String, shown: String, tooMuch: String? = null): Pair<CennzLedger.Transfer, Activity> {
        val wallet = AppRun.wallet(home, name)
        AppRun.click(wallet, R.id.tvSend)
        val send = AppRun.follow(wallet)
        val to = CennzLedger.address(Random.nextBytes(32))
        send.findViewById<TitleEditText>(R.id.edtCoinAddress).setText(to)
        AppRun.waitFor("the maximum") { AppRun.texts(send).any { it.startsWith("Maximum: ") && !it.startsWith("Maximum: 0 ") } }
        if (tooMuch != null) {
            AppRun.type(send, R.id.coinAmount, tooMuch)
            AppRun.click(send, R.id.tvContinue)
            assertNull(shadowOf(send).peekNextStartedActivity())
            assertTrue(AppRun.texts(send).toString(), send.getString(R.string.title_validate_not_enough) in AppRun.texts(send))
        }
        AppRun.type(send, R.id.coinAmount, amount)
        AppRun.click(send, R.id.tvContinue)
        val confirm = AppRun.follow(send)
        assertTrue(AppRun.texts(confirm).toString(), AppRun.texts(confirm).containsAll(listOf(to, shown)))
        val before = ledger.transfers.size
        AppRun.click(confirm, R.id.tvSend)
        AppRun.waitFor("the transfer on the ledger") { ledger.transfers.size > before }
        AppRun.waitFor("the sent dialog") { AppRun.dialog(confirm)?.view?.findViewById<View>(R.id.tv_positive) != null }
        assertTrue(AppRun.dialog(confirm)!!.requireView().findViewById<View>(R.id.tv_positive).performClick())
        return ledger.transfers.last().also { assertEquals(to, it.to) } to AppRun.follow(confirm)
    }

    private fun home(main: Activity) = main.findViewById<RecyclerView>(R.id.recyclerView).let { it.measure(0, 0); it.layout(0, 0, 1000, 4000); AppRun.texts(it) }

    /** CENNZ and CPAY: each transfer reaches the ledger with its CPAY fee; more CPAY than the balance less the fee is refused; balances move at home. */
    @Test
    fun cennzAndCpaySentReachTheLedgerAndBalancesMove() {
        var main: Activity = AppRun.toMain()
        val wallet = BaseWalletCennzManager.getInstance(main)
        AppRun.waitFor("the CENNZ address") { wallet.address.isNotEmpty() }
        val from = wallet.address
        ledger.fund(from, BigDecimal(100))
        ledger.cpay.fund(from, BigDecimal(10))
        AppRun.waitFor("the funded balances") { home(main).containsAll(listOf("100 CENNZ", "10 CPAY")) }

        val (cennz, home1) = send(main, "CENNZnet", "25", "25 CENNZ")
        assertEquals(listOf(from, CennzLedger.CENNZ, 250_000L), listOf(cennz.from, cennz.assetId, cennz.amount))
        val (cpay, home2) = send(home1, "CPAY", "2", "2 CPAY", tooMuch = "10")
        assertEquals(listOf(from, CennzLedger.CPAY, 20_000L), listOf(cpay.from, cpay.assetId, cpay.amount))
        main = home2
        val left = BigDecimal(100_000 - 20_000 - cennz.fee - cpay.fee).movePointLeft(4).stripTrailingZeros().toPlainString()
        AppRun.waitFor("the new balances at home") { home(main).containsAll(listOf("75 CENNZ", "$left CPAY")) }
    }
}
