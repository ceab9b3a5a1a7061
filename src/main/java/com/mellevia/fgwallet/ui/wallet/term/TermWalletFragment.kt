/*
 * Shows the terms page in a WebView and switches between the WebView and a network-error view
 * depending on how each load ends. The WebViewClient installed in initView keeps one loadFailed
 * flag per page load. onPageStarted clears the flag. onReceivedError sets it and shows the error
 * view. onPageFinished reveals the WebView only while the flag is still clear. The terms URL is
 * loaded in onResume, so each return to the screen retries the page, and a clean load swaps the
 * error view back out.
 */
package com.mellevia.fgwallet.ui.wallet.term

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.fragment.BaseFragment
import com.mellevia.fgwallet.databinding.FragmentTermBinding

class TermWalletFragment : BaseFragment<FragmentTermBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_term

    override fun initView() {
        binding?.webview?.webViewClient = object : WebViewClient() {
            private var loadFailed = false

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                loadFailed = false
            }

            @Suppress("DEPRECATION")
            override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
                loadFailed = true
                binding?.statusNetwork?.error?.visibility = View.VISIBLE
                binding?.webview?.visibility = View.GONE
            }

            // The error view stays as is and the WebView stays hidden until a page has finished
            // loading without an error.
            override fun onPageFinished(view: WebView, url: String) {
                if (loadFailed) return
                binding?.statusNetwork?.error?.visibility = View.GONE
                binding?.webview?.visibility = View.VISIBLE
            }

            // Returns true for every link, so the WebView never navigates on its own. mailto links
            // go to a mail app, tel links go to a dialer, and anything else loads in this same
            // WebView. If no app accepts the intent, the ActivityNotFoundException is swallowed
            // and the page stays as it is.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url
                try {
                    if (url.toString().startsWith("mailto:")) {
                        startActivity(Intent(Intent.ACTION_SENDTO, url))
                    } else if (url.toString().startsWith("tel:")) {
                        startActivity(Intent(Intent.ACTION_DIAL, url))
                    } else {
                        view?.loadUrl(url.toString())
                    }
                } catch (e: ActivityNotFoundException) {
                }
                return true
            }
        }
    }

    override fun initData() {
        val title = requireContext().resources.getString(R.string.title_term)
        setTitleToolbar(title)
    }

    override fun onResume() {
        super.onResume()
        binding?.webview?.loadUrl(resources.getString(R.string.term_url))
    }
}
