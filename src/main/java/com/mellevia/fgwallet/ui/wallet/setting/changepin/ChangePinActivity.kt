/*
 * Replaces the stored login PIN. The button and the Done key on the confirmation field both run
 * the same validation and, only if it passes, call updatePin. updatePin stores the SHA-256 of the
 * new PIN under "SP_PIN_CODE_LOGIN", overwriting the old hash, and closes the screen. The old PIN
 * is checked by hashing what was typed and comparing it with that stored hash.
 */
package com.mellevia.fgwallet.ui.wallet.setting.changepin

import android.view.inputmethod.EditorInfo
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.activity.BaseActivity
import com.mellevia.fgwallet.databinding.ActivityChangePinBinding
import com.mellevia.fgwallet.extension.toSHA256
import com.mellevia.fgwallet.utils.EditTextUtils
import com.mellevia.fgwallet.utils.EmptyUtils
import com.mellevia.fgwallet.utils.SPUtils

class ChangePinActivity : BaseActivity<ActivityChangePinBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_change_pin

    override fun initData() {
    }

    override fun initView() {
        binding.toolBar.setTitle(getString(R.string.title_setting_change_pin))

        binding.changePin.setOnClickListener {
            if (isValidateChangePass()) {
                updatePin()
            }
        }

        binding.toolBar.binding?.menu?.setOnClickListener {
            finish()
        }

        // Done is consumed (true) even when validation fails, so the keyboard action does nothing
        // further. Other actions return false and keep their default handling.
        binding.veryNewPin.editText().setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE,
                -> {
                    if (isValidateChangePass()) {
                        updatePin()
                    }
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Called only after isValidateChangePass returns true, so newPin and veryNewPin are equal
     * here.
     */
    private fun updatePin() {
        EditTextUtils.hideSoftKeyboard(this)
        SPUtils.saveString(
            this,
            "SP_PIN_CODE_LOGIN",
            binding.newPin.inputText.toSHA256()
        )
        finish()
    }

    /**
     * Checks the fields in order and stops at the first failure. Each failing branch returns the
     * field helper's result, and !! throws if that result is null. Only the final else returns
     * true directly.
     */
    private fun isValidateChangePass(): Boolean {
        // Errors from a previous attempt are cleared first, so only the current failure is shown.
        binding.oldPin.errorContent("")
        binding.newPin.errorContent("")
        binding.veryNewPin.errorContent("")
        EditTextUtils.hideSoftKeyboard(this)

        return when {
            EmptyUtils.isEmpty(binding.oldPin.inputText) -> {
                binding.oldPin.invalidateContent(R.string.title_input_pin_code_old)!!
            }

            binding.oldPin.inputText.toSHA256() != SPUtils.getString(this, "SP_PIN_CODE_LOGIN") ->
                binding.oldPin.showErrorInvalidate(R.string.title_input_pin_code_old_fail)!!
            EmptyUtils.isEmpty(binding.newPin.inputText) -> {
                binding.newPin.invalidateContent(R.string.title_input_enter_new_pin)!!
            }

            // Four characters is the minimum: "123" is rejected and "1234" passes.
            binding.newPin.inputText.length < 4 ->
                binding.newPin.showErrorInvalidate(R.string.title_input_the_length_pin)!!
            EmptyUtils.isEmpty(binding.veryNewPin.inputText) -> {
                binding.veryNewPin.invalidateContent(R.string.title_input_enter_re_pin)!!
            }

            binding.veryNewPin.inputText.length < 4 ->
                binding.veryNewPin.showErrorInvalidate(R.string.title_input_the_length_pin)!!
            binding.newPin.inputText != binding.veryNewPin.inputText ->
                binding.veryNewPin.showErrorInvalidate(R.string.title_input_the_two_passwords_are_not_the_same)!!
            // This runs last, after the confirmation has matched. A new PIN equal to the old one
            // is reported on the new-PIN field.
            binding.oldPin.inputText == binding.newPin.inputText ->
                binding.newPin.showErrorInvalidate(R.string.title_input_new_pin_and_old_pin_are_not_the_same)!!
            else -> true
        }
    }
}
