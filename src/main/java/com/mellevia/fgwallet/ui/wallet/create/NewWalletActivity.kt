/*
 * Screen that hosts the new-wallet flow: the back button calls onBackPressed, and initData pushes
 * NewWalletFragment into the container returned by getContainerId.
 */
package com.mellevia.fgwallet.ui.wallet.create

import android.os.AsyncTask
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.activity.BaseActivity
import com.mellevia.fgwallet.databinding.ActivityNewWalletBinding
import com.mellevia.fgwallet.task.AsyncTaskExecutor

open class NewWalletActivity : BaseActivity<ActivityNewWalletBinding>(){
    override fun getLayoutId(): Int = R.layout.activity_new_wallet
    override fun initView() {
        binding.back.setOnClickListener {
            onBackPressed()
        }
    }

    override fun initData() {
        // Starts the background task before the fragment is pushed.
        initPostAuth()
        pushFragment(NewWalletFragment())
    }

    private fun initPostAuth() {
        AsyncTaskExecutor.executeConcurrently(object : AsyncTask<Void, Void, Void?>() {
            override fun doInBackground(vararg params: Void?): Void? {
                return null
            }
        })
    }

    override fun getContainerId(): Int = R.id.container
}
