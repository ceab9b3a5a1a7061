/*
 * Detail screen whose content area hosts a newly created CoinAddressFragment.
 */
package com.mellevia.fgwallet.ui.wallet.coinaddress

import com.mellevia.fgwallet.ui.detail.BaseDetailActivity

class CoinAddressActivity : BaseDetailActivity() {
    override fun contentFragment(): CoinAddressFragment {
        return CoinAddressFragment();
    }
}
