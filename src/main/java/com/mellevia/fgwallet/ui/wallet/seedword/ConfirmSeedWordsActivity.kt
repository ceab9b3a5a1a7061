/*
 * Shows the seed-word confirmation screen. Its back button triggers normal back handling, and
 * initData places ConfirmSeedWordsFragment in R.id.container along with the launching intent's
 * extras.
 */
package com.mellevia.fgwallet.ui.wallet.seedword

import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.activity.BaseActivity
import com.mellevia.fgwallet.databinding.ActivityConfirmSseedWordBinding

class ConfirmSeedWordsActivity : BaseActivity<ActivityConfirmSseedWordBinding>() {
    override fun initView() {
        binding.back.setOnClickListener { onBackPressed() }
    }

    override fun getLayoutId(): Int = R.layout.activity_confirm_sseed_word

    override fun initData() {
        replaceFragment(ConfirmSeedWordsFragment(), intent?.extras)
    }

    override fun getContainerId(): Int = R.id.container
}
