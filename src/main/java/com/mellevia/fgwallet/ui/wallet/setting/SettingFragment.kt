/*
 * Builds the wallet settings screen: it reads the cached verify-code response and user profile
 * from SPUtils to set the notification and biometric switches, then links each row to an activity
 * or dialog. A notification toggle is sent to WalletApi.updateSettings through ioMain. A biometric
 * toggle is saved only after the user confirms it in a MessageDialog. Each switch listener closes
 * over a local flag that mutes the listener while the code moves the switch back itself. The
 * language screen starts with request code 111, and onActivityResult checks for that code before
 * rebuilding the fragment.
 */
package com.mellevia.fgwallet.ui.wallet.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.databinding.FragmentSettingBinding
import com.mellevia.fgwallet.domain.api.WalletApi
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.model.user.UserModel
import com.mellevia.fgwallet.model.verifycode.VerifyCodeResponse
import com.mellevia.fgwallet.room.AddressResponse
import com.mellevia.fgwallet.room.BtcTransactionResponse
import com.mellevia.fgwallet.ui.dialog.MessageDialog
import com.mellevia.fgwallet.ui.wallet.menu.MainMenuFragment
import com.mellevia.fgwallet.ui.wallet.pincode.PinCodeCallback
import com.mellevia.fgwallet.ui.wallet.pincode.PinCodeDialog
import com.mellevia.fgwallet.ui.wallet.policy.PrivacyAndPolicyActivity
import com.mellevia.fgwallet.ui.wallet.premium.member.PremiumMemberActivity
import com.mellevia.fgwallet.ui.wallet.seedword.ConfirmSeedWordsCloseActivity
import com.mellevia.fgwallet.ui.wallet.setting.about.AboutActivity
import com.mellevia.fgwallet.ui.wallet.setting.change.currency.ChangeCurrencyActivity
import com.mellevia.fgwallet.ui.wallet.setting.change.language.ChangeLanguageActivity
import com.mellevia.fgwallet.ui.wallet.setting.changepin.ChangePinActivity
import com.mellevia.fgwallet.ui.wallet.setting.recoveryphase.RecoveryPhaseActivity
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.utils.ToastUtil
import com.mellevia.fgwallet.widget.SafeClickListener
import com.obterix.cryptowallet.coinkits.CoinsManager

/**
 * Acts as its own View.OnClickListener, but only the premium row uses it, and initData sets that
 * row to GONE.
 */
class SettingFragment : MainMenuFragment<FragmentSettingBinding>(), View.OnClickListener {


    override fun getLayoutId(): Int = R.layout.fragment_setting

    override fun initView() {
        setTitleToolbar(requireContext().resources.getString(R.string.title_setting_menu))
        toolbar().setIconBellVisible(View.GONE)

        binding?.txtPremium?.setOnClickListener(this)
        // In this class the stored flag is written only by the Yes button of the biometric dialog,
        // so the switch shows the last confirmed choice.
        binding?.switchBiometric?.isChecked = SPUtils.getBoolValue(requireContext(), "is_biometric_enable")
    }

