/*
 * Holds the sync layout as a fragment whose view and data setup are empty, so nothing here loads
 * or syncs data.
 */
package com.mellevia.fgwallet.ui.splash

import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.fragment.BaseFragment
import com.mellevia.fgwallet.databinding.SyncDataFragmentBinding

class SyncDataFragment : BaseFragment<SyncDataFragmentBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.sync_data_fragment
    }

    override fun initView() {

    }

    override fun initData() {

        }
}
