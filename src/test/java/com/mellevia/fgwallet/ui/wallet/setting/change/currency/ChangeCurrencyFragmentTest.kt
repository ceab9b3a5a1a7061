package com.mellevia.fgwallet.ui.wallet.setting.change.currency

import androidx.recyclerview.widget.RecyclerView
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.wallets.WalletsMaster
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class ChangeCurrencyFragmentTest {
    /** Swiss Franc picked from the searched list is kept, and home shows 0.5 BTC at the stand-in's 42,000 USD × 0.88. */
    @Test
    fun theChosenFiatIsKeptAndShownAtHome() {
        val main = AppRun.toMain()
        AppRun.standIn.bitcoin.fund(WalletsMaster.getInstance().getAllWallets(main).first { it.iso == "BTC" }.address, BigDecimal("0.5"))
        AppRun.menu(main, R.string.title_setting_menu)
        AppRun.click(main, R.id.txtCurrentSetting)
        val screen = AppRun.follow(main)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        fun rows(): List<String> { list.measure(0, 0); list.layout(0, 0, 1000, 4000); return AppRun.texts(list) }
        AppRun.waitFor("the currencies") { rows().isNotEmpty() }
        AppRun.type(screen, R.id.edSearch, "swiss")
        AppRun.waitFor("the search") { rows() == listOf("Swiss Franc CHF") }
        list.getChildAt(0).performClick(); AppRun.idle()
        assertTrue(screen.isFinishing)
        assertEquals("CHF" to "CHF", SPUtils.getPreferredFiatIso(main) to SPUtils.getString(main, "SP_KEY_CURRENCY"))

        AppRun.menu(main, R.string.title_home_menu)
        val home = main.findViewById<RecyclerView>(R.id.recyclerView)
        fun homeRows(): List<String> { home.measure(0, 0); home.layout(0, 0, 1000, 4000); return AppRun.texts(home) }
        AppRun.idle(180_000) { "CHF18,480.00" in homeRows() }
        assertEquals("CHF18,480.00", homeRows()[0])
    }
}
