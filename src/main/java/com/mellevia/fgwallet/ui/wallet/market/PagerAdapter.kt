/*
 * Supplies one ChartFragment for each time-range tab, each with the coin, the currency and a range
 * value as arguments. The number of pages comes from numOfTabs.
 */
package com.mellevia.fgwallet.ui.wallet.market

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class PagerAdapter(
    fm: FragmentManager,
    var numOfTabs: Int,
    var coinType: String,
    var moneyType: String
) : FragmentStatePagerAdapter(fm) {
    /**
     * getItem reads this copy of the constructor value.
     */
    var mMoneyType = moneyType


    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putString(COIN_TYPE, coinType)
        bundle.putString(MONEY_TYPE, mMoneyType)
        // Positions 0–5 map to "1", "7", "30", "180", "365" and "max". A position above 5 gets no
        // TYPE_TIME_COIN entry.
        when (position) {
            0 -> bundle.putString(TYPE_TIME_COIN, "1") // 1Day
            1 -> bundle.putString(TYPE_TIME_COIN, "7") // 1Week
            2 -> bundle.putString(TYPE_TIME_COIN, "30") // 1Month
            3 -> bundle.putString(TYPE_TIME_COIN, "180") // 6Month
            4 -> bundle.putString(TYPE_TIME_COIN, "365") // 1Year
            5 -> bundle.putString(TYPE_TIME_COIN, "max") // all
        }
        val fragment = ChartFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount() = numOfTabs

    companion object {
        /**
         * Bundle keys under which getItem stores each page's arguments.
         */
        var TYPE_TIME_COIN = "type_time_coin"
        var COIN_TYPE = "coin_type"
        var MONEY_TYPE = "money_type"
    }
}
