package com.mellevia.fgwallet.ui.wallet.send

import android.widget.EditText
import android.widget.TextView
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.widget.TitleEditText
import org.bitcoinj.core.ECKey
import org.bitcoinj.core.LegacyAddress
import org.bitcoinj.params.MainNetParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class SendMaxTest {
    /** Job 12, BTC send max: the max control fills what the balance less the miner and service fees leaves; that send reaches the chain. */
    @Test
    fun bitcoinSendMaxReachesTheChain() {
        val ledger = AppRun.standIn.bitcoin
        val feeWallet = LegacyAddress.fromKey(MainNetParams.get(), ECKey()).toString()
        AppRun.standIn.backend.feeAddresses["btc"] = feeWallet
        val wallet = AppRun.wallet(AppRun.toMain(), "Bitcoin")
        ledger.fund(wallet.findViewById<TextView>(R.id.keyQrCode).text.toString(), "0.01".toBigDecimal())
        AppRun.waitFor("the funded balance") { "0.01 BTC" in AppRun.texts(wallet) }

        AppRun.click(wallet, R.id.tvSend)
        val send = AppRun.follow(wallet)
        val to = LegacyAddress.fromKey(MainNetParams.get(), ECKey()).toString()
        send.findViewById<TitleEditText>(R.id.edtCoinAddress).setText(to)
        val max = send.findViewById<TextView>(R.id.sendMax)
        AppRun.waitFor("the maximum") { max.text.startsWith("Maximum: 0.0099") }
        AppRun.click(send, R.id.sendMax)
        val amount = send.findViewById<EditText>(R.id.coinAmount).text.toString()
        assertTrue("$amount of ${max.text}", max.text.startsWith("Maximum: $amount"))
        AppRun.click(send, R.id.tvContinue)
        val confirm = AppRun.follow(send)
        assertTrue(AppRun.texts(confirm).toString(), AppRun.texts(confirm).containsAll(listOf(to, "$amount BTC")))
        AppRun.click(confirm, R.id.tvSend)
        AppRun.waitFor("the signed transaction on the chain") { ledger.txs.size == 2 }

        val outs = ledger.txs.last().outs
        assertEquals(amount.toBigDecimal().movePointRight(8).toLong(), outs.single { it.address == to }.value)
        assertTrue(outs.map { it.value }.toString(), outs.single { it.address == feeWallet }.value > 0 && outs.sumOf { it.value } in 990_000..1_000_000)
    }
}
