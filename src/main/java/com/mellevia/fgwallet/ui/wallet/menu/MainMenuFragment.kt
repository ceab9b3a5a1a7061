/*
 * Base for fragments hosted in MainActivity or BaseDetailActivity. It checks the host's type to
 * pick which activity's toolbar to hand out, and subclasses may override updateToolbar to adjust
 * that toolbar.
 */
package com.mellevia.fgwallet.ui.wallet.menu

import androidx.databinding.ViewDataBinding
import com.mellevia.fgwallet.base.fragment.BaseFragment
import com.mellevia.fgwallet.ui.detail.BaseDetailActivity
import com.mellevia.fgwallet.ui.wallet.main.MainActivity
import com.mellevia.fgwallet.widget.ToolbarApp

abstract class MainMenuFragment<VB : ViewDataBinding> : BaseFragment<VB>() {


    fun mainActivity(): MainActivity? {
        return if (activity is MainActivity) {
            activity as MainActivity
        } else {
            null
        }

    }

    fun baseDetailActivity(): BaseDetailActivity? {
        return if (activity is BaseDetailActivity) {
            activity as BaseDetailActivity
        } else {
            null
        }

    }

    /**
     * MainActivity is checked first, so a host that is both kinds supplies its MainActivity
     * toolbar.
     */
    fun toolbar(): ToolbarApp {
        return if (mainActivity() != null) {
            mainActivity()?.toolbar()!!
        } else if (baseDetailActivity() != null) {
            baseDetailActivity()?.toolbar()!!
        } else {
            null!!
        }
    }

    open fun updateToolbar(toolbarApp: ToolbarApp) {}
}
