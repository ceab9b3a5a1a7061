package io.tux.wallet.testnet.utils

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

object BiometricPromptUtils {

    /**
     * True when the device can authenticate with an enrolled strong biometric.
     */
    fun isBiometricReady(context: Context): Boolean =
        BiometricManager.from(context).canAuthenticate(BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS

    /**
     * Shows the system biometric prompt over the activity and reports its outcome to the listener.
     * A failed attempt leaves the prompt open; isExistingFingerprint asks for an enrolled one.
     */
    fun showBiometricPrompt(
        title: String,
        subtitle: String,
        context: FragmentActivity,
        webAuthListener: BiometricAuthListener,
        cryptoObject: BiometricPrompt.CryptoObject? = null,
        isExistingFingerprint: Boolean = true
    ) {
        if (isExistingFingerprint && !isBiometricReady(context)) return
        val prompt = BiometricPrompt(context, ContextCompat.getMainExecutor(context),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    webAuthListener.onBiometricAuthenticationSuccess(result)
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    webAuthListener.onBiometricAuthenticationError(errorCode, errString.toString())
                }
            })
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setAllowedAuthenticators(BIOMETRIC_STRONG)
            .setNegativeButtonText(context.getString(android.R.string.cancel))
            .build()
        if (cryptoObject != null) prompt.authenticate(promptInfo, cryptoObject) else prompt.authenticate(promptInfo)
    }
}
