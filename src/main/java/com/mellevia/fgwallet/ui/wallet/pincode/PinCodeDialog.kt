/*
 * Shows a four-digit PIN keypad, plus a biometric prompt when enabled, and unlocks by comparing
 * the toSHA256 hash of the entered digits with the string stored under SP_PIN_CODE_LOGIN. Each key
 * press updates listPinCode and redraws the four dots through updateViewPinCode. Filling the
 * fourth digit, pressing Enter or tapping OK runs autoCheckPin. On a match, or on biometric
 * success, the PinCodeCallback receives true, or ConfirmSeedWordsActivity opens when
 * BUNDLE_REMOVE_WALLET was passed. A wrong PIN shows an error, and the Handler clears the digits
 * after TIME_DELAY.
 */
package com.mellevia.fgwallet.ui.wallet.pincode

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.core.app.ActivityCompat
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.dialog.BaseDialog
import com.mellevia.fgwallet.databinding.DialogPinCodeBinding
import com.mellevia.fgwallet.extension.toSHA256
import com.mellevia.fgwallet.ui.wallet.seedword.ConfirmSeedWordsActivity
import com.mellevia.fgwallet.utils.AppConstants
import com.mellevia.fgwallet.utils.EmptyUtils
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.utils.ToastUtil
import com.mellevia.fgwallet.utils.Utils
import com.mellevia.fgwallet.widget.KeyboardView
import io.tux.wallet.testnet.utils.BiometricAuthListener
import io.tux.wallet.testnet.utils.BiometricPromptUtils

class PinCodeDialog : BaseDialog<DialogPinCodeBinding>(), BiometricAuthListener {

    /**
     * When true, updateViewPinCode draws all four dots as empty, whatever digits have been
     * entered.
     */
    private var isClearAll: Boolean = false
    /**
     * Read from the arguments in initData. When set, a successful check opens
     * ConfirmSeedWordsActivity instead of calling the callback, and the back key only dismisses
     * the dialog.
     */
    private var isRemoveWallet: Boolean = false
    private var pinCodeCallback: PinCodeCallback? = null
    /**
     * Holds four slots keyed 0 to 3, where an empty string means the digit is not yet entered. The
     * order of entries matters because getKeyValueHashMap concatenates the values in map order.
     */
    private var listPinCode: HashMap<Int, String> = LinkedHashMap()
    /**
     * Runs both the delayed reset after a wrong PIN and the biometric prompt posted at startup.
     */
    private val handler = Handler()

    override fun idLayoutRes(): Int {
        return R.layout.dialog_pin_code
    }

