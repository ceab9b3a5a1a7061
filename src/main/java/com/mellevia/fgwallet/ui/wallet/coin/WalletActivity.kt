/*
 * Detail screen whose content area hosts a newly created WalletFragment.
 */
package com.mellevia.fgwallet.ui.wallet.coin

import com.mellevia.fgwallet.ui.detail.BaseDetailActivity

class WalletActivity : BaseDetailActivity() {
    override fun contentFragment(): WalletFragment {
        return WalletFragment();
    }
}
