/*
 * Shows the wallet's recovery phrase, read from WalletKeyStore, in a text view. The toolbar menu
 * button closes the screen.
 */
package com.mellevia.fgwallet.ui.wallet.setting.recoveryphase

import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.activity.BaseActivity
import com.mellevia.fgwallet.databinding.ActivityShowSeedWordBinding
import com.mellevia.fgwallet.security.WalletKeyStore

class ShowSeedWordActivity : BaseActivity<ActivityShowSeedWordBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_show_seed_word

    override fun initData() {
        binding.toolBar.binding?.menu?.setOnClickListener {
            finish()
        }
        // The !! throws if getPhrase returns null, so this screen assumes a phrase has been
        // stored.
        binding.seedWord.text = String(WalletKeyStore.getPhrase(this)!!)
    }

    override fun initView() {
    }
}
