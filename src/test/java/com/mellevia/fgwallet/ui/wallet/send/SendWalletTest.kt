package com.mellevia.fgwallet.ui.wallet.send

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.ui.wallet.main.MainActivity
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.widget.TitleEditText
import java.math.BigDecimal
import org.bitcoinj.core.ECKey
import org.bitcoinj.core.LegacyAddress
import org.bitcoinj.crypto.DeterministicKey
import org.bitcoinj.crypto.HDKeyDerivation
import org.bitcoinj.params.MainNetParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppRunner::class)
class SendWalletTest {
    /** From the launcher with a wallet through the PIN to the home screen, then the coin's row to its wallet screen. */
    private fun openWallet(name: String): Pair<Activity, Activity> {
        val main = AppRun.toMain()
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        (0 until list.childCount).map { list.getChildAt(it) }.first { name in AppRun.texts(it) }.performClick()
        return main to AppRun.follow(main)
    }

    private fun btc(satoshi: Long) = BigDecimal(satoshi).movePointLeft(8).stripTrailingZeros().toPlainString() + " BTC"

    /** BTC: funded address, fee level, refusals of a bad address and too much, the signed tx on the chain, balances. */
    @Test
    fun bitcoinSentReachesTheChainAndBalancesMove() {
        val ledger = AppRun.standIn.bitcoin
        val feeWallet = LegacyAddress.fromKey(MainNetParams.get(), ECKey()).toString()
        AppRun.standIn.backend.feeAddresses["btc"] = feeWallet
        val (_, wallet) = openWallet("Bitcoin")
        val address = wallet.findViewById<TextView>(R.id.keyQrCode).text.toString()
        ledger.fund(address, "0.01".toBigDecimal())
        AppRun.waitFor("the funded balance") { "0.01 BTC" in AppRun.texts(wallet) }

        AppRun.click(wallet, R.id.tvSend)
        val send = AppRun.follow(wallet)
        val addressField = send.findViewById<TitleEditText>(R.id.edtCoinAddress)
        addressField.setText("1NotAnAddress")
        AppRun.type(send, R.id.coinAmount, "0.02")
        AppRun.waitFor("the fees") { AppRun.texts(send).any { it.startsWith("Maximum: 0.0099") } }
        AppRun.click(send, R.id.tvContinue)
        assertNull(shadowOf(send).peekNextStartedActivity())
        val refused = AppRun.texts(send)
        assertTrue(refused.toString(), refused.containsAll(listOf(send.getString(R.string.title_validate_coin_address), send.getString(R.string.title_validate_not_enough))))

        val to = LegacyAddress.fromKey(MainNetParams.get(), ECKey()).toString()
        addressField.setText(to)
        AppRun.type(send, R.id.coinAmount, "0.004")
        AppRun.click(send, R.id.ivEditMiner)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPriority).performClick())
        AppRun.click(send, R.id.tvContinue)
        val confirm = AppRun.follow(send)
        assertTrue(AppRun.texts(confirm).toString(), AppRun.texts(confirm).containsAll(listOf(to, "0.004 BTC")))
        AppRun.click(confirm, R.id.tvSend)
        AppRun.waitFor("the signed transaction on the chain") { ledger.txs.size == 2 }

        val outs = ledger.txs.last().outs
        assertEquals(400_000L, outs.single { it.address == to }.value)
        assertTrue(outs.single { it.address == feeWallet }.value > 0)
        val change = outs.single { it.address != to && it.address != feeWallet }.value
        assertTrue(change in 1..600_000)
        AppRun.waitFor("the sent dialog") { AppRun.dialog(confirm)?.view?.findViewById<View>(R.id.tv_positive) != null }
        assertTrue(AppRun.dialog(confirm)!!.requireView().findViewById<View>(R.id.tv_positive).performClick())
        val main = AppRun.follow(confirm) as MainActivity
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        AppRun.waitFor("the new balance at home") {
            list.measure(0, 0); list.layout(0, 0, 1000, 4000)
            btc(change) in AppRun.texts(list)
        }
    }
}

@RunWith(AppRunner::class)
class SendWalletLookAheadTest {
    /** BTC: a payment to an address past the xpub's look-ahead, come in after the start's history sync, is spent too. */
    @Test
    fun bitcoinReceivedPastTheLookAheadSinceTheStartIsSpent() {
        val ledger = AppRun.standIn.bitcoin
        AppRun.standIn.backend.feeAddresses["btc"] = LegacyAddress.fromKey(MainNetParams.get(), ECKey()).toString()
        val (send, _) = AppRun.sendScreen("Bitcoin", "0.01 BTC") { ledger.fund(it, "0.01".toBigDecimal()) }
        val account = DeterministicKey.deserializeB58(SPUtils.getString(send, "SP_KEY_X_PUB"), MainNetParams.get())
        val far = LegacyAddress.fromKey(MainNetParams.get(), HDKeyDerivation.deriveChildKey(HDKeyDerivation.deriveChildKey(account, 0), 21)).toString()
        val farFund = ledger.fund(far, "0.001".toBigDecimal())
        send.findViewById<TitleEditText>(R.id.edtCoinAddress).setText(LegacyAddress.fromKey(MainNetParams.get(), ECKey()).toString())
        AppRun.type(send, R.id.coinAmount, "0.004")
        AppRun.waitFor("the fees") { AppRun.texts(send).any { it.startsWith("Maximum:") } }
        AppRun.click(send, R.id.tvContinue)
        val confirm = AppRun.follow(send)
        AppRun.click(confirm, R.id.tvSend)
        AppRun.waitFor("the signed transaction on the chain") { ledger.txs.size == 3 }
        assertTrue(ledger.txs.last().inputs.any { it.txid == farFund && it.address == far })
    }
}
