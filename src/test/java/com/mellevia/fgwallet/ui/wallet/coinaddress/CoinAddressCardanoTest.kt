package com.mellevia.fgwallet.ui.wallet.coinaddress

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

@RunWith(AppRunner::class)
class CoinAddressCardanoTest {
    private fun rows(screen: Activity): List<View> {
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map(list::getChildAt)
    }

    /** Renames the row of [address] on [screen] to [name] and sees the list show it at once. */
    private fun rename(screen: Activity, address: String, name: String) {
        rows(screen).first { address in AppRun.texts(it) }.findViewById<View>(R.id.editLinear).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.memoEditText).setText(name)
        assertTrue(dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick())
        AppRun.waitFor("the new name") { rows(screen).any { AppRun.texts(it).containsAll(listOf(address, name)) } }
    }

    /** The address list the wallet screen's toolbar menu opens, once it shows [addresses] (and [name] on the first). */
    private fun addresses(wallet: Activity, vararg addresses: String, name: String = ""): Activity {
        AppRun.click(wallet, R.id.iconRightMenu)
        val list = AppRun.follow(wallet)
        AppRun.waitFor("the used addresses") { rows(list).flatMap(AppRun::texts).containsAll(addresses.toList()) &&
            rows(list).any { AppRun.texts(it).containsAll(listOf(addresses[0], name).filter(String::isNotEmpty)) } }
        return list
    }

    /**
     * Job 11, ADA Byron and Shelley: the first address and a new one, both paid, are listed as used (Yoroi filterUsed);
     * the first is picked as the Byron receive address and renamed, and both hold after the app is started again; the
     * Shelley wallet's list shows the same addresses and names, renames the new one at once, and its pick becomes the
     * Shelley receive address.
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
        rows(list).first { first in AppRun.texts(it) }.performClick()
        AppRun.idle()
        rename(list, first, "Savings")

        val main = AppRun.unlock()
        val again = AppRun.wallet(main, "Cardano")
        assertEquals(first, again.findViewById<TextView>(R.id.keyQrCode).text.toString())
        addresses(again, first, second, name = "Savings")
        val shelley = AppRun.wallet(main, "Cardano Shelley")
        val shelleyList = addresses(shelley, first, second, name = "Savings")
        rename(shelleyList, second, "Tips jar")
        rows(shelleyList).first { second in AppRun.texts(it) }.performClick()
        AppRun.idle()
        assertEquals(second, AppRun.wallet(main, "Cardano Shelley").findViewById<TextView>(R.id.keyQrCode).text.toString())
    }
}
