package com.mellevia.fgwallet.ui.wallet.main

import android.view.View
import android.webkit.WebView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.ui.buycrypto.BuyCryptoFragment
import com.mellevia.fgwallet.ui.changenow.ChangeNowFragment
import com.mellevia.fgwallet.ui.staking.StakeFragment
import com.mellevia.fgwallet.ui.token.ManageTokenWalletsFragment
import com.mellevia.fgwallet.ui.wallet.contact.ContactSupportFragment
import com.mellevia.fgwallet.ui.wallet.faq.FAQFragment
import com.mellevia.fgwallet.ui.wallet.history.TransactionHistoryFragment
import com.mellevia.fgwallet.ui.wallet.market.MarketChartFragment
import com.mellevia.fgwallet.ui.wallet.setting.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class MainActivityTest {
    /** From the launcher with a wallet, past the PIN, each of the nine drawer entries shows its screen. */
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

    /** The screen in the container, the toolbar's title and the drawer's marked entry. */
    private fun shown(main: MainActivity): List<Any> {
        val list = main.findViewById<RecyclerView>(R.id.lstMenu).apply { measure(0, 0); layout(0, 0, 1000, 3000) }
        val marked = (0 until list.childCount).map(list::getChildAt)
            .filter { shadowOf(it.findViewById<View>(R.id.mainItem).background).createdFromResId == R.drawable.item_menu_active }
        return listOf(main.supportFragmentManager.findFragmentById(R.id.container)!!.javaClass,
            main.toolbar().findViewById<TextView>(R.id.titleCenter).text.toString(), marked.flatMap(AppRun::texts))
    }

    /** A rebuilt main screen keeps Settings with its title and entry; back opens Home; back on Home leaves. */
    @Test
    fun rebuildKeepsTheScreenAndBackOpensHome() {
        var main = AppRun.toMain() as MainActivity
        AppRun.menu(main, R.string.title_setting_menu)
        main = AppRun.controller(main).recreate().get() as MainActivity
        AppRun.idle()
        assertEquals(listOf(SettingFragment::class.java, "Settings", listOf("Settings")), shown(main))
        main.onBackPressed()
        AppRun.idle()
        assertEquals(listOf(MainFragment::class.java, "Home", listOf("Home")), shown(main))
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    /** The buy screen in the main screen's container quotes 100 EUR and orders it; its history lists the order. */
    @Test
    fun buyScreenQuotesAndOrdersInEuroAndItsHistoryListsTheOrder() {
        val main = AppRun.toMain() as MainActivity
        main.replaceFragment(BuyCryptoFragment()); AppRun.idle()
        val fiats = main.findViewById<Spinner>(R.id.exchangeSpinner)
        AppRun.waitFor("the supported currencies") { fiats.adapter?.count == 3 }
        fiats.setSelection(2); AppRun.idle()  // USD, JPY, EUR
        AppRun.type(main, R.id.exchangeTf, "100")
        AppRun.waitFor("the quote: 100 EUR at 42,000 USD × 0.92 a BTC") { "0.00258799" in AppRun.texts(main) }
        // an edited amount drops the quote at once, so continue cannot order the old quote for it
        AppRun.type(main, R.id.exchangeTf, "200")
        assertEquals("", main.findViewById<TextView>(R.id.receiveTf).text.toString())
        AppRun.type(main, R.id.exchangeTf, "100")
        AppRun.waitFor("the quote again") { "0.00258799" in AppRun.texts(main) }
        AppRun.click(main, R.id.buttonContinue)
        val pay = AppRun.follow(main).findViewById<WebView>(R.id.simplexWebView)
        assertEquals("${AppRun.standIn.url}/simplex_form/pay", shadowOf(pay).lastLoadedUrl.substringBefore('?'))
        AppRun.click(main, R.id.iconBell)
        val history = AppRun.follow(main)
        AppRun.waitFor("the order") { "Amount: 103.5 EUR" in AppRun.texts(history) }
    }
}
