/*
 * Collects an email, a phone number with its country, and a PIN entered twice, then requests a
 * verification code and opens the code input screen. initView wires the listeners and builds the
 * terms link, and initData loads the country list and preselects a country. Country picks arrive
 * through EventBus while the fragment is started and update the shared country field and the saved
 * country code. On submit, checkInvalidateInfo checks the fields in a fixed order,
 * postVerificationCode sends the request, and on success gotoVerifyCode stores the hashed PIN and
 * passes the entered values on.
 */
package com.mellevia.fgwallet.ui.wallet.create

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.fragment.BaseFragment
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.databinding.FragmentNewWalletBinding
import com.mellevia.fgwallet.domain.api.WalletApi
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.extension.toSHA256
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.isEmailValid
import com.mellevia.fgwallet.model.verifycode.MessageVerifyCode
import com.mellevia.fgwallet.showDialogError
import com.mellevia.fgwallet.ui.dialog.country.CommonCountry
import com.mellevia.fgwallet.ui.dialog.country.Country
import com.mellevia.fgwallet.ui.dialog.country.SelectCountryDialog
import com.mellevia.fgwallet.ui.wallet.otp.InputVerifyCodeFragment
import com.mellevia.fgwallet.ui.wallet.term.TermWalletActivity
import com.mellevia.fgwallet.utils.EditTextUtils
import com.mellevia.fgwallet.utils.EmptyUtils
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.widget.TitleEditText
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Open so that subclasses can override gotoVerifyCode; it implements OnCheckInvalidateItem so the
 * two PIN fields can report back to onCheckInvalidate.
 */
