/*
 * Supplies the two staking tabs for a ViewPager2. Position 0 creates StakeAbleCoinsFragment, and
 * any other position creates StakedCoinsFragment.
 */
package com.mellevia.fgwallet.ui.staking.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mellevia.fgwallet.ui.staking.StakeAbleCoinsFragment
import com.mellevia.fgwallet.ui.staking.StakedCoinsFragment

class StakingViewPagerAdapter(fa: FragmentActivity?, var type: String, var count: Int) :
    FragmentStateAdapter(fa!!) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // getItemCount returns 2, so positions are only 0 and 1, and the else branch serves
        // position 1.
        return if (position == 0){
            StakeAbleCoinsFragment()
        }else{
            StakedCoinsFragment()
        }
    }
}
