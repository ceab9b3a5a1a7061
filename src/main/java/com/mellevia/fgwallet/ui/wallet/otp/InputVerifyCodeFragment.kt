/*
 * Collects a four-digit verification code from an on-screen keypad, sends it with the email, phone
 * number and dial code passed in the fragment arguments, and routes the user on success. Digits
 * live in an ordered map keyed by box index, which the keypad callbacks fill and clear, the four
 * pin views mirror, and getCode concatenates for the request. A two-minute countdown starts with
 * the view and hides the resend link until it finishes; a successful resend starts it again. On a
 * valid code, the response is saved and the flow either jumps to MainActivity with a fresh task or
 * pushes SeenWordFragment.
 */
package com.mellevia.fgwallet.ui.wallet.otp

import android.os.CountDownTimer
import android.view.View
import androidx.core.app.ActivityCompat
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.fragment.BaseFragment
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.databinding.FragmentInputVerifyCodeBinding
import com.mellevia.fgwallet.domain.api.WalletApi
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.model.verifycode.MessageVerifyCode
import com.mellevia.fgwallet.model.verifycode.VerifyCodeResponse
import com.mellevia.fgwallet.showDialogError
import com.mellevia.fgwallet.ui.wallet.main.MainActivity
import com.mellevia.fgwallet.ui.wallet.seedword.SeenWordFragment
import com.mellevia.fgwallet.utils.EmptyUtils
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.utils.ToastUtil
import com.mellevia.fgwallet.widget.KeyboardView
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.regex.Pattern

