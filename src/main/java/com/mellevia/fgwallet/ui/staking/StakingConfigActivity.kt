/*
 * Hosts StakingConfigFragment as the content of a detail screen.
 */
package com.mellevia.fgwallet.ui.staking

import com.mellevia.fgwallet.ui.detail.BaseDetailActivity

class StakingConfigActivity: BaseDetailActivity() {
    override fun contentFragment(): StakingConfigFragment = StakingConfigFragment()
}
