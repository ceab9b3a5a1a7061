package com.mellevia.fgwallet.base.activity

import android.content.Intent
import android.os.Looper
import android.os.PowerManager
import androidx.fragment.app.FragmentActivity
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.ui.wallet.pincode.PinCodeDialog
import com.mellevia.fgwallet.utils.SPUtils
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class BaseActivityTest {
    private fun asksForPin(screen: FragmentActivity) {
        val pin = screen.supportFragmentManager.fragments.filterIsInstance<PinCodeDialog>().last()
        AppRun.keys(pin.requireView(), "1234")
        assertFalse(SPUtils.getBoolValue(screen, "SP_PIN_CODE_LOCK"))
        assertFalse(pin.isAdded)
    }

    /** The home key, the screen going off and ten idle minutes each lock the app, and the screen asks for the PIN. */
    @Test
    fun homeKeyScreenOffAndTenMinutesLockTheApp() {
        AppRun.withWallet("1234")
        val sync = AppRun.follow(AppRun.launch())
        AppRun.keys((AppRun.dialog(sync) as PinCodeDialog).requireView(), "1234")
        AppRun.waitFor("the main screen") { shadowOf(sync).peekNextStartedActivity() != null }
        val main = AppRun.follow(sync) as FragmentActivity
        val screen = AppRun.controller(main)

        main.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"))
        AppRun.idle()
        assertTrue(SPUtils.getBoolValue(main, "SP_PIN_CODE_LOCK"))
        screen.pause().stop().restart().start().resume(); AppRun.idle()
        asksForPin(main)

        shadowOf(main.getSystemService(PowerManager::class.java)).setIsInteractive(false)
        screen.pause(); AppRun.idle()
        assertTrue(SPUtils.getBoolValue(main, "SP_PIN_CODE_LOCK"))
        shadowOf(main.getSystemService(PowerManager::class.java)).setIsInteractive(true)
        screen.resume(); AppRun.idle()
        asksForPin(main)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9)); AppRun.idle()
        assertTrue(main.supportFragmentManager.fragments.none { it is PinCodeDialog })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)); AppRun.idle()
        asksForPin(main)
    }
}
