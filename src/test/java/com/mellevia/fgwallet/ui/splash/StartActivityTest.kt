package com.mellevia.fgwallet.ui.splash

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    @Test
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
