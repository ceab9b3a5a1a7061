package com.mellevia.fgwallet.ui.splash

import android.app.LocaleManager
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.ui.language.ChangeLanguageDialog
import com.mellevia.fgwallet.ui.wallet.create.NewWalletActivity
import com.mellevia.fgwallet.ui.wallet.restore.RestoreWalletActivity
import com.mellevia.fgwallet.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr")
class StartActivityTest {
    /** The device language (none of the list: index 1) shown, changed in the dialog, kept; both buttons open their screens. */
    @Test
    fun languageIsPickedChangedAndKept_buttonsOpenTheirScreens() {
        var start = AppRun.launch() as AppCompatActivity
        assertTrue(AppRun.texts(start).toString(), AppRun.texts(start).containsAll(listOf("日本語", "New wallet", "Restore wallet")))

        AppRun.click(start, R.id.mainLanguage)
        val list = (start.supportFragmentManager.findFragmentByTag(ChangeLanguageDialog::class.java.name) as ChangeLanguageDialog)
            .binding!!.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals(listOf("English", "日本語", "中文"), AppRun.texts(list))
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        AppRun.idle()
        assertEquals("中文", start.findViewById<TextView>(R.id.titleLanguage).text.toString())

        // a restart, with the app's locale applied to its configuration as Android 13+ does (Robolectric does not)
        val locales = start.getSystemService(LocaleManager::class.java).applicationLocales
        RuntimeEnvironment.setQualifiers("+" + locales.toLanguageTags())
        start = AppRun.launch() as AppCompatActivity
        assertTrue(AppRun.texts(start).toString(), AppRun.texts(start).containsAll(listOf("中文", "新钱包", "恢复钱包")))
        AppRun.click(start, R.id.titleNewWallet)
        assertTrue(AppRun.follow(start) is NewWalletActivity)
        AppRun.click(start, R.id.titleRestoreWallet)
        assertTrue(AppRun.follow(start) is RestoreWalletActivity)
    }

    @Test
    @Config(qualifiers = "zh")
    fun deviceLanguageInTheListIsPicked() {
        assertTrue(AppRun.texts(AppRun.launch()).containsAll(listOf("中文", "新钱包")))
    }

    @Test
    @Config(qualifiers = "en")
    fun thePlayServicesCheckShowsGooglesDialogAndTheStartScreenStays() {
        val start = AppRun.launch() as AppCompatActivity
        assertNotNull(start.supportFragmentManager.findFragmentByTag("GooglePlayServicesErrorDialog"))
        assertEquals(listOf("English", "New wallet", "Restore wallet"), AppRun.texts(start))
    }

    @Test
    fun aDynamicLinkWithInvitedByStoresTheReferralCode() {
        val app = RuntimeEnvironment.getApplication().also { AppRun.standIn }
        val link = Uri.parse("https://fgwallet.page.link/?link=" + Uri.encode("https://fgwallet.example/?invited_by=JX42"))
        AppRun.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setAction(Intent.ACTION_VIEW).setData(link))
        assertEquals("JX42", SPUtils.getString(app, "REFERRAL_CODE"))
    }
}
