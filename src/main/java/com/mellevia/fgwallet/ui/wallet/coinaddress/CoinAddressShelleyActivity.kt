/*
 * A detail screen whose content is a CoinAddressShelleyFragment, created fresh by contentFragment.
 */
package com.mellevia.fgwallet.ui.wallet.coinaddress

import com.mellevia.fgwallet.ui.detail.BaseDetailActivity

class CoinAddressShelleyActivity : BaseDetailActivity() {
    override fun contentFragment(): CoinAddressShelleyFragment {
        return CoinAddressShelleyFragment()
    }
}
