/*
 * Detail screen that hosts a new ManuallyAddTokenFragment as its content.
 */
package com.mellevia.fgwallet.ui.token

import com.mellevia.fgwallet.ui.detail.BaseDetailActivity

class ManuallyAddTokenActivity : BaseDetailActivity() {

    override fun contentFragment(): ManuallyAddTokenFragment {
        return ManuallyAddTokenFragment()
    }
}
