/*
 * Shows the user's ERC-20 tokens from the wallet API, filters them as the search text changes, and
 * deletes a token after the user confirms. initData and every onResume both load the list, reading
 * the stored VerifyCodeResponse for the auth token. A row click opens the four-argument
 * confirmation dialog, whose delete button calls deleteToken. On success, deleteToken removes the
 * token from the local Erc20TokenResponse store, refreshes token items and shows a result dialog
 * whose button calls onBackPressed. Each onPause refreshes the wallet list through WalletsMaster.
 */
package com.mellevia.fgwallet.ui.token

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.databinding.FragmentManageTokenWalletBinding
import com.mellevia.fgwallet.domain.api.WalletApi
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.model.ResponseCommon
import com.mellevia.fgwallet.model.coin.Erc20TokenModel
import com.mellevia.fgwallet.model.verifycode.VerifyCodeResponse
import com.mellevia.fgwallet.room.Erc20TokenResponse
import com.mellevia.fgwallet.showDialogError
import com.mellevia.fgwallet.ui.dialog.MessageDialog
import com.mellevia.fgwallet.ui.dialog.loading.LoadingDialogFragment
import com.mellevia.fgwallet.ui.wallet.menu.MainMenuFragment
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.utils.TokenUtil
import com.mellevia.fgwallet.wallets.WalletsMaster

import java.util.ArrayList

class ManageTokenWalletsFragment : MainMenuFragment<FragmentManageTokenWalletBinding>() {

    /**
     * One adapter instance receives every loaded list, so the filter and click listener wired in
     * initView stay on the adapter that is displayed.
     */
    var tokenWalletsAdapter: TokenWalletsAdapter = TokenWalletsAdapter {}


    override fun initView() {

        toolbar().setIconBellVisible(View.GONE)

        binding?.tokenSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The whole current text is filtered after each edit. Per the TextWatcher
                // signature, s may be null.
                tokenWalletsAdapter.getFilter().filter(s)
            }

        })

        binding?.btnManualAddToken?.setOnClickListener {
            gotoAddManuallyToken()
        }

        tokenWalletsAdapter.setOnClick(object : OnClickItemListener {
            // Nothing is deleted here. The dialog's negative button is what calls deleteToken with
            // this idToken.
            override fun onClick(idToken: Int) {
                showDialog(
                    requireContext().resources.getString(R.string.title_warning),
                    requireContext().resources.getString(R.string.deleteConfirmToken),
                    requireContext().resources.getString(R.string.delete), idToken
                )
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the fragment returns to the foreground, for example after
        // ManuallyAddTokenActivity closes.
        getListTokenWallets()
    }


    override fun initData() {
        val name = requireContext().resources.getString(R.string.title_manage_tokens_menu)
        setTitleToolbar(name)
        getListTokenWallets()
        // The layout manager is set here, but the adapter is attached to tokenList only when a
        // load succeeds.
        binding?.tokenList?.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun deleteToken(tokenId: Int) {
        val mAuth = SPUtils.get(
            VerifyCodeResponse::class.java.name,
            VerifyCodeResponse::class.java
        )

        WalletApi.deleteToken(mAuth?.authToken!!, tokenId).ioMain(object:OnDataServerListener<ResponseCommon>{
            override fun onLoading() {
                // The blocking loading dialog lives in childFragmentManager, and onDismissLoading
                // removes it from the same manager.
                LoadingDialogFragment.show(childFragmentManager)
            }

            override fun onDismissLoading() {
                LoadingDialogFragment.dismiss(childFragmentManager)
            }

            override fun onError(convertExceptionToMessage: ErrorMessage) {
                context!!.showDialogError(convertExceptionToMessage)
            }

            override fun onResponseData(t: ResponseCommon) {
                // The local copy is removed only after the server confirms the delete, so a failed
                // request leaves the cached token in place.
                Erc20TokenResponse(context!!).deleteErcTokenById(tokenId)
                TokenUtil.refreshTokenItems(context = context!!)
                // This is the three-argument overload. Its only button calls onBackPressed, so a
                // successful delete leaves this screen.
                showDialog(
                    requireContext().resources.getString(R.string.delete),
                    t.message,
                    requireContext().resources.getString(R.string.title_ok)
                )
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getListTokenWallets() {
        val mAuth = SPUtils.get(
            VerifyCodeResponse::class.java.name,
            VerifyCodeResponse::class.java
        )
        // With no network or no stored auth token, no request is sent and the adapter keeps
        // whatever it last held.
        if (isNetwork() && mAuth?.authToken != null) {
            addRequest(
                WalletApi.getListErcTokens(mAuth.authToken).ioMain(object:OnDataServerListener<ArrayList<Erc20TokenModel>>{
                    override fun onLoading() {
                        binding?.progressBar?.visibility= View.VISIBLE
                    }

                    override fun onDismissLoading() {
                        binding?.progressBar?.visibility= View.GONE
                    }

                    override fun onError(convertExceptionToMessage: ErrorMessage) {
                        // The progress bar is hidden here as well as in onDismissLoading, so an
                        // error never leaves it spinning.
                        binding?.progressBar?.visibility= View.GONE
                        context!!.showDialogError(convertExceptionToMessage)
                    }

                    override fun onResponseData(t: ArrayList<Erc20TokenModel>) {
                        // Skips the update if the fragment was detached before the response
                        // arrived.
                        if (context != null) {

                            tokenWalletsAdapter.addListAll(t)
                            binding?.tokenList?.adapter = tokenWalletsAdapter
                            tokenWalletsAdapter.notifyDataSetChanged()

                        }
                    }

                })
            )
        }


    }


    private fun showDialog(title: String, subtitle: String, btnString: String, tokenId: Int) {

        // Despite its name, okButton holds the Cancel text and goes on the positive button. The
        // negative button carries the red delete action.
        val okButton = requireContext().resources.getString(R.string.title_cancel)

        MessageDialog.Builder(requireContext())
            .setTitle(title)
            .setSubTitle(subtitle)
            .setNegativeText(btnString)
            .setPositiveText(okButton).settNegativeColor(R.color.red_color)
            .setOnNegativeClickListener(object : MessageDialog.OnClickNegativeListener {
                override fun onClick(v: View, dialog: AlertDialog?) {
                    deleteToken(tokenId)
                }

            })
            .setCancelable_2(false)
            .create()
            .show()
    }

    private fun showDialog(title: String?, subtitle: String?, btnString: String?) {

        // show() returns the dialog, whose message TextView is then looked up so that links in the
        // server message become clickable.
        val message = AlertDialog.Builder(requireActivity(), R.style.ReadMessageDialog)
            .setTitle(title)
            .setMessage(subtitle)
            .setNegativeButton(btnString) { _, _ ->
                requireActivity().onBackPressed()
            }
            .setCancelable(false)
            .show()
            .findViewById<View>(android.R.id.message) as TextView
        message.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun gotoAddManuallyToken() {
        baseActivity?.openActivity(ManuallyAddTokenActivity::class.java)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_manage_token_wallet
    }

    override fun onPause() {
        // Refreshes WalletsMaster before leaving, so its wallet list reflects tokens deleted here.
        WalletsMaster.getInstance().refreshListWallets(requireContext())
        super.onPause()
    }
}
