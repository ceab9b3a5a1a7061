package com.mellevia.fgwallet.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.mellevia.fgwallet.base.activity.WalletBaseActivity
import com.mellevia.fgwallet.ui.dialog.loading.LoadingDialogFragment
import com.mellevia.fgwallet.utils.NetworkUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * BaseFragment
 *
 * @param VB binding of the layout named by getLayoutId
 */
abstract class BaseFragment<VB : ViewDataBinding> : WalletBaseFragment() {
    // Fields with accessor functions beside them, so that both `binding` and `getBinding()` reach them.
    @JvmField
    var binding: VB? = null
    @JvmField
    var baseActivity: WalletBaseActivity? = null
    private val compositeDisposable = CompositeDisposable()

    fun getBinding(): VB? = binding

    fun getBaseActivity(): WalletBaseActivity? = baseActivity

    /**
     * Get resource layout id
     */
    abstract fun getLayoutId(): Int

    /**
     * Init view; runs once the view exists, before initData
     */
    abstract fun initView()

    /**
     * Init data
     */
    abstract fun initData()

    /**
     * Title the host's toolbar falls back to when it is given an empty one.
     */
    open fun getTitleToolbar(): String = ""

    val titleToolbar: String
        @JvmName("titleToolbar") get() = getTitleToolbar()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseActivity = activity as? WalletBaseActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    fun addRequest(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    fun isNetwork(): Boolean = NetworkUtil.isNetworkAvailable(requireContext())

    val isNetwork: Boolean
        @JvmName("isNetworkAvailable") get() = isNetwork()

    fun setTitleToolbar(title: String) {
        baseActivity?.setTitleToolbar(title)
    }

    fun startLoadingDialog() {
        LoadingDialogFragment.show(activity?.supportFragmentManager)
    }

    fun dismissLoadingDialog() {
        LoadingDialogFragment.dismiss(activity?.supportFragmentManager)
    }
}
