/*
 * Detail screen whose content area is filled by a TermWalletFragment.
 */
package com.mellevia.fgwallet.ui.wallet.term

import com.mellevia.fgwallet.ui.detail.BaseDetailActivity

class TermWalletActivity : BaseDetailActivity() {

    override fun contentFragment() = TermWalletFragment()
}
