/*
 * Shows an FAQ page in a web view inside a main-menu screen. It picks one of three fixed pages by
 * the language number stored in SPUtils. initView hides the toolbar bell icon, and initData sets
 * up the web view and loads the page.
 */
package com.mellevia.fgwallet.ui.wallet.faq

import android.view.View
import android.webkit.WebViewClient
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.databinding.FaqLayoutBinding
import com.mellevia.fgwallet.ui.wallet.menu.MainMenuFragment
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.widget.ToolbarApp

class FAQFragment : MainMenuFragment<FaqLayoutBinding>() {

    private val linken = "https://fgwallet.example/faq-en"
    private val linkja = "https://fgwallet.example/faq-ja"
    private val linkzh = "https://fgwallet.example/faq-zh"
    override fun getLayoutId(): Int {
        return R.layout.faq_layout
    }

    override fun initView() {
        toolbar().setIconBellVisible(View.GONE)

    }

    override fun initData() {
        // A plain WebViewClient keeps link navigation inside this web view instead of handing it
        // to an external browser.
        binding?.faqWebview?.webViewClient = WebViewClient()
        binding?.faqWebview?.settings?.javaScriptEnabled = true


        // A stored 0 loads linken and 2 loads linkzh. Every other value, including whatever getInt
        // returns for an unset key, loads linkja. If binding is null, nothing loads.
        when (SPUtils.getInt(requireContext(), "SP_KEY_LANGUAGE")) {
            0 -> binding?.faqWebview?.loadUrl(linken)
            2 -> binding?.faqWebview?.loadUrl(linkzh)
            else -> binding?.faqWebview?.loadUrl(linkja)
        }

    }

}
