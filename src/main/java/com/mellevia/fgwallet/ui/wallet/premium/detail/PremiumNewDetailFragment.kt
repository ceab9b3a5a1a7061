/*
 * Shows one premium article. initView reads the tapped PremiumNewModel from the arguments,
 * initData fetches the article's full content by its id using the stored auth token, and the
 * response fills a WebView with the HTML body and shows the thumbnail image. A progress bar is
 * visible while the request runs, and errors appear in a dialog. The toolbar title comes from the
 * model's title.
 */
package com.mellevia.fgwallet.ui.wallet.premium.detail

import android.view.View
import android.webkit.WebSettings

import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.fragment.BaseFragment
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.databinding.FragmentPremiumNewDetailBinding
import com.mellevia.fgwallet.domain.api.WalletApi
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.model.news.NewsResponse
import com.mellevia.fgwallet.model.news.PremiumNewModel
import com.mellevia.fgwallet.model.verifycode.VerifyCodeResponse
import com.mellevia.fgwallet.showDialogError
import com.mellevia.fgwallet.utils.EmptyUtils
import com.mellevia.fgwallet.utils.GlideUtils
import com.mellevia.fgwallet.utils.SPUtils

class PremiumNewDetailFragment : BaseFragment<FragmentPremiumNewDetailBinding>() {

    var premiumNewModel : PremiumNewModel? = null

    /**
     * Throws if the model or its title is null at the moment the title is requested.
     */
    override fun getTitleToolbar(): String {
        return premiumNewModel?.title!!
    }

    override fun initView() {
        // The !! throws when the fragment has no arguments at all. When arguments exist but lack
        // the model key, premiumNewModel stays null and callApiNewDetail later sends no request.
        if (arguments?.containsKey(PremiumNewModel::class.java.name)!!){
            premiumNewModel = arguments?.getParcelable(PremiumNewModel::class.java.name)
        }
    }

    override fun initData() {
        callApiNewDetail()
    }

    private fun loadImageNew(url :String){
        requireActivity().let { GlideUtils.displayImage(it, binding?.newsThumb,url) }
    }

    private fun callApiNewDetail() {
        // Requires both a network connection and a loaded model. The id !! then assumes the model
        // carries an id.
        if (isNetwork && EmptyUtils.isNotEmpty(premiumNewModel)){
            val verifyCodeResponse = SPUtils.get(VerifyCodeResponse::class.java.name, VerifyCodeResponse::class.java)
            addRequest(
                WalletApi.getNewDetail(verifyCodeResponse!!.authToken,premiumNewModel?.id!!)
                    .ioMain(object : OnDataServerListener<NewsResponse> {
                        override fun onLoading() {
                            binding?.progressBar?.visibility = View.VISIBLE
                        }

                        override fun onDismissLoading() {
                            binding?.progressBar?.visibility = View.GONE
                        }

                        override fun onError(convertExceptionToMessage: ErrorMessage) {
                            activity.showDialogError(convertExceptionToMessage)
                        }

                        override fun onResponseData(t: NewsResponse) {
                            // Overview mode together with a wide viewport fits the page to the
                            // screen width, and TEXT_AUTOSIZING scales the text for reading.
                            binding?.webview?.settings?.loadWithOverviewMode = true
                            binding?.webview?.settings?.useWideViewPort = true
                            binding?.webview?.settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                            // The article HTML is loaded directly from the response string as
                            // UTF-8 text/html, and a null content value throws at the !!.
                            binding?.webview?.loadDataWithBaseURL("", t.data?.content!!, "text/html", "UTF-8", "")
                            // The thumbnail is loaded only when thumbnailOrigin is non-empty;
                            // otherwise newsThumb keeps whatever the layout gives it.
                            if (EmptyUtils.isNotEmpty(t.data?.thumbnailOrigin)) {
                                loadImageNew(t.data?.thumbnailOrigin!!)
                            }
                        }

                    })
            )
        }
    }

    override fun getLayoutId() = R.layout.fragment_premium_new_detail
}
