/*
 * Opens a single premium article by giving BaseDetailActivity a PremiumNewDetailFragment as its
 * content.
 */
package com.mellevia.fgwallet.ui.wallet.premium.detail

import com.mellevia.fgwallet.ui.detail.BaseDetailActivity

class PremiumNewDetailActivity : BaseDetailActivity() {

    override fun contentFragment() = PremiumNewDetailFragment()
}
