/*
 * Detail screen whose content area is a new PremiumMemberFragment each time it is requested.
 */
package com.mellevia.fgwallet.ui.wallet.premium.member

import com.mellevia.fgwallet.ui.detail.BaseDetailActivity

class PremiumMemberActivity : BaseDetailActivity() {
    override fun contentFragment(): PremiumMemberFragment {
        return PremiumMemberFragment()
    }
}
