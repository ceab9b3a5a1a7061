/*
 * Detail activity whose content is a new BuyCryptoHistoryFragment from contentFragment.
 */
package com.mellevia.fgwallet.ui.buycrypto

import com.mellevia.fgwallet.ui.detail.BaseDetailActivity

class BuyCryptoHistoryActivity : BaseDetailActivity() {
    override fun contentFragment(): BuyCryptoHistoryFragment {
        return BuyCryptoHistoryFragment()
    }
}
