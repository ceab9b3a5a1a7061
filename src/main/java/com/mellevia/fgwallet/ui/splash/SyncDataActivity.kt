/*
 * Shows the sync screen, which waits for the PIN callback, then loads token items, syncs ERC20
 * tokens and hands over to MainActivity as a new task. Each time the screen resumes, it also opens
 * a pending CLICK_URL that StartActivity saved.
 */
package com.mellevia.fgwallet.ui.splash

import android.content.Intent
import android.net.Uri
import android.util.Log
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.activity.BaseActivity
import com.mellevia.fgwallet.databinding.SyncDataFragmentBinding
import com.mellevia.fgwallet.platform.WalletApp
import com.mellevia.fgwallet.ui.wallet.main.MainActivity
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.utils.TokenUtil
import com.mellevia.fgwallet.utils.Utils

class SyncDataActivity () : BaseActivity<SyncDataFragmentBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.sync_data_fragment
    }

    override fun initData() {

    }

    override fun onResume() {
        // Registers this activity as the app context before the base onResume runs.
        WalletApp.setAppContext(this)
        super.onResume()
        val click_url = SPUtils.getString(this, "CLICK_URL")
        // The key is removed before the view intent starts, so the URL opens only once. Clearing
        // the component and selector leaves the intent to be resolved by its action, data and
        // browsable category alone.
        if (!Utils.isNullOrEmpty(click_url)) {
            SPUtils.remove(this, "CLICK_URL")
            val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(click_url))
            viewIntent.addCategory(Intent.CATEGORY_BROWSABLE)
            viewIntent.component = null
            viewIntent.selector = null
            startActivity(viewIntent)
        }
    }

    override fun onPause() {
        WalletApp.activityCounter.decrementAndGet()
        WalletApp.onStop()
        super.onPause()
    }

    private fun syncData() {
        TokenUtil.getTokenItems(this)
        // Token items are loaded again after the ERC20 sync finishes, and only then is
        // MainActivity opened.
        TokenUtil.syncErc20Tokens(object : TokenUtil.AfterSyncData {
            override fun onFinish() {
                TokenUtil.getTokenItems(baseContext)
                startApp()
            }
        })
    }

    private fun startApp() {
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK combined with CLEAR_TASK clears the activities in this task, so pressing back
        // from MainActivity does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    override fun initView() {

    }

    /**
     * Syncing starts only through this callback, because initData and initView leave the screen
     * idle.
     */
    override fun dismissPinCallback() {
        Log.d("LOADING","START APP")
        syncData()
    }

}
