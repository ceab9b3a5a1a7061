/*
 * Lets the user either keep the stored recovery phrase or create a new wallet, and both choices
 * set the "confirm bip39" preference. Keeping the phrase gives PostAuth the phrase from
 * WalletKeyStore as its paper key and runs recovery auth, and only when that finishes does it set
 * the flag and open RestoreCreatePinCodeActivity. Creating a new wallet sets the flag at once and
 * pushes SeenWordFragment into the container.
 */
package com.mellevia.fgwallet.ui.wallet.bip39_restore

import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.activity.BaseActivity
import com.mellevia.fgwallet.databinding.WarningActivityBinding
import com.mellevia.fgwallet.security.PostAuth
import com.mellevia.fgwallet.security.WalletKeyStore
import com.mellevia.fgwallet.ui.wallet.restore.RestoreCreatePinCodeActivity
import com.mellevia.fgwallet.ui.wallet.seedword.SeenWordFragment
import com.mellevia.fgwallet.utils.SPUtils

class WarningActivity : BaseActivity<WarningActivityBinding>() {
    override fun getLayoutId(): Int = R.layout.warning_activity

    override fun getContainerId(): Int {
        return R.id.container
    }

    override fun initView() {

        binding.warnback.setOnClickListener {
            onBackPressed()
        }

        binding.tvContinueKeepRecovery.setOnClickListener {
            val postAuth = PostAuth.instance ?: null
            // A null phrase from WalletKeyStore throws here, and the stored bytes are decoded as
            // UTF-8.
            postAuth?.setPaperKey(String(WalletKeyStore.getPhrase(baseContext, true)!!, Charsets.UTF_8))
            postAuth?.onRecoverWalletAuth(this, object : PostAuth.GetXPubInteface {
                override fun finish() {
                    SPUtils.saveBool(baseContext, "confirm bip39", true)
                    this@WarningActivity
                        .openActivity(RestoreCreatePinCodeActivity::class.java)
                }
            })

        }

        binding.tvCreateNewWallet.setOnClickListener {
            SPUtils.saveBool(baseContext, "confirm bip39", true)
            pushFragment(SeenWordFragment())
        }

    }

    override fun initData() {
    }

    /**
     * Back does nothing while the fragment handler holds exactly one entry.
     */
    override fun onBackPressed() {
        val fragments = fragmentManagerHandler
        if (fragments != null && fragments.size == 1) return
        super.onBackPressed()
    }

}
