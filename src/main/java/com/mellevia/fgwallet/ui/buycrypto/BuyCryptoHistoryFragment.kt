/*
 * Lists the user's buy-crypto orders and opens a popup for a tapped order. getListOrder reads the
 * stored auth token, asks WalletApi for the order history and fills the adapter. It shows and
 * dismisses a loading dialog and reports errors in a dialog. initData attaches the adapter and the
 * click callback. A click packs the order's payment id into a Bundle under a key that the popup
 * reads back.
 */
package com.mellevia.fgwallet.ui.buycrypto

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.fragment.BaseFragment
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.databinding.FragmentBuyCryptoHistoryBinding
import com.mellevia.fgwallet.domain.api.WalletApi
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.model.simplex.SimplexOrder
import com.mellevia.fgwallet.model.verifycode.VerifyCodeResponse
import com.mellevia.fgwallet.showDialogError
import com.mellevia.fgwallet.ui.dialog.loading.LoadingDialogFragment
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.utils.Utils

class BuyCryptoHistoryFragment : BaseFragment<FragmentBuyCryptoHistoryBinding>() {

    /**
     * The constructor lambda does nothing; taps are handled by the callback set in initData.
     */
    var orderListAdapter = BuyCryptoHistoryAdapter {}

    override fun initView() {
        getListOrder()
    }

    override fun initData() {
        setTitleToolbar(requireContext().resources.getString(R.string.buyCoinHistory))
        getBinding()?.recyclerView?.layoutManager = LinearLayoutManager(context)
        getBinding()?.recyclerView?.adapter = orderListAdapter

        orderListAdapter.setOnClick(object : OnClickItemList {
            override fun onClick(model: SimplexOrder) {
                val bundle = Bundle()
                // The key must match the one BuyCryptoHistoryPopup reads, or the popup shows an
                // empty id.
                bundle.putString("BUY_CRYPTO_PAYMENT_ID", model.paymentId)
                openDialog(bundle)
            }
        })
    }

    private var buyCryptoHistoryPopup: BuyCryptoHistoryPopup? = null

    /**
     * A new popup is built for each click and shown through the hosting activity with the bundle
     * as its arguments.
     */
    private fun openDialog(bundle: Bundle) {
        buyCryptoHistoryPopup = BuyCryptoHistoryPopup()
        baseActivity?.goToDialogFragment(buyCryptoHistoryPopup!!, bundle)
    }

    /**
     * The token comes from the VerifyCodeResponse saved in SPUtils under that class's name. When
     * it is null or empty, the method returns with no request and no message, so the list stays
     * empty.
     */
    private fun getListOrder() {
        val authToken = SPUtils.get(
            VerifyCodeResponse::class.java.name,
            VerifyCodeResponse::class.java
        )?.authToken
        if (Utils.isNullOrEmpty(authToken)) {
            return
        }
        WalletApi.getSimplexOrderHistory(authToken!!)
            .ioMain(object : OnDataServerListener<ArrayList<SimplexOrder>> {
                override fun onLoading() {
                    LoadingDialogFragment.show(parentFragmentManager)
                }

                override fun onDismissLoading() {
                    LoadingDialogFragment.dismiss(parentFragmentManager)
                }

                override fun onError(convertExceptionToMessage: ErrorMessage) {
                    // context is dereferenced with !!, so it must still be attached when the error
                    // arrives.
                    context!!.showDialogError(convertExceptionToMessage)
                }

                // The orders are passed to addListAll, and then the whole list is redrawn.
                override fun onResponseData(t: ArrayList<SimplexOrder>) {
                    orderListAdapter.addListAll(t)
                    orderListAdapter.notifyDataSetChanged()
                }
            })
    }

    override fun getLayoutId(): Int = R.layout.fragment_buy_crypto_history
}
