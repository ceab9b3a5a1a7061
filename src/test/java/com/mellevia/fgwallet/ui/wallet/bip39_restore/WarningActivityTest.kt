package com.mellevia.fgwallet.ui.wallet.bip39_restore

import android.app.Activity
import android.content.Context
import android.preference.PreferenceManager
import android.widget.TextView
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.extension.toSHA256
import com.mellevia.fgwallet.security.WalletKeyStore
import com.mellevia.fgwallet.ui.wallet.create.NewWalletActivity
import com.mellevia.fgwallet.ui.wallet.main.MainActivity
import java.math.BigDecimal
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
    private fun wallet(words: List<String>): Wallet {
        org.bitcoinj.core.Context(MainNetParams.get())
        return Wallet.fromSeed(MainNetParams.get(), DeterministicSeed(words, null, "", 0L))
    }

    /** What the old version left: its PIN under "fgwp", a bitcoinj wallet whose words fail the BIP39 checksum; then the launcher. */
    private fun legacyStart(words: List<String>): Activity {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("fgwp", "1234".toSHA256()).commit()
        app.openFileOutput("wallet-protobuf", Context.MODE_PRIVATE).use { WalletProtobufSerializer().writeWallet(wallet(words), it) }
        val start = AppRun.launch()
        AppRun.waitFor("the warning screen") { shadowOf(start).peekNextStartedActivity() != null }
        return AppRun.follow(start).also { assertTrue(it is WarningActivity) }
    }

    /** An old version's PIN and non-BIP39 phrase lead to the warning screen; the phrase kept is registered and opens the main screen. */
    @Test
    fun theLegacyPhraseIsKept() {
        val words = List(12) { "abandon" }
        val warning = legacyStart(words)
        AppRun.click(warning, R.id.tvContinueKeepRecovery)
        val form = AppRun.follow(warning)
        AppRun.fillForm(form, "dan@mail.example", "1234")
        AppRun.enterCode(form, "dan@mail.example")
        AppRun.waitFor("the main screen") { shadowOf(form).peekNextStartedActivity() != null }
        val main = AppRun.follow(form)
        assertTrue(main is MainActivity)
        assertEquals(words.joinToString(" "), WalletKeyStore.getPhraseString(main))
    }

    /** A new wallet instead; its phrase confirmed, the old BTC, less a miner fee, is swept on the chain to the new phrase's first address. */
    @Test
    fun theOldBitcoinIsSweptToANewWallet() {
        val words = List(12) { "zoo" }
        AppRun.standIn.bitcoin.fund(wallet(words).currentReceiveAddress().toString(), BigDecimal("0.01"))
        val warning = legacyStart(words)
        AppRun.click(warning, R.id.tvCreateNewWallet)
        AppRun.waitFor("the new phrase") { warning.findViewById<TextView>(R.id.mnemonic)?.text?.isNotEmpty() == true }
        AppRun.click(warning, R.id.tvContinue)
        AppRun.confirmPhrase(warning)
        val sweep = AppRun.follow(warning)
        assertTrue(sweep is WarningSendAllActivity)
        val to = wallet(WalletKeyStore.getPhraseString(sweep).split(" ")).currentReceiveAddress().toString()
        AppRun.waitFor("the amount") { sweep.findViewById<TextView>(R.id.transactionAmount).text.isNotEmpty() }
        assertEquals(to, sweep.findViewById<TextView>(R.id.newAddress).text.toString())
        AppRun.click(sweep, R.id.confirmSendAll)
        AppRun.waitFor("the sweep on the chain") { AppRun.standIn.bitcoin.txs.last().outs.any { it.address == to } }
        val out = AppRun.standIn.bitcoin.txs.last().outs.single { it.address == to }
        assertTrue(out.value.toString(), out.value in 990_000 until 999_000)
        assertEquals(sweep.findViewById<TextView>(R.id.transactionAmount).text.toString(), BigDecimal(out.value).movePointLeft(8).stripTrailingZeros().toPlainString() + " BTC")
        val message = AppRun.follow(sweep)
        AppRun.click(message, R.id.useApp)
        assertTrue(AppRun.follow(message) is NewWalletActivity)
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(message).getString("fgwp", ""))
    }
}
