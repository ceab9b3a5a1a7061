/*
 * Detail screen whose content area is filled by a new StakeDetailsFragment.
 */
package com.mellevia.fgwallet.ui.staking

import com.mellevia.fgwallet.ui.detail.BaseDetailActivity

class StakeDetailsActivity : BaseDetailActivity() {
    override fun contentFragment() = StakeDetailsFragment()
}
