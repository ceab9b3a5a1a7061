package com.mellevia.fgwallet.ui.wallet.market

import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.tabs.TabLayout
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class MarketChartFragmentTest {
    /** BTC's price, high and low in yen, and each of the six ranges charted with the price feed's points. */
    @Test
    fun pricesAndTheSixRangeChartsFromThePriceFeed() {
        val main = AppRun.toMain()
        AppRun.menu(main, R.string.title_chart_menu)
        AppRun.waitFor("prices") { main.findViewById<TextView>(R.id.currentPrice).text.isNotEmpty() }
        assertEquals(listOf("¥6,300,000.00", "¥6,546,276.92", "¥6,300,000.00"),
            listOf(R.id.currentPrice, R.id.highPrice, R.id.lowPrice).map { main.findViewById<TextView>(it).text.toString() })
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        for ((tab, days) in listOf("1", "7", "30", "180", "365", "max").withIndex()) {
            tabs.getTabAt(tab)!!.select()
            fun points() = main.supportFragmentManager.fragments.filterIsInstance<MarketChartFragment>().single()
                .childFragmentManager.fragments.filterIsInstance<ChartFragment>()
                .firstOrNull { it.arguments?.getString(PagerAdapter.TYPE_TIME_COIN) == days }
                ?.view?.findViewById<LineChart>(R.id.chart)?.data?.dataSets?.single()?.entries
            AppRun.waitFor("the $days chart") { points() != null }
            assertTrue(AppRun.standIn.log.any { it.startsWith("GET /api/v3/coins/bitcoin/market_chart {vs_currency=JPY, days=$days}") })
            assertEquals(49, points()!!.size)
            assertEquals(6_300_000f, points()!!.last().y)
        }
    }
}
