/*
 * Puts the recovery-phrase screen behind a PIN check. Tapping the show button opens a
 * PinCodeDialog. Its callback always dismisses the dialog and starts ShowSeedWordActivity only
 * when success is true, so a failed PIN simply closes the dialog.
 */
package com.mellevia.fgwallet.ui.wallet.setting.recoveryphase

import android.content.Intent
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.activity.BaseActivity
import com.mellevia.fgwallet.databinding.ActivityRecoveryPhaseBinding
import com.mellevia.fgwallet.ui.wallet.pincode.PinCodeCallback
import com.mellevia.fgwallet.ui.wallet.pincode.PinCodeDialog
import com.mellevia.fgwallet.utils.ToastUtil

class RecoveryPhaseActivity : BaseActivity<ActivityRecoveryPhaseBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_recovery_phase

    override fun initData() {
    }

    override fun initView() {
        binding.showPhrase.setOnClickListener {
            ToastUtil.toast(R.string.title_development)
        }

        binding.toolBar.binding?.menu?.setOnClickListener {
            finish()
        }

        // Inside the anonymous PinCodeCallback, this refers to the callback, so the activity is
        // captured here for starting the next screen.
        val activity = this
        binding.showPhrase.setOnClickListener {
            val dialog = PinCodeDialog()
            dialog.setCallback(object : PinCodeCallback {
                override fun pinCodeStatus(success: Boolean) {
                    dialog.dismiss()
                    if (success) {
                        activity.startActivity(Intent(activity, ShowSeedWordActivity::class.java))
                    }
                }
            })
            activity.goToDialogFragment(dialog, null)
        }
    }
}
