/*
 * Shows the policy web page inside a WebView. initView installs a client that routes links,
 * initData sets the toolbar title, and onResume loads the policy URL from string resources.
 * Because the load happens in onResume, the page is requested again each time the fragment comes
 * back to the foreground.
 */
package com.mellevia.fgwallet.ui.wallet.policy

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.fragment.BaseFragment
import com.mellevia.fgwallet.databinding.FragmentPolicyBinding

class PrivacyAndPolicyFragment : BaseFragment<FragmentPolicyBinding>() {

    override fun getLayoutId() = R.layout.fragment_policy

    override fun initView() {
        binding?.webview?.apply {
            webViewClient = object : WebViewClient() {
                // mailto: and tel: links go to external apps, everything else loads in place
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val uri = request?.url
                    if (uri.toString().startsWith("mailto:")) {
                        try {
                            // ACTION_SENDTO with a mailto URI is handed to an email app; if no app
                            // can take it, the exception is caught and the tap has no effect.
                            startActivity(Intent(Intent.ACTION_SENDTO, uri))
                        } catch (e: ActivityNotFoundException) {
                        }
                    } else if (uri.toString().startsWith("tel:")) {
                        try {
                            startActivity(Intent(Intent.ACTION_DIAL, uri))
                        } catch (e: ActivityNotFoundException) {
                        }
                    } else {
                        view?.loadUrl(uri.toString())
                    }
                    // Returning true tells the WebView that the client has handled every request
                    // itself, so ordinary links load only through the loadUrl call above.
                    return true
                }

                // Fires after any page finishes, so the network error view is hidden and the
                // WebView is shown once content exists.
                override fun onPageFinished(view: WebView, url: String) {
                    binding?.statusNetwork?.error?.visibility = View.GONE
                    binding?.webview?.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun initData() {
        setTitleToolbar(resources.getString(R.string.policy))
    }

    override fun onResume() {
        super.onResume()
        binding?.webview?.loadUrl(resources.getString(R.string.policy_url))
    }

}
