/*
 * Hosts ManageTokenWalletsFragment inside BaseDetailActivity. On back press, the default handling
 * runs first and then MainActivity is opened.
 */
package com.mellevia.fgwallet.ui.token

import com.mellevia.fgwallet.ui.detail.BaseDetailActivity
import com.mellevia.fgwallet.ui.wallet.main.MainActivity

class ManageTokenWalletsActivity : BaseDetailActivity() {
    override fun contentFragment(): ManageTokenWalletsFragment = ManageTokenWalletsFragment()

    override fun onBackPressed() {
        super.onBackPressed()
        openActivity(MainActivity::class.java)
    }
}
