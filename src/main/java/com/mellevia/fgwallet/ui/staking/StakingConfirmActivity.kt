/*
 * A detail screen whose content is a new StakingConfirmFragment, supplied to BaseDetailActivity.
 */
package com.mellevia.fgwallet.ui.staking

import com.mellevia.fgwallet.ui.detail.BaseDetailActivity

class StakingConfirmActivity : BaseDetailActivity() {
    override fun contentFragment(): StakingConfirmFragment = StakingConfirmFragment()
}