    override fun initView() {
        // The back button is hidden whenever AppConstants.isCheckLoginApp returns true for the
        // host activity.
        if (AppConstants.isCheckLoginApp(requireActivity())) {
            binding?.back?.visibility = View.GONE
        }
        // Seeding every key with an empty string keeps the map at exactly four entries, so later
        // lookups by index always find a slot.
        for (x in 0..3) {
            listPinCode[x] = ""
        }
        binding?.keyBoardPin?.let {
            it.setOnItemKeyboardClick(object : KeyboardView.OnItemKeyboardClick {
                override fun onItemNumber(number: Int) {
                    if (listPinCode.size > 4) {
                        return
                    }
                    // Fills the lowest empty slot. Removing before putting moves that key to the
                    // end of the LinkedHashMap, and slots fill in index order, so the filled
                    // entries stay in index order. For example, presses 1, 2, 3 and 4 concatenate
                    // to "1234".
                    for (x in 0..3) {
                        if (EmptyUtils.isEmpty(listPinCode[x])) {
                            listPinCode.remove(x)
                            listPinCode[x] = number.toString()
                            break
                        }
                    }
                    if (listPinCode.size == 4) {
                        // The check runs only once slot 3 holds a digit. On a correct PIN the
                        // dialog is dismissed inside autoCheckPin before the redraw below.
                        if (!Utils.isNullOrEmpty(listPinCode[3])) {
                            autoCheckPin()
                        }
                    }
                    updateViewPinCode()
                }

                override fun onItemClear() {
                    if (listPinCode.size > 4) {
                        return
                    }
                    // Scans backward to empty the last filled slot. With "12" entered, slot 1 is
                    // cleared and "1" remains.
                    for (x in 3 downTo 0) {
                        if (EmptyUtils.isNotEmpty(listPinCode[x])) {
                            listPinCode.remove(x)
                            listPinCode[x] = ""
                            break
                        }
                    }
                    updateViewPinCode()
                }

                override fun onItemEnter() {
                    // Enter checks whatever has been typed so far, so a partial PIN simply fails
                    // the comparison.
                    autoCheckPin()
                    updateViewPinCode()
                }
            })
        }

        binding?.tvOk?.setOnClickListener {
            autoCheckPin()
        }
        binding?.back?.setOnClickListener {
            this.dismiss()
        }
        binding?.ivFingerprint?.setOnClickListener {
            biometricEnroll()
        }

        when {
            // The prompt appears automatically only when the stored flag is set and the device
            // reports biometrics ready. Posting it to the handler shows it after initView returns.
            SPUtils.getBoolValue(requireActivity(), "is_biometric_enable") -> {
                if (BiometricPromptUtils.isBiometricReady(requireContext())) {
                    binding?.ivFingerprint?.visibility = View.VISIBLE
                    handler.post(biometricRunnable)
                } else {
                    binding?.ivFingerprint?.visibility = View.GONE
                }
            }
            else -> {
                binding?.ivFingerprint?.visibility = View.GONE
            }
        }
    }

    private fun biometricEnroll() {
        activity?.let { mActivity ->
            val promptTitle = mActivity.getString(R.string.app_name)
            val promptSubtitle = mActivity.getString(R.string.prompt_biometric_subtitle)
            // No crypto object is passed. The result comes back through
            // onBiometricAuthenticationSuccess or onBiometricAuthenticationError on this dialog.
            BiometricPromptUtils.showBiometricPrompt(
                title = promptTitle,
                subtitle = promptSubtitle,
                context = mActivity,
                webAuthListener = this,
                cryptoObject = null,
                isExistingFingerprint = true
            )
        }
    }

