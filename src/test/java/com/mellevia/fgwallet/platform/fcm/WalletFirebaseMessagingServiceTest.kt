package com.mellevia.fgwallet.platform.fcm

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class WalletFirebaseMessagingServiceTest {
    /** A push in the background becomes a notification; its tap starts the app, which opens click_url after the start. */
    @Test
    fun aPushWithClickUrlIsNotifiedAndItsUrlOpensWhenTheAppStarts() {
        AppRun.withWallet()
        val app = RuntimeEnvironment.getApplication()
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setProcesses(listOf(am.runningAppProcesses.single().apply { importance = IMPORTANCE_CACHED }))
        val service = Robolectric.buildService(WalletFirebaseMessagingService::class.java).create().get()
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("from", "/topics/wallet_production_en").putExtra("message_type", "gcm")
            .putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "FG Wallet").putExtra("gcm.n.body", "News")
            .putExtra("click_url", "https://fgwallet.example/news/1"))
        AppRun.idle()
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        val sync = AppRun.follow(AppRun.start(shadowOf(posted.single().contentIntent).savedIntent))
        val browser = shadowOf(sync).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://fgwallet.example/news/1", browser.action to browser.dataString)
    }
}
