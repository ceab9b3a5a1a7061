/*
 * Shows WarningSendAllFragment inside the detail activity, hides the back menu and ignores the
 * back button.
 */
package com.mellevia.fgwallet.ui.wallet.bip39_restore

import android.view.View
import com.mellevia.fgwallet.ui.detail.BaseDetailActivity

class WarningSendAllActivity: BaseDetailActivity() {
    override fun contentFragment(): WarningSendAllFragment {
        return WarningSendAllFragment()
    }

    override fun initView() {
        super.initView()
        setBackMenuVisible(View.GONE)
    }

    override fun onBackPressed() {
    }
}
