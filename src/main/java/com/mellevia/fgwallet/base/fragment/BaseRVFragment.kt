package com.mellevia.fgwallet.base.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.adapter.CoreAdapter
import com.mellevia.fgwallet.databinding.FragmentBaseRvBinding
import com.mellevia.fgwallet.ui.wallet.menu.MainMenuFragment

/**
 * A screen that is one list (fragment_base_rv): the subclass gives the adapter, pull-to-refresh
 * asks it to requestRefresh, and addListAll fills the list.
 */
abstract class BaseRVFragment<T> : MainMenuFragment<FragmentBaseRvBinding>() {
    var baseAdapter: CoreAdapter<T, *>? = null

    abstract fun initAdapter(): CoreAdapter<T, *>?

    override fun getLayoutId(): Int = R.layout.fragment_base_rv

    override fun initView() {}

    override fun initData() {
        baseAdapter = initAdapter()
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerView?.adapter = baseAdapter
        binding?.swipeRefreshLayout?.setOnRefreshListener { requestRefresh() }
    }

    override fun requestRefresh() {
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    fun addListAll(list: List<T>) {
        baseAdapter?.addListAll(list)
        binding?.swipeRefreshLayout?.isRefreshing = false
    }
}
