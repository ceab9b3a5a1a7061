package com.mellevia.fgwallet.ui.wallet.main

import androidx.recyclerview.widget.RecyclerView
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.ui.changenow.ChangeNowFragment
import com.mellevia.fgwallet.ui.staking.StakeFragment
import com.mellevia.fgwallet.ui.token.ManageTokenWalletsFragment
import com.mellevia.fgwallet.ui.wallet.contact.ContactSupportFragment
import com.mellevia.fgwallet.ui.wallet.faq.FAQFragment
import com.mellevia.fgwallet.ui.wallet.history.TransactionHistoryFragment
import com.mellevia.fgwallet.ui.wallet.market.MarketChartFragment
import com.mellevia.fgwallet.ui.wallet.setting.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class MainActivityTest {
    /** Issue 10: from the launcher with a wallet, past the PIN, each of the nine drawer entries shows its screen. */
    @Test
    fun eachDrawerEntryOpensItsScreen() {
        val main = AppRun.toMain()
        val screens = listOf(MainFragment::class, StakeFragment::class, ChangeNowFragment::class,
            TransactionHistoryFragment::class, MarketChartFragment::class, ManageTokenWalletsFragment::class,
            FAQFragment::class, SettingFragment::class, ContactSupportFragment::class)
        val list = main.findViewById<RecyclerView>(R.id.lstMenu)
        (1 until screens.size).plus(0).forEach { position ->
            list.measure(0, 0); list.layout(0, 0, 1000, 3000)
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            AppRun.idle()
            assertEquals(screens[position].java, main.supportFragmentManager.findFragmentById(R.id.container)!!.javaClass)
        }
    }

    /** Issue 26: the buy screen in the main screen's container quotes 100 EUR and orders it; its history lists the order. */
    @Test
    fun buyScreenQuotesAndOrdersInEuroAndItsHistoryListsTheOrder() {
        val main = AppRun.toMain() as MainActivity
        main.replaceFragment(com.mellevia.fgwallet.ui.buycrypto.BuyCryptoFragment()); AppRun.idle()
        val fiats = main.findViewById<android.widget.Spinner>(R.id.exchangeSpinner)
        AppRun.waitFor("the supported currencies") { fiats.adapter?.count == 3 }
        fiats.setSelection(2); AppRun.idle()  // USD, JPY, EUR
        AppRun.type(main, R.id.exchangeTf, "100")
        AppRun.waitFor("the quote: 100 EUR at 42,000 USD × 0.92 a BTC") { "0.00258799" in AppRun.texts(main) }
        AppRun.click(main, R.id.buttonContinue)
        val pay = AppRun.follow(main).findViewById<android.webkit.WebView>(R.id.simplexWebView)
        assertEquals("${AppRun.standIn.url}/simplex_form/pay", org.robolectric.Shadows.shadowOf(pay).lastLoadedUrl.substringBefore('?'))
        AppRun.click(main, R.id.iconBell)
        val history = AppRun.follow(main)
        AppRun.waitFor("the order") { "Amount: 103.5 EUR" in AppRun.texts(history) }
    }
}
