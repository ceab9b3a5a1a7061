/*
 * Detail screen whose content is the ChangeNow exchange history.
 */
package com.mellevia.fgwallet.ui.changenow

import com.mellevia.fgwallet.ui.detail.BaseDetailActivity

class ChangeNowHistoryActivity : BaseDetailActivity() {
    override fun contentFragment() = ChangeNowHistoryFragment()
}