    override fun initData() {
        // The notification listener needs this response and its authToken to be non-null whenever
        // the switch is toggled.
        val verifyCode = SPUtils.get(VerifyCodeResponse::class.java.name, VerifyCodeResponse::class.java)
        val user = SPUtils.get("USER_PROFILE", UserModel::class.java)
        // The switch is set here, before the listener on the next switch call is attached, so
        // restoring the saved value sends no request.
        user?.let { u ->
            binding?.switchNotification?.isChecked = u.notification
        }

        binding?.txtPremium?.visibility = View.GONE

        // The listener captures this flag. It is true only around the revert in onError. For
        // example, the user turns the switch on, the request fails, and onError sets it to false;
        // the listener fires with false, sees the flag and returns, so no second request starts.
        var isRevertingNotification = false
        binding?.switchNotification?.setOnCheckedChangeListener { _, isChecked ->
            if (isRevertingNotification) {
                return@setOnCheckedChangeListener
            }
            // Each toggle sends one request carrying the new checked state and the cached token.
            ioMain(
                WalletApi.updateSettings(verifyCode?.authToken!!, isChecked), object : OnDataServerListener<UserModel> {
                    override fun onResponseData(t: UserModel) {
                        // Only a successful response updates the cached profile; a failed request
                        // moves the switch back.
                        SPUtils.put("USER_PROFILE", t)
                    }

                    override fun onLoading() {

                    }

                    override fun onDismissLoading() {

                    }

                    override fun onError(convertExceptionToMessage: ErrorMessage) {
                        isRevertingNotification = true
                        // Changing isChecked calls the change listener synchronously, which is why
                        // the flag is set just before this line and cleared just after it.
                        binding?.switchNotification?.isChecked = !isChecked
                        isRevertingNotification = false
                        ToastUtil.toast("can not update setting")
                    }

                })
        }

        // Guards against re-entry while the confirmation dialog is open (e.g. when the switch is reverted)
        var isDialogShowing = false
        // The switch already shows the new state while the dialog is open; the stored preference
        // changes only if the user answers Yes.
        binding?.switchBiometric?.setOnCheckedChangeListener { _, isChecked ->
            if (isDialogShowing) {
                return@setOnCheckedChangeListener
            }
            val message = getString(
                if (!isChecked) R.string.title_want_to_turn_off_biometric
                else R.string.title_want_to_turn_on_biometric
            )
            // The positive button is labelled No and the negative button Yes, so the negative
            // listener is the accept path. Turning the switch on gives isChecked true: Yes saves
            // true, and No moves the switch back to false.
            MessageDialog.Builder(requireActivity())
                .setTitle(getString(R.string.title_message_name))
                .setSubTitle(message)
                .setPositiveText(getString(R.string.title_no))
                .setNegativeText(getString(R.string.title_yes))
                .setOnNegativeClickListener(object : MessageDialog.OnClickNegativeListener {
                    override fun onClick(v: View, dialog: AlertDialog?) {
                        SPUtils.saveBool(requireContext(), "is_biometric_enable", isChecked)
                        isDialogShowing = false
                    }
                })
                .setOnPositiveClickListener(object : MessageDialog.OnClickPositiveListener {
                    override fun onClick(v: View, dialog: AlertDialog?) {
                        // Moving the switch back fires this listener again. isDialogShowing is
                        // still true at that moment, so the nested call returns without opening a
                        // second dialog; only then is the flag cleared.
                        binding?.switchBiometric?.isChecked = !isChecked
                        isDialogShowing = false
                    }
                })
                .setCancelable(false)
                .create()
                .show()

            // show() does not wait for a button press, so the flag is set here and stays true
            // until one of the two buttons clears it.
            isDialogShowing = true
        }

        binding?.txtAbout?.setSafeOnClickListener {
            baseActivity?.openActivity(AboutActivity::class.java)
        }

        binding?.txtRecovery?.setSafeOnClickListener {
            baseActivity?.openActivity(RecoveryPhaseActivity::class.java)
        }

        binding?.txtChangePin?.setSafeOnClickListener {
            baseActivity?.openActivity(ChangePinActivity::class.java)
        }

        binding?.txtChangeLanguage?.setSafeOnClickListener {
            // Request code 111 must match the value checked in onActivityResult.
            baseActivity?.openActivityForResult(ChangeLanguageActivity::class.java, 111)
        }

        binding?.unLinkFromThisDevice?.setSafeOnClickListener {
            goToRemoveWallet()
        }

        binding?.txtCurrentSetting?.setSafeOnClickListener {
            baseActivity?.openActivity(ChangeCurrencyActivity::class.java)
        }

        binding?.txtPolicy?.setSafeOnClickListener {
            baseActivity?.openActivity(
                PrivacyAndPolicyActivity::class.java
            )
        }

        binding?.txtDeleteAccount?.setSafeOnClickListener {
            gotoDeleteAccount()
        }
    }

