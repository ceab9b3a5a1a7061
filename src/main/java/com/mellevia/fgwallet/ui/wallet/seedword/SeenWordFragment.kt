/*
 * Shows the recovery phrase after wallet authorization and leads on to the quiz. In the
 * background, behind a loading dialog, initData runs PostAuth's wallet-creation step and reads the
 * phrase from WalletKeyStore, then writes it into the mnemonic view. Continue pushes
 * ConfirmSeedWordsFragment, and each resume scrolls the view to the bottom.
 */
package com.mellevia.fgwallet.ui.wallet.seedword

import android.os.AsyncTask
import android.view.View
import android.widget.ScrollView

import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.fragment.BaseFragment
import com.mellevia.fgwallet.databinding.FragmentSeedWordBinding
import com.mellevia.fgwallet.security.PostAuth
import com.mellevia.fgwallet.security.WalletKeyStore
import com.mellevia.fgwallet.task.AsyncTaskExecutor

class SeenWordFragment : BaseFragment<FragmentSeedWordBinding>(), View.OnClickListener {

    override fun initView() {
        binding?.tvContinue?.setOnClickListener(this)
    }

    override fun initData() {
        // The activity is captured on the main thread before the task starts, so the background
        // step never calls requireActivity.
        val hostActivity = requireActivity()
        AsyncTaskExecutor.executeConcurrently(object : AsyncTask<Void, Void, String>() {
            override fun onPreExecute() {
                super.onPreExecute()
                startLoadingDialog()

            }

            override fun doInBackground(vararg params: Void?): String {
                val postAuth = PostAuth.instance
                postAuth.onCreateWalletAuth(hostActivity)
                // The non-null assertion throws in the background step if no phrase is stored
                // after authorization.
                return String(WalletKeyStore.getPhrase(hostActivity)!!)
            }

            override fun onPostExecute(paperKey: String?) {
                super.onPostExecute(paperKey)
                // The dialog is dismissed before the cancel and detach check, so it closes in
                // every case.
                dismissLoadingDialog()
                if (isCancelled || isDetached)
                    return
                binding?.mnemonic?.text = paperKey
            }
        })

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_seed_word
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tvContinue -> {
                getBaseActivity()?.pushFragment(ConfirmSeedWordsFragment())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The scroll is posted to the view so that it runs after the current pass, once the view's
        // content is in place.
        binding?.scrollViewHolder?.post(
            Runnable {
                binding?.scrollViewHolder?.fullScroll(ScrollView.FOCUS_DOWN)
            })

    }

}
