/*
 * A detail screen that hosts InboxMessageFragment and turns on the toolbar's trash icon after the
 * base setup.
 */
package com.mellevia.fgwallet.ui.inbox

import android.view.View
import com.mellevia.fgwallet.ui.detail.BaseDetailActivity

class InboxMessageActivity :  BaseDetailActivity() {

    override fun contentFragment(): InboxMessageFragment =  InboxMessageFragment()

    override fun initView() {
        super.initView()
        toolbar().setIconTrashVisible(View.VISIBLE)
    }
}
