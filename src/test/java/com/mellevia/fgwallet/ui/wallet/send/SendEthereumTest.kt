package com.mellevia.fgwallet.ui.wallet.send

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.widget.TitleEditText
import java.math.BigInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.web3j.crypto.Keys

@RunWith(AppRunner::class)
class SendEthereumTest {
    private fun newAddress() = "0x" + Keys.getAddress(Keys.createEcKeyPair())

    /** ETH: funded account, priority gas price, the signed tx and the service-fee tx on the chain, the balance at home. */
    @Test
    fun etherSentReachesTheChainAndBalancesMove() {
        val ledger = AppRun.standIn.ethereum
        val feeWallet = newAddress()
        AppRun.standIn.backend.feeAddresses["eth"] = feeWallet
        val (send) = AppRun.sendScreen("Ethereum", "1 ETH") { ledger.fund(it, "1".toBigDecimal()) }
        val to = newAddress()
        send.findViewById<TitleEditText>(R.id.edtCoinAddress).setText(to)
        AppRun.type(send, R.id.coinAmount, "0.25")
        AppRun.click(send, R.id.ivEditMiner)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPriority).performClick())
        AppRun.waitFor("the maximum") { AppRun.texts(send).any { it.startsWith("Maximum: 0.99") } }
        AppRun.click(send, R.id.tvContinue)
        val confirm = AppRun.follow(send)
        assertTrue(AppRun.texts(confirm).toString(), AppRun.texts(confirm).containsAll(listOf(to, "0.25 ETH")))
        AppRun.click(confirm, R.id.tvSend)
        AppRun.waitFor("the signed transactions on the chain") { ledger.txs.size == 3 }

        val gwei = BigInteger.TEN.pow(9)
        assertEquals(listOf(to, BigInteger.valueOf(250_000_000) * gwei, BigInteger.valueOf(40) * gwei), ledger.txs[1].let { listOf(it.to, it.value, it.gasPrice) })
        assertEquals(listOf(feeWallet, BigInteger.valueOf(1_250_000) * gwei), ledger.txs[2].let { listOf(it.to, it.value) })
        AppRun.waitFor("the sent dialog") { AppRun.dialog(confirm)?.view?.findViewById<View>(R.id.tv_positive) != null }
        assertTrue(AppRun.dialog(confirm)!!.requireView().findViewById<View>(R.id.tv_positive).performClick())
        val list = AppRun.follow(confirm).findViewById<RecyclerView>(R.id.recyclerView)
        // 1 - 0.25 - 0.00125 service fee - two transfers of 21000 gas at 40 gwei
        AppRun.waitFor("the new balance at home") { list.measure(0, 0); list.layout(0, 0, 1000, 4000); "0.74707 ETH" in AppRun.texts(list) }
    }
}
