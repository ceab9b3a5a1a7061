/*
 * Detail screen whose content area hosts a newly created CoinAddressAdaFragment.
 */
package com.mellevia.fgwallet.ui.wallet.coinaddress

import com.mellevia.fgwallet.ui.detail.BaseDetailActivity

class CoinAddressAdaActivity : BaseDetailActivity() {
    override fun contentFragment(): CoinAddressAdaFragment {
        return CoinAddressAdaFragment()
    }
}
