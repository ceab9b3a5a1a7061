package com.mellevia.fgwallet.ui.wallet.seedword

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.ui.wallet.main.MainActivity
import com.mellevia.fgwallet.ui.wallet.seedword.adapter.SeemWordAdapter
import org.bitcoinj.crypto.MnemonicCode
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.mellevia.fgwallet.AppRunner
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class ConfirmSeedWordsFragmentTest {
    /** Taps the word at the position asked (not the one [before]), or a word at another position; the screen judges it. */
    private fun pick(screen: Activity, right: Boolean, before: String = ""): String {
        val ask = screen.findViewById<TextView>(R.id.tvContentSelectWord)
        AppRun.waitFor("a question") { ask.isShown && ask.text.isNotEmpty() && ask.text.toString() != before }
        val question = ask.text.toString()
        val asked = Regex("\\d+").find(question)!!.value.toInt()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView).apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        val at = (list.adapter as SeemWordAdapter).dataList.indexOfFirst { (it.index == asked) == right }
        list.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); AppRun.idle() }
        return question
    }

    /** The 12 words are a real BIP39 phrase; a wrong pick goes back to them, two right picks open the main screen. */
    @Test
    fun twoRightPicksConfirmThePhrase() {
        val start = AppRun.launch()
        AppRun.click(start, R.id.titleNewWallet)
        val screen = AppRun.follow(start)
        AppRun.fillForm(screen, "cid@mail.example")
        AppRun.enterCode(screen, "cid@mail.example")
        val phrase = screen.findViewById<TextView>(R.id.mnemonic)
        AppRun.waitFor("the phrase") { phrase?.text?.isNotEmpty() == true }
        MnemonicCode.INSTANCE.check(phrase.text.split(" "))

        AppRun.click(screen, R.id.tvContinue)
        pick(screen, right = false)
        assertTrue(phrase.isShown)
        AppRun.click(screen, R.id.tvContinue)
        pick(screen, right = true, before = pick(screen, right = true))
        val main = AppRun.follow(screen)
        assertTrue(main is MainActivity)
        AppRun.waitFor("the wallets") { AppRun.texts(main).containsAll(listOf("Bitcoin", "Ethereum")) }
    }
}
