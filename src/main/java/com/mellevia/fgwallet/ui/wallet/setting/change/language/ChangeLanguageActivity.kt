/*
 * Lets the user choose one of three languages by radio button and applies it. initData reads the
 * saved index (0, 1 or 2) from shared preferences and checks the matching radio. The button reads
 * the radios back, saves the index, uses it to pick a locale string from R.array.locale, clears
 * the WalletClient instance, resubscribes to messaging topics, returns RESULT_OK and closes.
 */
package com.mellevia.fgwallet.ui.wallet.setting.change.language

import android.app.Activity
import android.content.Intent
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.activity.BaseActivity
import com.mellevia.fgwallet.databinding.ActivityChangeLanguageBinding
import com.mellevia.fgwallet.domain.WalletClient
import com.mellevia.fgwallet.platform.fcm.WalletFirebaseMessagingService
import com.mellevia.fgwallet.utils.LanguageUtils
import com.mellevia.fgwallet.utils.SPUtils

class ChangeLanguageActivity : BaseActivity<ActivityChangeLanguageBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_change_language

    private var idLanguage = 0

    override fun initData() {

        idLanguage = SPUtils.getInt(this, "SP_KEY_LANGUAGE")
        binding.enRadio.isChecked = idLanguage == 0
        binding.jpRadio.isChecked = idLanguage == 1
        binding.cnRadio.isChecked = idLanguage == 2
    }

    override fun initView() {
        binding.toolBar.setTitle(getString(R.string.title_setting_change_language))

        binding.toolBar.binding?.menu?.setOnClickListener {
            finish()
        }

        val activity = this
        binding.changLanguage.setOnClickListener {
            // Neither English nor Japanese checked falls to 2, so the index is always 0, 1 or 2.
            // Entries 0 to 2 of R.array.locale must be in the same order as the radios.
            idLanguage = when {
                binding.enRadio.isChecked -> 0
                binding.jpRadio.isChecked -> 1
                else -> 2
            }
            SPUtils.saveInt(activity, "SP_KEY_LANGUAGE", idLanguage)
            val arrayLanguage = resources.getStringArray(R.array.locale)
            // The index chosen above is used directly as the array position, for example 1 picks
            // the second locale string.
            LanguageUtils.setLocale(activity, arrayLanguage[idLanguage])
            WalletClient.setInstance(null)
            setResult(Activity.RESULT_OK, Intent())
            WalletFirebaseMessagingService.subscribeTopic()
            finish()
        }

    }

    companion object {
        const val REQUEST_CODE_LG = 111
    }
}
