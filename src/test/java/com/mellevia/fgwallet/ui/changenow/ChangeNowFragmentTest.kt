package com.mellevia.fgwallet.ui.changenow

import android.widget.TextView
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.wallets.WalletsMaster
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppRunner::class)
class ChangeNowFragmentTest {
    /** BTC to ETH, the range and an estimate from the backend, an amount below the minimum refused, the order paid in through the send pipeline. */
    @Test
    fun anExchangeOrderIsPaidInThroughTheSendPipeline() {
        val main = AppRun.toMain()
        val btc = WalletsMaster.getInstance().getWalletByIso(main, "BTC")!!
        val payIn = "1BoatSLRHtKNngkdXEeobR76b53LETtpyT"
        AppRun.standIn.backend.depositAddresses["BTC"] = payIn
        AppRun.waitFor("the BTC address") { btc.address.isNotEmpty() }
        AppRun.standIn.bitcoin.fund(btc.address, BigDecimal("0.01"))
        AppRun.waitFor("the BTC balance") { btc.getCachedBalance(main) > BigDecimal.ZERO }
        AppRun.menu(main, R.string.changeNowTitle)
        fun text(id: Int) = main.findViewById<TextView>(id).text.toString()
        AppRun.waitFor("the range") { text(R.id.minimumAmountSend).isNotEmpty() }
        assertEquals("Minimum: 0.000238 BTC" to "Maximum: 2.380952 BTC", text(R.id.minimumAmountSend) to text(R.id.maximumSendAmount))
        assertEquals(WalletsMaster.getInstance().getWalletByIso(main, "ETH")!!.address, text(R.id.addressTf))

        AppRun.type(main, R.id.exchangeFromTf, "0.0001")
        AppRun.waitFor("the refusal") { ShadowToast.getTextOfLatestToast()?.contains("0.000238 BTC") == true }
        AppRun.type(main, R.id.exchangeFromTf, "0.005")
        AppRun.waitFor("the estimate") { text(R.id.receiveTf).isNotEmpty() }
        assertEquals("0.09497727", text(R.id.receiveTf))
        AppRun.click(main, R.id.buttonContinue)
        val confirm = AppRun.follow(main)
        AppRun.click(confirm, R.id.tvSend)
        AppRun.waitFor("the pay-in") { AppRun.standIn.bitcoin.txs.last().outs.any { it.address == payIn && it.value == 500_000L } }
    }
}
