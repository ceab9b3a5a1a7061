/*
 * Lists premium news articles. On initData and on each refresh, it requests the full list with the
 * stored auth token and passes the data to addListAll from BaseRVFragment. Tapping a row opens
 * PremiumNewDetailActivity with the tapped model in a bundle, and the detail fragment looks the
 * model up under PremiumNewModel's class name.
 */
package com.mellevia.fgwallet.ui.wallet.premium

import com.mellevia.fgwallet.base.fragment.BaseRVFragment
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.domain.api.WalletApi
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.model.news.AllNewsResponse
import com.mellevia.fgwallet.model.news.PremiumNewModel
import com.mellevia.fgwallet.model.verifycode.VerifyCodeResponse
import com.mellevia.fgwallet.ui.wallet.premium.detail.PremiumNewDetailActivity
import com.mellevia.fgwallet.utils.SPUtils

class PremiumNewFragment : BaseRVFragment<PremiumNewModel>() {

    /**
     * Built once as a property, so initAdapter returns the same instance on every call.
     */
    val adapter = PremiumNewAdapter {
        this.baseActivity?.openActivity(PremiumNewDetailActivity::class.java, baseActivity?.pushBundle(it))
    }

    override fun initAdapter() = adapter

    override fun initData() {
        super.initData()
        requestApi()
    }

    private fun requestApi() {
        // When offline, no request is sent and the method does nothing else.
        if (isNetwork){
            // The token is read from SPUtils under VerifyCodeResponse's class name. The !! assumes
            // an earlier verification step stored it, and it throws if nothing is stored.
            val verifyCodeResponse = SPUtils.get(VerifyCodeResponse::class.java.name, VerifyCodeResponse::class.java)
            addRequest(WalletApi.getListAllNew(verifyCodeResponse!!.authToken).ioMain(object : OnDataServerListener<AllNewsResponse> {
                override fun onLoading() {
                }

                override fun onDismissLoading() {
                }

                override fun onError(convertExceptionToMessage: ErrorMessage) {
                }

                override fun onResponseData(it: AllNewsResponse) {
                    addListAll(it.data)
                }
            }))
        }
    }

    /**
     * A refresh repeats the same full-list request that initData makes.
     */
    override fun requestRefresh() {
        requestApi()
    }
}
