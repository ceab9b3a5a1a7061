/*
 * Lets the user register a token by its contract address. When the contract field loses focus, the
 * token's name, symbol and decimals are fetched and filled into the form. Pressing Add checks that
 * all four fields are non-empty, then posts them along with the stored auth token. A successful
 * post shows a dialog that cannot be cancelled; its button saves the returned token locally,
 * installs it and goes back. Both network calls go through ioMain with a listener that shows and
 * hides the loading dialog on the child fragment manager, and Reset clears every field.
 */
package com.mellevia.fgwallet.ui.token

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.databinding.FragmentAddManuallyTokenBinding
import com.mellevia.fgwallet.domain.api.WalletApi
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.model.coin.CreateTokenModel
import com.mellevia.fgwallet.model.coin.Erc20TokenModel
import com.mellevia.fgwallet.model.coin.ManualAddTokenModel
import com.mellevia.fgwallet.model.verifycode.VerifyCodeResponse
import com.mellevia.fgwallet.room.Erc20TokenResponse
import com.mellevia.fgwallet.room.ErcTokenEntry
import com.mellevia.fgwallet.showDialogError
import com.mellevia.fgwallet.ui.dialog.loading.LoadingDialogFragment
import com.mellevia.fgwallet.ui.wallet.menu.MainMenuFragment
import com.mellevia.fgwallet.utils.EmptyUtils
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.utils.TokenUtil
import com.mellevia.fgwallet.utils.Utils
import org.json.JSONObject

