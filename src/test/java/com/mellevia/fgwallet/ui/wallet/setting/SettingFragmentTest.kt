package com.mellevia.fgwallet.ui.wallet.setting

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.model.user.UserModel
import com.mellevia.fgwallet.security.WalletKeyStore
import com.mellevia.fgwallet.ui.splash.StartActivity
import com.mellevia.fgwallet.ui.wallet.seedword.ConfirmSeedWordsCloseActivity
import com.mellevia.fgwallet.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppRunner::class)
class SettingFragmentTest {
    private fun answer(yes: Boolean) {
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(if (yes) R.id.tv_negative else R.id.tv_positive).performClick())
        AppRun.idle()
    }

    /** The switch shows the backend's setting cached at the start; a tap is sent and its answer cached; the fingerprint switch asks first. */
    @Test
    fun notificationAndFingerprintSwitches() {
        val main = AppRun.toMain()
        AppRun.waitFor("the profile cached at the start") { SPUtils.get("USER_PROFILE", UserModel::class.java) != null }
        AppRun.menu(main, R.string.title_setting_menu)
        val notify = main.findViewById<CompoundButton>(R.id.switchNotification)
        assertTrue(notify.isChecked)
        notify.performClick()
        AppRun.waitFor("the profile") { SPUtils.get("USER_PROFILE", UserModel::class.java)?.notification == notify.isChecked }
        assertFalse(notify.isChecked)
        assertTrue(AppRun.standIn.log.filter { it.startsWith("PUT /api/v1/users/me") }.last().contains("notification=false"))

        val finger = main.findViewById<CompoundButton>(R.id.switchBiometric)
        finger.performClick(); AppRun.idle()
        answer(yes = true)
        assertTrue(SPUtils.getBoolValue(main, "is_biometric_enable"))
        finger.performClick(); AppRun.idle()
        answer(yes = false)
        assertTrue(finger.isChecked && SPUtils.getBoolValue(main, "is_biometric_enable"))
    }

    private fun wiped(screen: Activity) {
        assertTrue(screen is ConfirmSeedWordsCloseActivity)
        assertEquals("", SPUtils.getString(screen, "SP_PIN_CODE_LOGIN"))
        assertFalse(SPUtils.getBoolValue(screen, "SP_CONFIRM_SEEM_WORD"))
        val start = AppRun.launch()
        assertTrue(start is StartActivity && start.findViewById<View>(R.id.titleNewWallet).isShown)
        assertNull(shadowOf(start).peekNextStartedActivity())
        assertEquals("", WalletKeyStore.getPhraseString(start))
    }

    /** Unlink: Yes, the PIN and two right words of the quiz wipe the wallet; the app starts at the start screen. */
    @Test
    fun unlinkWipesTheWallet() {
        val main = AppRun.toMain()
        AppRun.menu(main, R.string.title_setting_menu)
        AppRun.click(main, R.id.unLinkFromThisDevice)
        answer(yes = true)
        AppRun.keys(AppRun.dialog(main)!!.requireView(), "1234")
        val quiz = AppRun.follow(main)
        AppRun.confirmPhrase(quiz)
        AppRun.waitFor("the close screen") { shadowOf(quiz).peekNextStartedActivity() != null }
        wiped(AppRun.follow(quiz))
    }

    /** Delete account: Yes alone wipes the wallet (no PIN, no quiz); the app starts at the start screen. */
    @Test
    fun deleteAccountWipesTheWallet() {
        val main = AppRun.toMain()
        AppRun.menu(main, R.string.title_setting_menu)
        AppRun.click(main, R.id.txtDeleteAccount)
        answer(yes = true)
        AppRun.waitFor("the close screen") { shadowOf(main).peekNextStartedActivity() != null }
        wiped(AppRun.follow(main))
    }
}
