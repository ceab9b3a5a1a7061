/*
 * Shows a payment page in a WebView and closes the hosting activity when a loaded resource URL is
 * null or contains the Simplex finish path. initData reads the URL from the fragment arguments,
 * configures the WebView, installs both clients and only then loads the page. When the page asks
 * for a file, the chrome client keeps the WebView's callback and launches an image chooser, and
 * onActivityResult answers that callback once and clears it.
 */
package com.mellevia.fgwallet.ui.buycrypto

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.fragment.BaseFragment
import com.mellevia.fgwallet.databinding.FragmentBuyCryptoWebviewBinding

class BuyCryptoSimplexWebviewFragment : BaseFragment<FragmentBuyCryptoWebviewBinding>() {
    /**
     * Set from the arguments in initData; reading it before then throws.
     */
    private lateinit var paymentUrl: String
    /**
     * Pending WebView file-chooser callback, held from onShowFileChooser until onActivityResult
     * answers it.
     */
    private var mUploadMessage: ValueCallback<Array<Uri>>? = null
    /**
     * Request code that lets onActivityResult recognise the image chooser's result.
     */
    private val FILE_CHOOSER_RESULT_CODE = 1

    override fun initView() {
    }

    override fun initData() {
        baseActivity?.setTitleToolbar("Payment")
        // Throws if the fragment has no arguments or the PAYMENT_URL key is absent.
        paymentUrl = requireArguments().getString("PAYMENT_URL")!!
        // Settings are applied before loadUrl below so the first page load already runs with them.
        binding?.simplexWebView?.settings?.javaScriptEnabled = true
        binding?.simplexWebView?.settings?.allowFileAccess = true;
        binding?.simplexWebView?.settings?.allowContentAccess = true;


        binding?.simplexWebView?.webViewClient = object : WebViewClient() {
            // Called for every resource the page loads, not just top-level pages, so subresource
            // URLs are checked too.
            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                // Close the screen once the Simplex flow reaches its finish page.
                if (url == null || url.contains("simplex_form/finish_simplex")) {
                    activity?.finish()
                }
            }

            // The progress bar is shown when a page starts and hidden in onPageFinished.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding?.loading?.progressBar?.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding?.loading?.progressBar?.visibility = View.GONE
            }
        }

        binding?.simplexWebView?.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true below tells the WebView this code will call the callback later.
                mUploadMessage = filePathCallback
                openImageChooserActivity()
                return true
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {

            }
        }

        binding?.simplexWebView?.loadUrl(paymentUrl)

    }


    /**
     * GET_CONTENT with the openable category asks for any image that can be opened as a stream,
     * offered through a system chooser.
     */
    private fun openImageChooserActivity() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Results for other request codes are ignored.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == mUploadMessage) {
                return
            }
            // Null when the user cancelled or no intent came back.
            var result: Uri? =
                if (intent == null || resultCode != Activity.RESULT_OK) null else intent.data
            // The callback is always answered, with null when nothing was picked.
            mUploadMessage!!.onReceiveValue(if (result == null) null else arrayOf(result))
            // Cleared so a later result cannot answer the same callback twice.
            mUploadMessage = null;
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_buy_crypto_webview

}