open class NewWalletFragment : BaseFragment<FragmentNewWalletBinding>(), View.OnClickListener,
    TitleEditText.OnCheckInvalidateItem {
    /**
     * Filled by initData and handed to SelectCountryDialog; while it is still empty, tapping
     * phoneCountry does nothing.
     */
    private val listCountry = ArrayList<Country>()
    /**
     * Set by initData or by a dialog pick; it stays null if neither the saved code nor the device
     * country matches.
     */
    private var country: Country? = null

    override fun getLayoutId() = R.layout.fragment_new_wallet

    override fun initView() {
        binding?.phoneCountry?.setOnClickListener(this)
        binding?.createWallet?.setOnClickListener(this)
        binding?.tvTerm?.setOnClickListener(this)
        // Pressing Done on the confirm-PIN keyboard submits the form and consumes the event; any
        // other action returns false so the default handling still runs.
        binding?.reEnterPin?.editText()?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                createWallet()
                return@setOnEditorActionListener true
            }
            false
        }

        // Re-checks the phone field after every edit, so the error label shows or hides as the
        // user types.
        binding?.phoneNumber?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //No-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //No-op
            }

            override fun afterTextChanged(s: Editable) {
                invalidatePhoneNumber()
            }
        })
        binding?.newPin?.setOnCheckInvalidateItem(this)
        binding?.reEnterPin?.setOnCheckInvalidateItem(this)
        initTermAndCondition()
    }

    /**
     * Holds the same resource string as the label, and is used to find where the clickable part
     * starts and ends.
     */
    private var termAndCondition: String? = null

    private fun initTermAndCondition() {
        val stringTerm = getString(R.string.title_create_fg_wal_acc)
        binding?.tvTerm?.text = stringTerm
        this.termAndCondition = getString(R.string.title_create_fg_wal_acc)
        val mForegroundColorSpan = ForegroundColorSpan(Color.WHITE)

        val spannableString = SpannableString(stringTerm)
        val lisClick = object : ClickableSpan() {
            override fun onClick(textView: View) {
                baseActivity?.let {
                    it.openActivity(TermWalletActivity::class.java)
                }
            }
        }

        // Both strings come from the same resource, so termStart is 0 and termEnd is the full
        // length; the link and the white colour cover the whole label.
        val termStart = stringTerm.indexOf(termAndCondition.orEmpty())
        val termEnd = termStart + termAndCondition.orEmpty().length
        spannableString.setSpan(
            lisClick,
            termStart,
            termEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            mForegroundColorSpan,
            termStart,
            termEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding?.tvTerm?.setText(
            spannableString,
            TextView.BufferType.SPANNABLE
        )
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan, and
        // the terms screen would never open.
        binding?.tvTerm?.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initData() {
        CommonCountry(requireContext(), object : CommonCountry.OnResultDataListener {
            override fun onPreExecute() {
                startLoadingDialog()
            }

            override fun onPostExecute(result: List<Country>?) {
                listCountry.clear()
                // The list is cleared first, so loading it again replaces the entries instead of
                // adding duplicates.
                listCountry.addAll(result!!)
                // Prefer the saved country, otherwise the device's own country
                country = result.firstOrNull {
                    it.countryCode == SPUtils.getString(
                        requireContext(), "BUNDLE_COUNTRY_CODE"
                    )
                }
                // Falls back to the device's country only when no saved code matches; if that also
                // fails, the label reads "null null".
                if (country == null) country = result.firstOrNull { it.isCurrentDevice }
                binding?.phoneCountry?.text =
                    "${country?.countryCode} ${country?.dialCode}"
                dismissLoadingDialog()
            }
        }).execute()
    }

    private fun createWallet() {
        EditTextUtils.hideSoftKeyboard(requireActivity())
        // Only a fully valid form goes on to request a code.
        if (checkInvalidateInfo()!!) {
            postVerificationCode()
        }
    }

    /**
     * Checks run in order and stop at the first failure, which gets the error; for example, newPin
     * "123" fails the length check (3 < 4), and "1234" against "1235" fails the match check.
     */
    private fun checkInvalidateInfo(): Boolean? {
        val email = binding?.email?.inputText!!
        if (!email.isEmailValid()) {
            return binding?.email?.showErrorInvalidate(R.string.invalidate_email)
        }

        val phone = binding?.phoneNumber?.inputText
        if (EmptyUtils.isEmpty(phone)) {
            return invalidatePhoneNumber()
        }

        // With no country chosen, the picker is opened instead of showing an error.
        if (country == null) {
            binding?.phoneCountry?.performClick()
            return false
        }

        val newPin = binding?.newPin?.inputText
        if (EmptyUtils.isEmpty(newPin)) return binding?.newPin?.invalidateContent(R.string.title_input_enter_new_pin)
        // PINs shorter than four characters are rejected here; no upper length is checked.
        if (binding?.newPin?.inputText?.length!! < 4) {
            return binding?.newPin?.showErrorInvalidate(R.string.title_input_the_length_pin)
        }

        val confirmPin = binding?.reEnterPin?.inputText
        if (EmptyUtils.isEmpty(confirmPin)) return binding?.reEnterPin?.invalidateContent(R.string.title_input_enter_re_pin)
        if (binding?.reEnterPin?.inputText?.length!! < 4) {
            return binding?.reEnterPin?.showErrorInvalidate(R.string.title_input_the_length_pin)
        }

        // The mismatch error is shown on the confirm field, not on the new PIN.
        if (binding?.newPin?.inputText != binding?.reEnterPin?.inputText) {
            return binding?.reEnterPin?.showErrorInvalidate(R.string.title_input_the_two_passwords_are_not_the_same)
        }

        return true
    }

    /**
     * Both PIN errors are cleared first, then only the reporting field is checked, so an error
     * left on the other field goes away.
     */
    override fun onCheckInvalidate(item: TitleEditText) {
        binding?.newPin?.isActiveError(false)
        binding?.reEnterPin?.isActiveError(false)
        when (item) {
            binding?.newPin -> {
                when {
                    EmptyUtils.isEmpty(binding?.newPin?.inputText) -> {
                        binding?.newPin?.invalidateContent(R.string.title_input_enter_new_pin)
                    }

                    binding?.newPin?.inputText?.length!! < 4 -> {
                        binding?.newPin?.showErrorInvalidate(R.string.title_input_the_length_pin)
                    }
                }
            }

            // The confirm field also checks that it matches the new PIN, which it does only after
            // the empty and length checks pass.
            binding?.reEnterPin -> {
                when {
                    EmptyUtils.isEmpty(binding?.reEnterPin?.inputText) -> {
                        binding?.reEnterPin?.invalidateContent(R.string.title_input_enter_re_pin)
                    }

                    binding?.reEnterPin?.inputText?.length!! < 4 -> {
                        binding?.reEnterPin?.showErrorInvalidate(R.string.title_input_the_length_pin)
                    }

                    // Runs only for the confirm field, so editing the new PIN alone never shows
                    // the mismatch error.
                    binding?.newPin?.inputText != binding?.reEnterPin?.inputText -> {
                        binding?.reEnterPin?.showErrorInvalidate(R.string.title_input_the_two_passwords_are_not_the_same)
                    }
                }
            }
        }
    }

    /**
     * Returns true when the phone field has text. With an empty field the label becomes visible,
     * takes focus, and the method returns false.
     */
    private fun invalidatePhoneNumber(): Boolean {
        binding?.errorPhoneCountry?.text = getString(R.string.title_input_phone_number)
        binding?.errorPhoneCountry?.visibility =
            (if (EmptyUtils.isEmpty(binding?.phoneNumber?.inputText))
                View.VISIBLE else View.INVISIBLE)
        if (EmptyUtils.isEmpty(binding?.phoneNumber?.inputText))
            binding?.errorPhoneCountry?.requestFocus()
        return !EmptyUtils.isEmpty(binding?.phoneNumber?.inputText)
    }

    /**
     * Runs on the main thread when the dialog posts a Country, and saves its countryCode so
     * initData can preselect it next time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifySelectCountry(country: Country) {
        this.country = country
        binding?.phoneCountry?.text = "${country.countryCode} ${country.dialCode}"
        SPUtils.saveString(requireContext(), "BUNDLE_COUNTRY_CODE", country.countryCode)
    }

    /**
     * Subscription lasts from onStart to onStop, so picks posted while the fragment is stopped are
     * not delivered here.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.phoneCountry -> {
                // The dialog gets the full list and the current country code, which it can use to
                // mark the current choice.
                if (EmptyUtils.isNotEmpty(listCountry)) {
                    val bundle = Bundle()
                    bundle.putParcelableArrayList(Country::class.java.name, listCountry)
                    bundle.putString("BUNDLE_COUNTRY_CODE", country?.countryCode)
                    baseActivity?.goToDialogFragment(
                        SelectCountryDialog(),
                        bundle
                    )
                }
            }

            R.id.createWallet -> {
                createWallet()
            }
        }
    }

    private fun postVerificationCode() {
        // Without a network connection nothing is sent and no message is shown.
        if (isNetwork()) {
            addRequest(
                WalletApi.postSendVerifyCode(
                    binding?.email?.inputText!!,
                    binding?.phoneNumber?.inputText!!,
                    country?.dialCode!!
                ).ioMain(object : OnDataServerListener<MessageVerifyCode> {
                    override fun onLoading() {
                        startLoadingDialog()
                    }

                    override fun onDismissLoading() {
                        dismissLoadingDialog()
                    }

                    override fun onError(errorMessage: ErrorMessage) {
                        activity.showDialogError(errorMessage)
                    }

                    // The response body is not read; any success goes straight on to the code
                    // screen as a new wallet (false).
                    override fun onResponseData(messageVerifyCode: MessageVerifyCode) {
                        gotoVerifyCode(false)
                    }
                })
            )
        }
    }

    open fun gotoVerifyCode(isRestoreCreate: Boolean) {
        // Nothing is stored or pushed if the fragment has no context.
        context?.let { context ->
            SPUtils.saveString(
                context,
                "SP_PIN_CODE_LOGIN",
                binding?.newPin?.inputText!!.toSHA256()
            )
            val bundle = Bundle()
            bundle.putString("BUNDLE_EMAIL", binding?.email?.inputText!!)
            bundle.putString("BUNDLE_PHONE_NUMBER", binding?.phoneNumber?.inputText!!)
            // Under this key the bundle carries the dial code, while onClick puts the country code
            // under the same key for the dialog.
            bundle.putString("BUNDLE_COUNTRY_CODE", country?.dialCode!!)
            // Lets InputVerifyCodeFragment tell this flow (false here) apart from a restore flow
            // that a subclass may start.
            bundle.putBoolean("BUNDLE_RESTORE_CREATE_PIN_CODE", isRestoreCreate)
            baseActivity?.pushFragment(InputVerifyCodeFragment(), bundle)
        }
    }

}
