/*
 * Lists the ChangeNow exchanges of the user whose auth token is stored. initView fetches the
 * history with that token, while initData wires the RecyclerView and the adapter's copy and verify
 * callbacks. The adapter exists from construction, so the fetch can fill it whichever of the two
 * runs first. Copying puts the ChangeNow id on the clipboard, and verifying opens the exchange's
 * public transaction page in a browser.
 */
package com.mellevia.fgwallet.ui.changenow

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.fragment.BaseFragment
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.databinding.FragmentChangeNowHistoryBinding
import com.mellevia.fgwallet.domain.api.WalletApi
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.model.ExchangeResponseObject
import com.mellevia.fgwallet.model.verifycode.VerifyCodeResponse
import com.mellevia.fgwallet.ui.dialog.loading.LoadingDialogFragment
import com.mellevia.fgwallet.utils.ClipboardManagerUtils
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.utils.Utils
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.showDialogError

class ChangeNowHistoryFragment : BaseFragment<FragmentChangeNowHistoryBinding>() {

    /**
     * The empty lambda means a plain row tap does nothing; only copy and id taps act.
     */
    var changeNowHistoryAdapter: ChangeNowHistoryAdapter = ChangeNowHistoryAdapter {}

    override fun initView() {
        getHistoryExchange()
    }

    override fun initData() {
        baseActivity?.setTitleToolbar(requireContext().resources.getString(R.string.changeNowHistoryTitle))

        binding?.changeNowRCV?.layoutManager = LinearLayoutManager(context)
        binding?.changeNowRCV?.adapter = changeNowHistoryAdapter

        changeNowHistoryAdapter.actionCopyOnClick(object : OnActionCopy {
            override fun onClick(objects: ExchangeResponseObject) {
                ClipboardManagerUtils.copyToClipboard(requireContext(), objects.changeNowId)
            }
        })

        changeNowHistoryAdapter.actionVerifyChangeNowId(object : OnActionClick {
            override fun onClickVerify(id: String) {
                // The id goes into the URL path, so the page shown is that single exchange's
                // record.
                val openBrowser = Intent(Intent.ACTION_VIEW, Uri.parse("https://changenow.io/exchange/txs/$id"))
                startActivity(openBrowser)
            }
        })
    }

    private fun getHistoryExchange() {
        // The token comes from the VerifyCodeResponse saved under its class name; without one no
        // request is made and the list stays empty.
        val authtoken =
            SPUtils.get(VerifyCodeResponse::class.java.name, VerifyCodeResponse::class.java)
                ?.authToken
        if (Utils.isNullOrEmpty(authtoken)) {
            return
        }
        WalletApi.getHistoryExchangeNow(authtoken!!)
            .ioMain(object :
                OnDataServerListener<ArrayList<ExchangeResponseObject>> {
                // The listener shows a loading dialog in onLoading and removes it in
                // onDismissLoading.
                override fun onDismissLoading() {
                    LoadingDialogFragment.dismiss(fragmentManager)
                }

                override fun onLoading() {
                    LoadingDialogFragment.show(fragmentManager)
                }

                override fun onResponseData(t: ArrayList<ExchangeResponseObject>) {
                    changeNowHistoryAdapter.addListAll(t)
                    // The whole data set is marked changed, so every visible row rebinds.
                    changeNowHistoryAdapter.notifyDataSetChanged()
                }

                override fun onError(convertExceptionToMessage: ErrorMessage) {
                    // Throws if the fragment is detached when the error arrives.
                    showDialogError(
                        context!!,
                        convertExceptionToMessage
                    )
                }

            })

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_change_now_history
    }
}
