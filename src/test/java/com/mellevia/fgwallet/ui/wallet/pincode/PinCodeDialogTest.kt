package com.mellevia.fgwallet.ui.wallet.pincode

import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.model.verifycode.VerifyCodeResponse
import com.mellevia.fgwallet.ui.splash.SyncDataActivity
import com.mellevia.fgwallet.ui.wallet.main.MainActivity
import com.mellevia.fgwallet.utils.SPUtils
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

@RunWith(AppRunner::class)
class PinCodeDialogTest {
    /** The locked app asks for the PIN; a wrong PIN is refused and cleared, the right one opens the main screen. */
    @Test
    fun aWrongPinIsRefusedTheRightOneUnlocks() {
        AppRun.withWallet("2468")
        val sync = AppRun.follow(AppRun.launch())
        assertTrue(sync is SyncDataActivity)
        val pin = (AppRun.dialog(sync) as PinCodeDialog).requireView()
        val warning = pin.findViewById<TextView>(R.id.validateText)
        AppRun.keys(pin, "1357")
        assertEquals(View.VISIBLE, warning.visibility)
        assertEquals(sync.getString(R.string.title_pin_code_wrong), warning.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(View.INVISIBLE, warning.visibility)

        AppRun.keys(pin, "2468")
        AppRun.waitFor("the main screen") { shadowOf(sync).peekNextStartedActivity() != null }
        val main = AppRun.follow(sync)
        assertTrue(main is MainActivity)
        AppRun.waitFor("the wallets") { AppRun.texts(main).containsAll(listOf("Bitcoin", "Ethereum")) }
    }

    /** With fingerprint unlock on and a strong biometric enrolled, the locked app prompts for it; a recognised one opens the main screen. */
    @Test
    fun aRecognisedFingerprintUnlocks() {
        AppRun.withWallet()
        val app = RuntimeEnvironment.getApplication()
        SPUtils.saveBool(app, "is_biometric_enable", true)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply { setCanAuthenticate(true); setAuthenticatorType(BIOMETRIC_STRONG) }
        val sync = AppRun.follow(AppRun.launch())
        assertEquals(View.VISIBLE, (AppRun.dialog(sync) as PinCodeDialog).requireView().findViewById<View>(R.id.ivFingerprint).visibility)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        AppRun.waitFor("the main screen") { shadowOf(sync).peekNextStartedActivity() != null }
        assertTrue(AppRun.follow(sync) is MainActivity)
    }
}

@RunWith(AppRunner::class)
class PinCodeDialogNoLoginTest {
    /** With no backend login stored, the right PIN still leads from the sync screen to the main screen. */
    @Test
    fun theRightPinUnlocksWithoutALogin() {
        AppRun.withWallet()
        SPUtils.put(VerifyCodeResponse::class.java.name, null)
        assertTrue(AppRun.unlock() is MainActivity)
    }
}