    /**
     * Wraps the lambda in SafeClickListener; every settings row below uses this instead of a plain
     * setOnClickListener.
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        val safeClickListener = SafeClickListener {
            onSafeClick(it)
        }
        setOnClickListener(safeClickListener)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.txtPremium -> {
                baseActivity?.openActivity(PremiumMemberActivity::class.java)
            }
        }
    }

    /**
     * On Yes, it resets the seed-word confirmation flag and the login PIN, and then finishes every
     * activity in the task. It then empties CoinsManager and all preferences and deletes the
     * address data and the transaction data. Only after that does it open
     * ConfirmSeedWordsCloseActivity.
     */
    private fun gotoDeleteAccount() {
        MessageDialog.Builder(requireActivity())
            .setTitle(getString(R.string.title_message_name))
            .setSubTitle(getString(R.string.title_want_to_remove_wallet))
            .setNegativeText(getString(R.string.title_yes))
            .setPositiveText(getString(R.string.title_no))
            .setOnNegativeClickListener(object : MessageDialog.OnClickNegativeListener {
                override fun onClick(v: View, dialog: AlertDialog?) {
                    context?.let { con ->
                        SPUtils.saveBool(con, "SP_CONFIRM_SEEM_WORD", false)
                        SPUtils.saveString(con, "SP_PIN_CODE_LOGIN", "")
                        ActivityCompat.finishAffinity(requireActivity())
                        try {
                            CoinsManager.getShared().cleanAll()
                            SPUtils.clearAll(requireContext())
                            val addrDb = AddressResponse(requireContext())
                            // The deletes are nested, so the transaction table is cleared only
                            // after the address deletion reports finishDelete. The close screen
                            // opens only after both deletions finish.
                            addrDb.deleteTransaction(object : BtcTransactionResponse.DeleteCallback {
                                override fun finishDelete() {
                                    val db = BtcTransactionResponse(requireContext())
                                    db.deleteTransaction(object : BtcTransactionResponse.DeleteCallback {
                                        override fun finishDelete() {
                                            baseActivity?.openActivity(ConfirmSeedWordsCloseActivity::class.java)
                                        }
                                    })
                                }
                            })

                        } catch (e: Exception) {
                            // The toast is shown for exceptions thrown by the calls inside this
                            // try block.
                            ToastUtil.toast("can not disconnect ")
                            e.printStackTrace()
                        }
                    }

                }
            })
            .setCancelable(false)
            .create()
            .show()
    }


    /**
     * This method clears no data itself. After a Yes answer, it opens the PIN dialog with
     * BUNDLE_REMOVE_WALLET set.
     */
    private fun goToRemoveWallet() {
        MessageDialog.Builder(requireActivity())
            .setTitle(getString(R.string.title_message_name))
            .setSubTitle(getString(R.string.title_want_to_remove_wallet))
            .setNegativeText(getString(R.string.title_yes))
            .setPositiveText(getString(R.string.title_no))
            .setOnNegativeClickListener(object : MessageDialog.OnClickNegativeListener {
                override fun onClick(v: View, dialog: AlertDialog?) {
                    gotoPinCode()
                }
            })
            .setCancelable(false)
            .create()
            .show()
    }

    private fun gotoPinCode() {
        val fragment = PinCodeDialog()
        val bundle: Bundle = Bundle()
        bundle.putBoolean("BUNDLE_REMOVE_WALLET", true)
        fragment.setCallback(object : PinCodeCallback {
            // The dialog is dismissed whatever the success value is; the flag is not read here.
            override fun pinCodeStatus(success: Boolean) {
                fragment.dismiss()
            }
        })
        baseActivity?.goToDialogFragment(fragment, bundle)

    }


    /**
     * Fragment.onActivityResult is deprecated, hence the suppression.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                baseActivity?.apply {
                    upDateLanguage()
                    // After upDateLanguage, a fresh instance replaces this one, so the screen is
                    // built again and picks up the new language.
                    replaceFragment(SettingFragment())
                }
            }
        }
    }


}
