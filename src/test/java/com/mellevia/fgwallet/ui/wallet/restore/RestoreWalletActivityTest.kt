package com.mellevia.fgwallet.ui.wallet.restore

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mellevia.fgwallet.AppRun
import com.breadwallet.core.BRCoreMasterPubKey
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.security.WalletKeyStore
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.ui.wallet.main.MainActivity
import com.mellevia.fgwallet.wallets.bitcoin.WalletBitcoinManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.mellevia.fgwallet.AppRunner
import org.robolectric.Shadows.shadowOf

private fun fields(screen: Activity) = listOf(R.id.itemSeemWordOne, R.id.itemSeemWordTwo, R.id.itemSeemWordThree, R.id.itemSeemWordFour)
    .flatMap { row -> listOf(R.id.seemWordOne, R.id.seemWordTwo, R.id.seemWordThree).map { screen.findViewById<View>(row).findViewById<View>(it).findViewById<EditText>(R.id.title) } }

private fun recover(screen: Activity, phrase: String) {
    fields(screen).zip(phrase.split(" ")).forEach { (field, word) -> field.setText(word) }
    AppRun.click(screen, R.id.tvRecover)
}

/** The main screen that [phrase], recovered on [restore], leads to through the PIN and code screens for [email]. */
private fun restored(restore: Activity, phrase: String, email: String): Activity {
    recover(restore, phrase)
    AppRun.waitFor("the PIN screen") { shadowOf(restore).peekNextStartedActivity() != null }
    val form = AppRun.follow(restore)
    AppRun.fillForm(form, email)
    AppRun.enterCode(form, email)
    AppRun.waitFor("the main screen") { shadowOf(form).peekNextStartedActivity() != null }
    return AppRun.follow(form)
}

@RunWith(AppRunner::class)
class RestoreWalletActivityTest {
    /** A word outside the list refused; the BIP39 test phrase restores its Bitcoin address through the PIN and code screens. */
    @Test
    fun theTestPhraseRestoresItsAddress() {
        val start = AppRun.launch()
        AppRun.click(start, R.id.titleRestoreWallet)
        val restore = AppRun.follow(start)
        recover(restore, "abandon ".repeat(11) + "abandonn")
        AppRun.waitFor("the refusal") { restore.findViewById<View>(R.id.textErrorSeemWord).visibility == View.VISIBLE }
        assertEquals("The recovery phrase is not valid", restore.findViewById<TextView>(R.id.textErrorSeemWord).text.toString())
        assertEquals(restore.getColor(R.color.word_wrong_color), fields(restore).last().currentTextColor)
        assertNull(shadowOf(restore).peekNextStartedActivity())

        val main = restored(restore, "abandon ".repeat(11) + "about", "bob@mail.example")
        assertTrue(main is MainActivity)
        AppRun.waitFor("the wallets") { AppRun.texts(main).containsAll(listOf("Bitcoin", "Ethereum")) }
        // m/0' of the BIP39 test vector's seed and its address m/0'/0/0, as other BIP32 tools derive them
        assertEquals("xpub68jrRzQopSUQm76hJ6TNtiJMJfhj38u1X12xCzExrw388hcN443UVnYpswdUkV7vPJ3KayiCdp3Q5E23s4wvkucohVTh7eSstJdBFyn2DMx",
            SPUtils.getString(main, "SP_KEY_X_PUB"))
        val keys = BRCoreMasterPubKey(WalletKeyStore.getMasterPublicKey(main), false)
        assertEquals("17871ErDqdevLTLWBH6WzjUc1EKGDQzCMA", WalletBitcoinManager.getInstance(main)!!.getDerivedAddressFromMasterPubkey(keys, 0, 0))
    }
}

@RunWith(AppRunner::class)
class RestoreJapaneseWalletTest {
    /** A Japanese phrase (the BIP39 test vector's) restores through the PIN and code screens to the main screen's wallets. */
    @Test
    fun aJapanesePhraseRestores() {
        val start = AppRun.launch()
        AppRun.click(start, R.id.titleRestoreWallet)
        val restore = AppRun.follow(start)
        val main = restored(restore, "あいこくしん ".repeat(11) + "あおぞら", "kenji@mail.example")
        AppRun.waitFor("the wallets") { AppRun.listRows(main).flatMap(AppRun::texts).containsAll(listOf("Bitcoin", "Cardano Shelley")) }
    }
}
