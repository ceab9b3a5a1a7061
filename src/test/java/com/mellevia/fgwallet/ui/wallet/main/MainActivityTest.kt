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
}
