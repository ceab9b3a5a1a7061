/*
 * Its single button clears the PIN stored by SPUtils.clearOldVersionPin and then opens
 * NewWalletActivity.
 */
package com.mellevia.fgwallet.ui.wallet.bip39_restore

import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.activity.BaseActivity
import com.mellevia.fgwallet.databinding.ActivityImportantLayoutBinding
import com.mellevia.fgwallet.ui.wallet.create.NewWalletActivity
import com.mellevia.fgwallet.utils.SPUtils

class WarningMessage : BaseActivity<ActivityImportantLayoutBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_important_layout

    override fun initView() {
        binding.useApp.setOnClickListener {
            SPUtils.clearOldVersionPin(baseContext)
            this@WarningMessage.openActivity(NewWalletActivity::class.java)
        }
    }

    override fun initData() {
    }

    /**
     * Empty on purpose, so the back button does nothing on this screen.
     */
    override fun onBackPressed() {
    }

}
