/*
 * Detail screen whose content is a new ConfirmFragment, supplied through contentFragment.
 */
package com.mellevia.fgwallet.ui.wallet.history

import com.mellevia.fgwallet.ui.detail.BaseDetailActivity
import com.mellevia.fgwallet.ui.wallet.history.detail.ConfirmFragment

class ConfirmActivity : BaseDetailActivity() {
    override fun contentFragment(): ConfirmFragment {
        return ConfirmFragment()
    }
}
