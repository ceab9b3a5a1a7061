/*
 * Hosts the staking tabs: a ViewPager2 backed by StakingViewPagerAdapter, with a TabLayout that
 * TabLayoutMediator labels and keeps in sync. The views are looked up in initView before the pager
 * is set up.
 */
package com.mellevia.fgwallet.ui.staking

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.databinding.FragmentStakeBinding
import com.mellevia.fgwallet.ui.staking.adapter.StakingViewPagerAdapter
import com.mellevia.fgwallet.ui.wallet.menu.MainMenuFragment

class StakeFragment : MainMenuFragment<FragmentStakeBinding>(),
    View.OnClickListener {
    lateinit var adapter: StakingViewPagerAdapter
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager2

    override fun getLayoutId(): Int {
        return R.layout.fragment_stake
    }

    override fun initView() {
        tabLayout = requireView().findViewById(R.id.tabLayout)
        viewPager = requireView().findViewById(R.id.viewpager)

        toolbar().setIconBellVisible(View.GONE, View.VISIBLE)

        setupViewPager()
    }

    override fun initData() {
    }

    private fun setupViewPager() {

        // This is read before the mediator attaches. If getTabAt returns null, Kotlin's nullable
        // toString passes the text "null" to the adapter.
        val tag = tabLayout.selectedTabPosition
        adapter =
            StakingViewPagerAdapter(activity, tabLayout.getTabAt(tag)?.text.toString(), 3)
        viewPager.adapter = adapter
        // Pages up to two positions away from the current one stay created.
        viewPager.offscreenPageLimit = 2
        TabLayoutMediator(
            tabLayout, viewPager
        ) { tab, position ->
            if (position == 0) {
                // Only positions 0 and 1 get a label here; the tab of any other page gets no text
                // from this callback.
                tab.text = getString(R.string.stakeable)
            } else if (position == 1) {
                tab.text = getString(R.string.staking)
            }
        }.attach()
    }

    override fun onClick(p0: View?) {
    }

}
