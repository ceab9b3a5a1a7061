package com.mellevia.fgwallet.ui.wallet.main

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.wallets.WalletsMaster
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

@RunWith(AppRunner::class)
class MainFragmentTest {
    /**
     * A tapped push's link is opened once unlocked; the home screen lists every coin, registers each
     * address with the backend, and its timers show what the ledgers are funded with after the start, at the stand-in
     * prices (JPY: BTC 6,300,000, XRP 90, ADA 75), with the total; a new price shows when home is resumed.
     */
    @Test
    fun portfolioShowsLedgerBalancesAtStandInPrices() {
        AppRun.withWallet()
        val app = RuntimeEnvironment.getApplication()
        val start = AppRun.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .putExtra("click_url", "https://example.com/news/1"))
        val sync = AppRun.follow(start)
        assertEquals(Intent.ACTION_VIEW to "https://example.com/news/1", shadowOf(sync).nextStartedActivity.let { it.action to it.dataString })
        AppRun.keys(AppRun.dialog(sync)!!.requireView(), "1234")
        val main = AppRun.follow(sync) as MainActivity
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)!!
        fun rows(): List<String> { list.measure(0, 0); list.layout(0, 0, 1000, 4000); return AppRun.texts(list) }
        val coins = listOf("Bitcoin", "Ethereum", "Ripple", "Cardano", "Cardano Shelley", "CENNZnet", "CPAY")
        AppRun.idle(90_000) { rows().containsAll(coins) }
        assertTrue(rows().toString(), rows().containsAll(coins))

        val wallets = WalletsMaster.getInstance().getAllWallets(main).associateBy { it.iso }
        AppRun.waitFor("addresses registered") {
            listOf("BTC", "ETH", "XRP", "ADA").all { iso -> AppRun.standIn.log.any { it.startsWith("POST /api/v1/wallets") && wallets[iso]!!.address in it } }
        }
        AppRun.standIn.bitcoin.fund(wallets["BTC"]!!.address, BigDecimal("0.5"))
        AppRun.standIn.ripple.fund(wallets["XRP"]!!.address, BigDecimal("100"))
        AppRun.standIn.cardano.fund(wallets["ADA"]!!.address, BigDecimal("20"))
        val expected = listOf("0.5 BTC", "¥3,150,000", "¥6,300,000", "100 XRP", "¥9,000", "¥90", "20 ADA", "¥1,500", "¥75", "¥3,160,500")
        AppRun.idle(180_000) { rows().containsAll(expected) }
        assertTrue(rows().toString(), rows().containsAll(expected) && rows()[0] == "¥3,160,500")

        AppRun.standIn.prices.coins.first { it.symbol == "XRP" }.usd = BigDecimal("0.8")
        AppRun.controller(main).pause().resume()
        AppRun.idle(90_000) { rows().containsAll(listOf("¥12,000", "¥120")) }
        assertTrue(rows().toString(), rows().containsAll(listOf("¥12,000", "¥120", "¥3,163,500")))
    }
}
