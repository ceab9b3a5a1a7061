package com.mellevia.fgwallet.ui.wallet.setting.about

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class AboutActivityTest {
    /** About shows the version, its e-mail opens a mail chooser to support, its terms link the terms page. */
    @Test
    fun versionMailAndTerms() {
        val main = AppRun.toMain()
        AppRun.menu(main, R.string.title_setting_menu)
        AppRun.click(main, R.id.txtAbout)
        val about = AppRun.follow(main)
        fun tap(view: TextView) = (view.text as Spanned).run { getSpans(0, length, ClickableSpan::class.java).single().onClick(view) }
        val version = about.findViewById<TextView>(R.id.aboutVersion)
        assertTrue(version.text.startsWith("FG Wallet version 4.0.2"))
        tap(version)
        val chooser = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(listOf(Intent.ACTION_SEND, "message/rfc822"), listOf(mail.action, mail.type))
        assertArrayEquals(arrayOf("support@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        tap(about.findViewById(R.id.textTerm))
        assertEquals("https://fgwallet.example/term", shadowOf(AppRun.follow(about).findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }
}
