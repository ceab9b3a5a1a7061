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
import org.web3j.crypto.Keys

@RunWith(AppRunner::class)
class SendMaxTest {
    /** BTC send max: the max control fills what the balance less the miner and service fees leaves; that send reaches the chain. */
    @Test
    fun bitcoinSendMaxReachesTheChain() {
        val ledger = AppRun.standIn.bitcoin
        val feeWallet = LegacyAddress.fromKey(MainNetParams.get(), ECKey()).toString()
        AppRun.standIn.backend.feeAddresses["btc"] = feeWallet
        val (send) = AppRun.sendScreen("Bitcoin", "0.01 BTC") { ledger.fund(it, "0.01".toBigDecimal()) }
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

@RunWith(AppRunner::class)
class SendMaxEthereumTest {
    /** ETH send max: the max control fills the balance less two transfers' gas and the service fee; the send and the fee reach the chain. */
    @Test
    fun etherSendMaxReachesTheChain() {
        val ledger = AppRun.standIn.ethereum
        val (to, feeWallet) = List(2) { "0x" + Keys.getAddress(Keys.createEcKeyPair()) }
        AppRun.standIn.backend.feeAddresses["eth"] = feeWallet
        val (send) = AppRun.sendScreen("Ethereum", "1 ETH") { ledger.fund(it, "1".toBigDecimal()) }
        send.findViewById<TitleEditText>(R.id.edtCoinAddress).setText(to)
        AppRun.waitFor("the maximum") { send.findViewById<TextView>(R.id.sendMax).text.startsWith("Maximum: 0.99") }
        AppRun.click(send, R.id.sendMax)
        // 1 less 2 x 21000 gas at 20 gwei leaves 0.99916, of which 0.005/1.005 is the service fee; the field keeps 6 decimals
        assertEquals("0.994189", send.findViewById<EditText>(R.id.coinAmount).text.toString())
        AppRun.click(send, R.id.tvContinue)
        val confirm = AppRun.follow(send)
        assertTrue(AppRun.texts(confirm).toString(), AppRun.texts(confirm).containsAll(listOf(to, "0.994189 ETH")))
        AppRun.click(confirm, R.id.tvSend)
        AppRun.waitFor("the send and the service fee on the chain") { ledger.txs.size == 3 }
        assertEquals(listOf(to, "0.994189".toBigDecimal().movePointRight(18).toBigInteger()), ledger.txs[1].let { listOf(it.to, it.value) })
        assertTrue(ledger.txs[2].to == feeWallet && ledger.txs[2].value.signum() > 0)
    }
}
