package com.mellevia.fgwallet.ui.wallet.coinaddress

import android.app.Activity
import android.widget.TextView
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class CoinAddressCardanoTest {
    /** The address list the wallet screen's toolbar menu opens, once it shows [addresses] (and [name] on the first). */
    private fun addresses(wallet: Activity, vararg addresses: String, name: String = ""): Activity {
        AppRun.click(wallet, R.id.iconRightMenu)
        val list = AppRun.follow(wallet)
        AppRun.waitFor("the used addresses") { AppRun.listRows(list).flatMap(AppRun::texts).containsAll(addresses.toList()) &&
            AppRun.listRows(list).any { AppRun.texts(it).containsAll(listOf(addresses[0], name).filter(String::isNotEmpty)) } }
        return list
    }

    /**
     * ADA Byron and Shelley: the first address and a new one, both paid, are listed as used (Yoroi filterUsed);
     * the first is picked as the Byron receive address and renamed, and both hold after the app is started again; the
     * Shelley wallet's list shows the same addresses and names, renames the new one at once, its pick becomes the
     * Shelley receive address, and its new-address button shows an unused one.
     */
    @Test
    fun usedAddressesListedPickedAndRenamedAcrossRestart() {
        val ledger = AppRun.standIn.cardano
        val wallet = AppRun.wallet(AppRun.toMain(), "Cardano")
        val shown = wallet.findViewById<TextView>(R.id.keyQrCode)
        AppRun.waitFor("the address") { shown.text.isNotEmpty() }
        val first = shown.text.toString()
        ledger.fund(first, "1".toBigDecimal())
        AppRun.click(wallet, R.id.tvCreateNew)
        AppRun.waitFor("a new address") { shown.text.toString() != first }
        val second = shown.text.toString()
        ledger.fund(second, "2".toBigDecimal())

        val list = addresses(wallet, first, second)
        AppRun.listRows(list).first { first in AppRun.texts(it) }.performClick()
        AppRun.idle()
        AppRun.renameAddress(list, first, "Savings")

        val main = AppRun.unlock()
        val again = AppRun.wallet(main, "Cardano")
        assertEquals(first, again.findViewById<TextView>(R.id.keyQrCode).text.toString())
        addresses(again, first, second, name = "Savings")
        val shelley = AppRun.wallet(main, "Cardano Shelley")
        val shelleyList = addresses(shelley, first, second, name = "Savings")
        AppRun.renameAddress(shelleyList, second, "Tips jar")
        AppRun.listRows(shelleyList).first { second in AppRun.texts(it) }.performClick()
        AppRun.idle()
        val shelleyAgain = AppRun.wallet(main, "Cardano Shelley")
        val shelleyShown = shelleyAgain.findViewById<TextView>(R.id.keyQrCode)
        assertEquals(second, shelleyShown.text.toString())
        AppRun.click(shelleyAgain, R.id.tvCreateNew)
        AppRun.waitFor("a new Shelley address") { shelleyShown.text.toString() !in listOf(first, second) }
    }
}