class ManuallyAddTokenFragment : MainMenuFragment<FragmentAddManuallyTokenBinding>(),
    View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_manually_token
    }

    /**
     * Both buttons are handled by onClick below, which tells them apart by view id.
     */
    override fun initView() {
        binding?.tvAdd?.setOnClickListener(this)
        binding?.tvReset?.setOnClickListener(this)
    }

    override fun initData() {
        val titleToolbar = requireContext().resources.getString(R.string.titleManualAddToken)
        setTitleToolbar(titleToolbar)

        // Look up the token details once the contract address field loses focus
        binding?.smartContractTf?.editText()?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // An empty field triggers no lookup, so clearing the address and leaving the
                    // field keeps the other fields as they are.
                    if (binding?.smartContractTf?.getInputText() != "") {
                        getInfoToken(binding?.smartContractTf?.getInputText()!!)
                    }
                }
            }

    }

    private fun addManualToken(
        tokenSymbol: String, tokenName: String, smartContract: String, tokenDecimal: String
    ) {
        // The auth token comes from the verify-code response stored in SPUtils under that class's
        // name. Without one, the method returns silently, sending no request and showing no
        // message.
        val verifyCodeResponse: VerifyCodeResponse? =
            SPUtils.get(VerifyCodeResponse::class.java.getName(), VerifyCodeResponse::class.java)
        val authToken = verifyCodeResponse?.authToken
        if (Utils.isNullOrEmpty(authToken)) {
            return
        }
        // The symbol is sent as code and the decimal count as scale. Each value is the raw typed
        // text, so the decimals go as a string, not a number.
        val body = JSONObject()
        body.put("code", tokenSymbol)
        body.put("name", tokenName)
        body.put("contract_address", smartContract)
        body.put("scale", tokenDecimal)
        ioMain(
            WalletApi.addManualToken(authToken!!, body),
            object : OnDataServerListener<CreateTokenModel> {
                override fun onDismissLoading() {
                    LoadingDialogFragment.dismiss(childFragmentManager)
                }

                override fun onLoading() {
                    LoadingDialogFragment.show(childFragmentManager)
                }

                override fun onResponseData(t: CreateTokenModel) {
                    // The dialog appears only when the call succeeded and also returned token
                    // data. A success without data falls through to the toast, the same as a
                    // failure.
                    if (t.success && EmptyUtils.isNotEmpty(t.data)) {
                        showDialog(
                            requireContext().resources.getString(R.string.title_message_name),
                            t.message,
                            requireContext().resources.getString(R.string.title_ok),
                            t.data!!
                        )
                    } else {
                        Toast.makeText(context!!, t.message, Toast.LENGTH_LONG).show()
                    }
                }

                override fun onError(convertExceptionToMessage: ErrorMessage) {
                    showDialogError(context!!, convertExceptionToMessage)
                }

            })
    }

    /**
     * Fetches token details for a contract address and, on success, overwrites the name, symbol
     * and decimal fields. On failure only a short toast shows and the fields keep their text.
     */
    private fun getInfoToken(smartContract: String) {
        ioMain(
            WalletApi.getInfoToken(smartContract),
            object : OnDataServerListener<ManualAddTokenModel> {
                override fun onDismissLoading() {
                    LoadingDialogFragment.dismiss(childFragmentManager)
                }

                override fun onLoading() {
                    LoadingDialogFragment.show(childFragmentManager)
                }

                override fun onResponseData(t: ManualAddTokenModel) {
                    if (!t.success) {
                        Toast.makeText(context!!, t.message, Toast.LENGTH_SHORT).show()
                        return
                    }
                    updateUI(t.data?.name, t.data?.code, t.data?.scale)
                }

                override fun onError(convertExceptionToMessage: ErrorMessage) {
                    showDialogError(context, convertExceptionToMessage)
                }
            })
    }

    /**
     * Checks fields in screen order (name, symbol, contract, decimal), stops at the first empty
     * one and shakes only that field. Text is not trimmed, so a field holding only spaces passes.
     */
    private fun isValidate(): Boolean {
        val shake = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
        if (binding?.tokenNameTf?.getInputText()!!.isEmpty()) {
            binding?.tokenNameTf?.startAnimation(shake)
            return false
        }

        if (binding?.tokenSymbolTf?.getInputText()!!.isEmpty()) {
            binding?.tokenSymbolTf?.startAnimation(shake)
            return false
        }

        if (binding?.smartContractTf?.getInputText()!!.isEmpty()) {
            binding?.smartContractTf?.startAnimation(shake)
            return false
        }

        if (binding?.tokenDecimalTf?.getInputText()!!.isEmpty()) {
            binding?.tokenDecimalTf?.startAnimation(shake)
            return false
        }
        return true
    }

    /**
     * The contract address field is left alone, since it is the one the lookup was made from.
     */
    private fun updateUI(tokenName: String?, tokenSymbol: String?, tokenDecimal: String?) {
        binding?.tokenNameTf?.editText()?.setText(tokenName)
        binding?.tokenSymbolTf?.editText()?.setText(tokenSymbol)
        binding?.tokenDecimalTf?.editText()?.setText(tokenDecimal)
    }

    /**
     * The only button is set as the negative button, and the dialog cannot be cancelled by back or
     * an outside touch, so this button is the only way to close it.
     */
    private fun showDialog(title: String, subtitle: String?, btnString: String, data: Erc20TokenModel?) {
        val alertDialog = AlertDialog.Builder(requireActivity(), R.style.ReadMessageDialog).setTitle(title)
            .setMessage(subtitle)
            .setNegativeButton(btnString)
            { dialog, which ->
                val erc20TokenResponse = Erc20TokenResponse(requireContext())
                // Copies each field of the server model into a local ERC token entry, in
                // constructor order, with a fixed false as the last value.
                if (data != null) {
                    erc20TokenResponse.insertErcToken(
                         ErcTokenEntry(
                        data!!.id,
                        data!!.name!!,
                        data!!.code!!,
                        data!!.icon!!,
                        data!!.scale!!,
                        data!!.isSystem,
                        data!!.manualPrice!!,
                        data!!.price!!,
                        data!!.contractAddress!!,
                        data!!.disabledSend,
                        data!!.alwaysDisplay,

                    false)

                    )
                }
                // After saving, the token item is installed and the screen goes back to the
                // previous one.
                TokenUtil.installTokenItem(requireContext(), data!!)
                requireActivity().onBackPressed()
            }.setCancelable(false).show()
            .findViewById<View>(android.R.id.message) as TextView
        alertDialog.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onClick(v: View?) {
        val id = v!!.id
        when (id) {
            R.id.tvAdd ->
                if (isValidate()) {
                    // isValidate has just confirmed that every field holds text, so these reads
                    // are non-empty.
                    val tokenSymbol = binding?.tokenSymbolTf?.getInputText()!!
                    val tokenName = binding?.tokenNameTf?.getInputText()!!
                    val smartContract = binding?.smartContractTf?.getInputText()!!
                    val tokenDecimal = binding?.tokenDecimalTf?.getInputText()!!
                    addManualToken(tokenSymbol, tokenName, smartContract, tokenDecimal)
                }
            // Reset clears all four fields, including the contract address, without sending any
            // request.
            R.id.tvReset -> {
                binding?.tokenNameTf?.editText()?.setText("")
                binding?.tokenSymbolTf?.editText()?.setText("")
                binding?.tokenDecimalTf?.editText()?.setText("")
                binding?.smartContractTf?.editText()?.setText("")
            }
        }
    }
}
