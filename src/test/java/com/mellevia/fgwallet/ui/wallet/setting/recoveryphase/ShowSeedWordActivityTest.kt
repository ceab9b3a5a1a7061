package com.mellevia.fgwallet.ui.wallet.setting.recoveryphase

import android.widget.TextView
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.security.WalletKeyStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class ShowSeedWordActivityTest {
    /** Settings ▸ Recovery phrase ▸ Show, past the PIN, shows the wallet's own phrase. */
    @Test
    fun thePhraseShownIsTheWallets() {
        val main = AppRun.toMain()
        AppRun.menu(main, R.string.title_setting_menu)
        AppRun.click(main, R.id.txtRecovery)
        val recovery = AppRun.follow(main)
        AppRun.click(recovery, R.id.showPhrase)
        AppRun.keys(AppRun.dialog(recovery)!!.requireView(), "1234")
        val shown = AppRun.follow(recovery)
        val phrase = WalletKeyStore.getPhraseString(main)
        assertEquals(12, phrase.split(" ").size)
        assertEquals(phrase, shown.findViewById<TextView>(R.id.seedWord).text.toString())
    }
}
