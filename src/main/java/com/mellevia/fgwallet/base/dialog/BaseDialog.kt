package com.mellevia.fgwallet.base.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.activity.WalletBaseActivity

/**
 * BaseDialog: a dialog fragment on the layout named by idLayoutRes, covering the window in the app
 * theme (the PIN dialog is a lock screen); a subclass may size its window itself.
 *
 * @param VB binding of that layout
 */
abstract class BaseDialog<VB : ViewDataBinding> : DialogFragment() {
    // Fields with accessor functions beside them, so that both `binding` and `getBinding()` reach them.
    @JvmField
    var binding: VB? = null
    @JvmField
    var baseActivity: WalletBaseActivity? = null

    fun getBinding(): VB? = binding

    fun getBaseActivity(): WalletBaseActivity? = baseActivity

    abstract fun idLayoutRes(): Int

    abstract fun initView()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseActivity = activity as? WalletBaseActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, idLayoutRes(), container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }
}
