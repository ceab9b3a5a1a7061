package com.mellevia.fgwallet.ui.wallet.contact

import android.view.View
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.databinding.FragmentContactSupportBinding
import com.mellevia.fgwallet.domain.api.WalletApi
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.isEmailValid
import com.mellevia.fgwallet.model.ResponseCommon
import com.mellevia.fgwallet.showDialogError
import com.mellevia.fgwallet.ui.wallet.menu.MainMenuFragment
import com.mellevia.fgwallet.utils.EmptyUtils
import com.mellevia.fgwallet.utils.ToastUtil

/**
 * Menu ▸ Contact: sends the user's name, e-mail and question to support.
 */
class ContactSupportFragment : MainMenuFragment<FragmentContactSupportBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_contact_support

    override fun initView() {
        toolbar().setIconBellVisible(View.GONE)
        binding?.submit?.setOnClickListener { submit() }
    }

    override fun initData() {}

    private fun submit() {
        val binding = binding ?: return
        val name = binding.name.getInputText()
        val email = binding.email.getInputText()
        val question = binding.question.getInputText()
        when {
            EmptyUtils.isEmpty(name) -> binding.name.editText().requestFocus()
            !email.isEmailValid() -> binding.email.showErrorInvalidate(R.string.invalidate_email)
            EmptyUtils.isEmpty(question) -> binding.question.requestFocus()
            isNetwork() -> addRequest(WalletApi.sendContactSupport(name, question, email)
                .ioMain(object : OnDataServerListener<ResponseCommon> {
                    override fun onLoading() {
                        startLoadingDialog()
                    }

                    override fun onDismissLoading() {
                        dismissLoadingDialog()
                    }

                    override fun onError(e: ErrorMessage) {
                        activity.showDialogError(e)
                    }

                    override fun onResponseData(t: ResponseCommon) {
                        ToastUtil.toast(t.message)
                        if (t.success) {
                            binding.name.setText("")
                            binding.question.clearInputText()
                        }
                    }
                }))
        }
    }
}