    private fun autoCheckPin() {
        // Without a callback set through setCallback, nothing happens, not even the remove-wallet
        // path or the wrong-PIN message.
        if (pinCodeCallback != null) {
            val passwordReal = SPUtils.getString(requireActivity(), "SP_PIN_CODE_LOGIN")
            if (getKeyValueHashMap().toSHA256() == passwordReal) {
                if (!isRemoveWallet) {
                    pinCodeCallback?.pinCodeStatus(true)
                } else {
                    val bundle = Bundle()
                    bundle.putBoolean("BUNDLE_REMOVE_WALLET", isRemoveWallet)
                    baseActivity?.openActivity(ConfirmSeedWordsActivity::class.java, bundle)
                }
                dismiss()
            } else {
                binding?.validateText?.visibility = View.VISIBLE
                binding?.validateText?.text = getString(R.string.title_pin_code_wrong)
                // Removing the pending reset first means repeated wrong attempts restart the 1.5
                // second timer rather than queueing several resets.
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, TIME_DELAY)
            }
        }
    }

    override fun initData() {
        // The flag is read only when the argument is present; otherwise isRemoveWallet stays
        // false.
        if (EmptyUtils.isNotEmpty(arguments?.get("BUNDLE_REMOVE_WALLET"))) {
            this.isRemoveWallet = arguments?.getBoolean("BUNDLE_REMOVE_WALLET")!!
        }
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // Outside the remove-wallet flow, back closes the host activity and the activities
                // below it with the same affinity. Returning false leaves the key event
                // unconsumed.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (!isRemoveWallet) {
                        ActivityCompat.finishAffinity(requireActivity())
                    } else {
                        dismiss()
                    }
                }
                return false
            }

        })
    }

    fun setCallback(pinCodeCallback: PinCodeCallback) {
        this.pinCodeCallback = pinCodeCallback
    }

    // Clears the entered digits after a wrong pin
    private val runnable = Runnable {
        // Empties every slot in reverse order. INVISIBLE hides the error text but keeps its layout
        // space, so the keypad does not shift.
        for (x in 3 downTo 0) {
            listPinCode.remove(x)
            listPinCode[x] = ""
        }
        binding?.validateText?.visibility = View.INVISIBLE
        updateViewPinCode()
    }

    private fun getKeyValueHashMap(): String {
        var stringBuider = ""
        // Empty slots add nothing, so a partial entry produces a shorter string than four digits.
        for (entry in listPinCode.entries) {
            stringBuider += entry.value
        }
        return stringBuider
    }

    override fun onResume() {
        super.onResume()
        // Posting the scroll defers it until the pending layout pass, so the scroll view's content
        // height is known.
        binding?.scrollable?.post {
            binding?.scrollable?.fullScroll(View.FOCUS_DOWN)
        }
        binding?.validateText?.visibility = View.INVISIBLE
    }

    /**
     * Each dot uses the active drawable exactly when its slot holds a digit, unless isClearAll
     * forces all four to show as empty.
     */
    fun updateViewPinCode() {
        binding?.pin1?.setImageResource(
            if (isClearAll) R.drawable.bg_circle_pin
            else {
                if (!EmptyUtils.isEmpty(listPinCode[0])) {
                    R.drawable.bg_circle_pin_active
                } else R.drawable.bg_circle_pin
            }
        )
        binding?.pin2?.setImageResource(
            if (isClearAll) R.drawable.bg_circle_pin
            else {
                if (!EmptyUtils.isEmpty(listPinCode[1])) {
                    R.drawable.bg_circle_pin_active
                } else R.drawable.bg_circle_pin
            }
        )
        binding?.pin3?.setImageResource(
            if (isClearAll) R.drawable.bg_circle_pin
            else {
                if (!EmptyUtils.isEmpty(listPinCode[2])) {
                    R.drawable.bg_circle_pin_active
                } else R.drawable.bg_circle_pin
            }
        )
        binding?.pin4?.setImageResource(
            if (isClearAll) R.drawable.bg_circle_pin
            else {
                if (!EmptyUtils.isEmpty(listPinCode[3])) {
                    R.drawable.bg_circle_pin_active
                } else R.drawable.bg_circle_pin
            }
        )
    }

    companion object {
        /**
         * Milliseconds that the wrong-PIN message stays visible before the entered digits are
         * cleared.
         */
        const val TIME_DELAY: Long = 1500
    }

    override fun onDestroyView() {
        // Cancels a pending reset so it does not run after the view binding has been torn down.
        handler.removeCallbacks(runnable)
        super.onDestroyView()
    }

    override fun onBiometricAuthenticationSuccess(result: BiometricPrompt.AuthenticationResult) {
        // Leads to the same two outcomes as a correct PIN, but unlike autoCheckPin it does not
        // require a callback to be set.
        if (!isRemoveWallet) {
            pinCodeCallback?.pinCodeStatus(true)
        } else {
            val bundle = Bundle()
            bundle.putBoolean("BUNDLE_REMOVE_WALLET", isRemoveWallet)
            baseActivity?.openActivity(ConfirmSeedWordsActivity::class.java, bundle)
        }
        dismiss()
    }

    override fun onBiometricAuthenticationError(errorCode: Int, errorMessage: String) {
        // Only shows the error; the PIN keypad stays usable as the fallback.
        ToastUtil.toast(errorMessage)
    }

    /**
     * Declared as a Runnable so the prompt can be posted from initView rather than shown
     * synchronously.
     */
    private val biometricRunnable = Runnable {
        biometricEnroll()
    }

}
