package com.mellevia.fgwallet.ui.wallet.bip39_restore

import android.content.Context
import android.preference.PreferenceManager
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.extension.toSHA256
import com.mellevia.fgwallet.security.WalletKeyStore
import com.mellevia.fgwallet.ui.wallet.main.MainActivity
import org.bitcoinj.params.MainNetParams
import org.bitcoinj.wallet.WalletProtobufSerializer
import org.bitcoinj.wallet.DeterministicSeed
import org.bitcoinj.wallet.Wallet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class WarningActivityTest {
    /** Job 5: an old version's PIN and non-BIP39 phrase lead to the warning screen; the phrase kept is registered and opens the main screen. */
    @Test
    fun theLegacyPhraseIsKept() {
        val app = RuntimeEnvironment.getApplication()
        // what the old version left: its PIN under "fgwp", a bitcoinj wallet whose words fail the BIP39 checksum
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("fgwp", "1234".toSHA256()).commit()
        val words = List(12) { "abandon" }
        org.bitcoinj.core.Context(MainNetParams.get())
        val wallet = Wallet.fromSeed(MainNetParams.get(), DeterministicSeed(words, null, "", 0L))
        app.openFileOutput("wallet-protobuf", Context.MODE_PRIVATE).use { WalletProtobufSerializer().writeWallet(wallet, it) }

        val start = AppRun.launch()
        AppRun.waitFor("the warning screen") { shadowOf(start).peekNextStartedActivity() != null }
        val warning = AppRun.follow(start)
        assertTrue(warning is WarningActivity)
        AppRun.click(warning, R.id.tvContinueKeepRecovery)
        val form = AppRun.follow(warning)
        AppRun.fillForm(form, "dan@mail.example", "1234")
        AppRun.enterCode(form, "dan@mail.example")
        AppRun.waitFor("the main screen") { shadowOf(form).peekNextStartedActivity() != null }
        val main = AppRun.follow(form)
        assertTrue(main is MainActivity)
        assertEquals(words.joinToString(" "), WalletKeyStore.getPhraseString(main))
    }
}