class InputVerifyCodeFragment : BaseFragment<FragmentInputVerifyCodeBinding>(),
    View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.fragment_input_verify_code
    }

    /**
     * Keys 0 to 3 are the pin boxes, and an empty string marks an unfilled box. Because a
     * LinkedHashMap is used, removing a key and putting it back moves it to the end of iteration
     * order, and getCode relies on that order.
     */
    private var listPinCode: HashMap<Int, String> = LinkedHashMap()
    private var phoneNumber: String = ""
    private var dialCode: String = ""
    private var email: String = ""
    /**
     * Only read in updateViewPinCode: while true, every box is drawn empty whatever the map holds.
     */
    private var isClearAll: Boolean = false
    private var isRestoreCreate: Boolean = false
    private var countDownTimer: CountDownTimer? = null

    companion object {
        /**
         * Number of pin boxes. The keypad loops, clearAllPinCode and the map setup all use it.
         */
        private var COUNT_CODE = 4
        /**
         * Countdown length in milliseconds, which is 120 seconds before resend is offered.
         */
        private var TIME_COUNT_DOWN = 120000L
    }

    override fun initView() {
        // Starts the resend countdown as soon as the view is set up, so the resend link stays
        // hidden at first.
        setTimeResendCode()
        for (i in 0 until COUNT_CODE) {
            listPinCode[i] = ""
        }
        binding?.keyBoardPin?.setOnItemKeyboardClick(object : KeyboardView.OnItemKeyboardClick {
            override fun onItemNumber(number: Int) {
                if (listPinCode.size > COUNT_CODE) return
                // Fills the lowest empty box. Re-inserting the key moves it to the end of
                // iteration, so typed digits keep their typed order. For example, entering 5, 7,
                // 9, 1 into empty boxes leaves the order 0,1,2,3 and getCode returns "5791".
                for (i in 0 until COUNT_CODE) {
                    if (!EmptyUtils.isEmpty(listPinCode[i])) {
                        continue
                    }
                    listPinCode.remove(i)
                    listPinCode[i] = number.toString()
                    break
                }
                updateViewPinCode()
            }

            override fun onItemClear() {
                if (listPinCode.size > COUNT_CODE) return

                // Scans from the last box down and empties only the highest filled box, like a
                // backspace.
                for (i in COUNT_CODE - 1 downTo 0) {
                    if (!EmptyUtils.isNotEmpty(listPinCode[i])) {
                        continue
                    }
                    listPinCode.remove(i)
                    listPinCode[i] = ""
                    break
                }
                updateViewPinCode()
            }

            override fun onItemEnter() {
                checkVerifyCode()
            }
        })

        binding?.tvSend?.setOnClickListener(this)
        binding?.tvResend?.setOnClickListener(this)
    }

    private fun setTimeResendCode() {
        binding?.tvSendAfter?.visibility = View.VISIBLE
        binding?.tvResend?.visibility = View.GONE

        // Cancels any running timer first, so a restart after a resend leaves only one timer
        // updating the labels.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(TIME_COUNT_DOWN, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks can arrive after the fragment is detached, and the context check stops
                // requireContext from throwing then.
                if (context != null) {
                    binding?.tvSendAfter?.apply {
                        val stringFormat = requireContext().resources.getString(R.string.title_second_remain)
                        // Shows whole seconds left, rounded down. For example, 119500 ms remaining
                        // shows 119.
                        text = String.format(stringFormat, (millisUntilFinished / 1000))
                    }
                    binding?.tvResend?.isEnabled = false
                }
            }

            override fun onFinish() {
                if (context != null) {
                    binding?.tvSendAfter?.visibility = View.GONE
                    binding?.tvResend?.visibility = View.VISIBLE
                    binding?.tvResend?.isEnabled = true
                }
            }

        }.start();
    }

    fun updateViewPinCode() {
        binding?.pin1?.text = if (isClearAll) "" else listPinCode[0]
        binding?.pin2?.text = if (isClearAll) "" else listPinCode[1]
        binding?.pin3?.text = if (isClearAll) "" else listPinCode[2]
        binding?.pin4?.text = if (isClearAll) "" else listPinCode[3]
    }

    override fun initData() {
        // Arguments must be set. When the phone key is present, the country code, email and
        // restore flag are read as well, and each string must exist for the non-null assertions to
        // pass.
        if (arguments?.containsKey("BUNDLE_PHONE_NUMBER")!!) {
            phoneNumber = arguments?.getString("BUNDLE_PHONE_NUMBER")!!
            dialCode = arguments?.getString("BUNDLE_COUNTRY_CODE")!!
            email = arguments?.getString("BUNDLE_EMAIL")!!
            isRestoreCreate = arguments?.getBoolean("BUNDLE_RESTORE_CREATE_PIN_CODE")!!
        }
        val skin = Pattern.compile("^(0)")
        val mSkin = skin.matcher(phoneNumber)

        binding?.tvContent?.text = getString(R.string.title_enter_verify_code, email)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvSend -> {
                checkVerifyCode()
            }
            R.id.tvResend -> {
                // Clears the boxes before asking for a new code. The countdown restarts only when
                // that request succeeds.
                clearAllPinCode()
                postVerificationCode()
            }
        }
    }

    /**
     * Empty boxes add nothing, so the result's length equals the number of filled boxes.
     */
    private fun getCode(): String {
        var pinCode: String = ""
        for (mP in listPinCode.entries) {
            pinCode += mP.value
        }
        return pinCode
    }

    private fun clearAllPinCode() {
        // Walks from box 3 down to 0, re-inserting each key as empty. This leaves the iteration
        // order 3,2,1,0, and later typing reorders it back to ascending as the boxes fill.
        if (listPinCode.size > COUNT_CODE) return
        for (i in COUNT_CODE - 1 downTo 0) {
            listPinCode.remove(i)
            listPinCode[i] = ""
        }
        updateViewPinCode()
    }

    private fun checkVerifyCode() {
        // A length of exactly 4 means every box is filled. Otherwise the tap does nothing, with no
        // message.
        if (EmptyUtils.isNotEmpty(getCode()) && getCode().length == 4) {
            if (!isNetwork()) return
            addRequest(
                WalletApi.postVerifyCode(
                    email,
                    phoneNumber,
                    getCode(),
                    dialCode
                ).ioMain(object : OnDataServerListener<VerifyCodeResponse> {
                    override fun onDismissLoading() {
                        dismissLoadingDialog()
                    }

                    override fun onLoading() {
                        startLoadingDialog()
                    }

                    override fun onError(convertExceptionToMessage: ErrorMessage) {
                        showDialogError(activity, convertExceptionToMessage)
                    }

                    override fun onResponseData(t: VerifyCodeResponse) {
                        // A successful call stores the whole response under the response class
                        // name before navigating. A failure only shows the server message and
                        // keeps the entered digits.
                        if (t.success) {
                            SPUtils.put(VerifyCodeResponse::class.java.name, t)
                            SPUtils.sendFCM(null, requireActivity())

                            // The restore flow or a saved "confirm bip39" flag sends the user
                            // straight to MainActivity. That flag is reset and
                            // SP_CONFIRM_SEEM_WORD is set to true first. Any other case continues
                            // to SeenWordFragment.
                            if (isRestoreCreate || SPUtils.getBoolValue(
                                    requireContext(),
                                    "confirm bip39"
                                )
                            ) {
                                SPUtils.saveBool(
                                    requireContext(),
                                    "confirm bip39",
                                    false
                                )
                                SPUtils.saveBool(
                                    requireActivity(),
                                    "SP_CONFIRM_SEEM_WORD",
                                    true
                                )
                                // Finishes every activity in the task before opening MainActivity,
                                // so back navigation cannot return to this screen.
                                ActivityCompat.finishAffinity(requireActivity())
                                getBaseActivity()?.openActivity(MainActivity::class.java)
                            } else {
                                getBaseActivity()?.pushFragment(SeenWordFragment())
                            }
                        } else {
                            ToastUtil.toast(t.message)
                        }
                    }
                })
            )
        }
    }

    private fun postVerificationCode() {
        if (!isNetwork()) return
        addRequest(
            WalletApi.postSendVerifyCode(
                email,
                phoneNumber,
                dialCode
            ).ioMain(object : OnDataServerListener<MessageVerifyCode> {
                override fun onDismissLoading() {
                    dismissLoadingDialog()
                }

                override fun onLoading() {
                    startLoadingDialog()
                }

                override fun onError(errorMessage: ErrorMessage) {
                    showDialogError(activity, errorMessage)
                }

                override fun onResponseData(messageVerifyCode: MessageVerifyCode) {
                    // Restarts the countdown only after the server accepts the resend request. On
                    // error the resend link stays visible.
                    setTimeResendCode()
                }
            })
        )
    }

    override fun onResume() {
        super.onResume()
        // Posting defers the scroll until after layout, so fullScroll works on the measured
        // content and shows the bottom of the text.
        binding?.scrollText?.post {
            binding!!.scrollText.fullScroll(View.FOCUS_DOWN)
        }
    }

    override fun onDestroyView() {
        // Stops the timer before the view is destroyed, so no further ticks write to a released
        // binding.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }


}
