package com.mellevia.fgwallet.ui.wallet.faq

import android.app.Activity
import android.webkit.WebView
import android.widget.RadioButton
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class FAQFragmentTest {
    /** The FAQ page of the language chosen (English, then Chinese in Settings); the privacy policy page. */
    @Test
    fun pagesLoaded() {
        val main = AppRun.toMain()
        fun page(screen: Activity, id: Int) = shadowOf(screen.findViewById<WebView>(id)).lastLoadedUrl
        AppRun.menu(main, R.string.title_faq_menu)
        assertEquals("https://fgwallet.example/faq-en", page(main, R.id.faqWebview))
        AppRun.menu(main, R.string.title_setting_menu)
        AppRun.click(main, R.id.txtPolicy)
        assertEquals("https://fgwallet.example/policy", page(AppRun.follow(main), R.id.webview))
        AppRun.click(main, R.id.txtChangeLanguage)
        val language = AppRun.follow(main)
        language.findViewById<RadioButton>(R.id.cnRadio).performClick()
        AppRun.click(language, R.id.changLanguage)
        AppRun.menu(main, R.string.title_faq_menu)
        assertEquals("https://fgwallet.example/faq-zh", page(main, R.id.faqWebview))
    }
}
