package com.mellevia.fgwallet.ui.wallet.coin

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.widget.TitleEditText
import com.obterix.cryptowallet.coinkits.CoinsManager
import com.obterix.cryptowallet.coinkits.hdwallet.bip32.ACTCoin
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class WalletCardanoTest {
    /**
     * ADA Byron and Shelley: each row opens its wallet with the ledger's balance, its address and QR; receive
     * puts amount and memo into the QR text; a new address is one of the wallet's Cardano addresses the Yoroi stand-in
     * has not seen used (funds sent to it join the Byron balance).
     */
    @Test
    fun cardanoWalletsShowAddressAndQrAndReceiveMakesRequestAndNewAddress() {
        val main = AppRun.toMain()
        for ((row, funded) in listOf("Cardano" to "11 ADA", "Cardano Shelley" to null)) {
            val wallet = AppRun.wallet(main, row)
            val shown = wallet.findViewById<TextView>(R.id.keyQrCode)
            AppRun.waitFor("the address") { shown.text.isNotEmpty() }
            val address = shown.text.toString()
            AppRun.standIn.cardano.fund(address, "10".toBigDecimal())
            AppRun.waitFor("the balance and QR") { "10 ADA" in AppRun.texts(wallet) && qr(wallet) == address }

            AppRun.click(wallet, R.id.tvReceive)
            val receive = AppRun.follow(wallet)
            // each change renders the QR in a concurrent task, so each waits for its render: a stale one may end last
            AppRun.waitFor("the address QR") { qr(receive) == address }
            receive.findViewById<TitleEditText>(R.id.memo).setText("lunch")
            AppRun.waitFor("the memo QR") { qr(receive) == "$address?message=lunch" }
            receive.findViewById<View>(R.id.inputCryptoAmount).findViewById<EditText>(R.id.coinAmount).setText("2.5")
            AppRun.waitFor("the payment request QR") { qr(receive) == "$address?amount=2.5&message=lunch" }
            val fresh = receive.findViewById<TextView>(R.id.keyQrCode)
            AppRun.click(receive, R.id.createNewAddress)
            AppRun.waitFor("a new address") { fresh.text.toString() != address }
            assertTrue(CoinsManager.shared.addresses(ACTCoin.Cardano)!!.any { it.rawAddressString() == fresh.text.toString() })
            AppRun.waitFor("the QR of the new address") { qr(receive) == "${fresh.text}?amount=2.5&message=lunch" }
            funded?.let {
                AppRun.standIn.cardano.fund(fresh.text.toString(), "1".toBigDecimal())
                AppRun.waitFor("the new address's funds in the balance") { it in AppRun.texts(wallet) }
            }
            receive.finish(); wallet.finish()
        }
    }
}
