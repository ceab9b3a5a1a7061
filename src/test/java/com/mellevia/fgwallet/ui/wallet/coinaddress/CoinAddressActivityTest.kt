package com.mellevia.fgwallet.ui.wallet.coinaddress

import android.app.Activity
import android.widget.TextView
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.utils.SPUtils
import org.bitcoinj.core.LegacyAddress
import org.bitcoinj.crypto.DeterministicKey
import org.bitcoinj.crypto.HDKeyDerivation
import org.bitcoinj.params.MainNetParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppRunner::class)
class CoinAddressActivityTest {
    /**
     * BTC: a wallet whose first address was paid before the app started, and a new address paid after; both are
     * listed as used, the first one tapped becomes the receive address again; both are renamed, each name shows at
     * once, and all holds after the app is started again.
     */
    @Test
    fun usedAddressesListedPickedAndRenamedAcrossRestart() {
        val ledger = AppRun.standIn.bitcoin
        AppRun.withWallet()
        val xpub = DeterministicKey.deserializeB58(SPUtils.getString(RuntimeEnvironment.getApplication(), "SP_KEY_X_PUB"), MainNetParams.get())
        val first = LegacyAddress.fromKey(MainNetParams.get(), HDKeyDerivation.deriveChildKey(HDKeyDerivation.deriveChildKey(xpub, 0), 0)).toString()
        ledger.fund(first, "0.01".toBigDecimal())
        fun wallet() = AppRun.wallet(AppRun.unlock(), "Bitcoin")
        val wallet = wallet()
        val shown = wallet.findViewById<TextView>(R.id.keyQrCode)
        AppRun.waitFor("the funded balance") { "0.01 BTC" in AppRun.texts(wallet) && shown.text.toString() == first }
        AppRun.waitFor("a new address") { if (shown.text.toString() == first) AppRun.click(wallet, R.id.tvCreateNew); shown.text.toString() != first }
        val second = shown.text.toString()
        ledger.fund(second, "0.02".toBigDecimal())
        AppRun.waitFor("both funds") { "0.03 BTC" in AppRun.texts(wallet) }

        AppRun.click(wallet, R.id.iconRightMenu)
        val addresses = AppRun.follow(wallet)
        AppRun.waitFor("both used addresses") { AppRun.listRows(addresses).flatMap(AppRun::texts).containsAll(listOf(first, second)) }
        AppRun.listRows(addresses).first { first in AppRun.texts(it) }.performClick()
        AppRun.idle()
        AppRun.renameAddress(addresses, first, "Savings")
        AppRun.renameAddress(addresses, second, "Tips jar")

        val again = wallet()
        assertEquals(first, again.findViewById<TextView>(R.id.keyQrCode).text.toString())
        AppRun.click(again, R.id.iconRightMenu)
        val reopened = AppRun.follow(again)
        AppRun.waitFor("the names after the restart") {
            listOf(first to "Savings", second to "Tips jar").all { (a, n) -> AppRun.listRows(reopened).any { AppRun.texts(it).containsAll(listOf(a, n)) } }
        }
    }
}
