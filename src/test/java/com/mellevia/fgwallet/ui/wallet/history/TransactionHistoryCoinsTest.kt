package com.mellevia.fgwallet.ui.wallet.history

import android.app.Activity
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.wallets.WalletsMaster
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class TransactionHistoryCoinsTest {
    /** History with the toolbar's coin at [position] (BTC, ETH, ADAS, ADA, XRP, CENNZ, ...) once it lists [count] rows. */
    private fun history(main: Activity, position: Int, count: Int): RecyclerView {
        AppRun.menu(main, R.string.title_history_menu)
        // as the dropdown selects, once (Robolectric's setSelection(int) would tell the listener twice)
        main.findViewById<Spinner>(R.id.spinner).setSelection(position, false)
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        AppRun.waitFor("$count rows") { list.adapter!!.itemCount == count }
        return list.apply { measure(0, 0); layout(0, 0, 1000, 2000) }
    }

    /** The first row reads [amount] and its detail shows [hash], with the explorer link [explorer] + hash. */
    private fun newest(main: Activity, list: RecyclerView, amount: String, hash: String, explorer: String) {
        assertEquals(amount, AppRun.texts(list.getChildAt(0))[0])
        list.getChildAt(0).performClick()
        val detail = AppRun.follow(main)
        assertTrue(AppRun.texts(detail).toString(), AppRun.texts(detail).containsAll(listOf(hash, amount)))
        AppRun.click(detail, R.id.tvVerifyBlockChain)
        assertEquals(explorer + hash, shadowOf(detail).nextStartedActivity.dataString)
    }

    /**
     * For the coins whose history code differs from BTC's: what the ETH node, the Yoroi stand-in (Byron
     * wallet and Shelley address), the XRP node and the CENNZnet explorer hold for the wallet, newest first, each
     * detail's link the coin's explorer; XRP pages by the node's marker, the next page loaded at the list's end.
     */
    @Test
    fun historyOfEachCoinNewestFirst() {
        val main = AppRun.toMain()
        val wallets = WalletsMaster.getInstance().getAllWallets(main).associateBy { it.iso }
        AppRun.waitFor("the addresses") {
            listOf("ETH", "XRP", "ADA", "CENNZ").all { wallets[it]!!.address.isNotEmpty() } && SPUtils.getString(main, "ada_address")!!.isNotEmpty()
        }
        val s = AppRun.standIn
        val shelley = SPUtils.getString(main, "ada_address")!!
        s.ethereum.fund(wallets["ETH"]!!.address, BigDecimal("0.5")); s.cardano.fund(wallets["ADA"]!!.address, BigDecimal(3))
        s.cardano.fund(shelley, BigDecimal(4)); s.cennz.fund(wallets["CENNZ"]!!.address, BigDecimal(2))
        val xrp = (1..51).map { s.ripple.fund(wallets["XRP"]!!.address, BigDecimal(it)) }
        Thread.sleep(1100) // the newer ones a second later
        val eth = s.ethereum.fund(wallets["ETH"]!!.address, BigDecimal("0.25"))
        val ada = s.cardano.fund(wallets["ADA"]!!.address, BigDecimal(7))
        val adas = s.cardano.fund(shelley, BigDecimal(8))
        val cennz = s.cennz.fund(wallets["CENNZ"]!!.address, BigDecimal(5))
        val home = main.findViewById<RecyclerView>(R.id.recyclerView)
        AppRun.waitFor("the node's poll") { home.measure(0, 0); home.layout(0, 0, 1000, 4000); "0.75 ETH" in AppRun.texts(home) }

        val list = history(main, 4, 50)
        newest(main, list, "51 XRP", xrp.last(), "https://livenet.xrpl.org/transactions/")
        list.scrollToPosition(49); list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.smoothScrollBy(0, 100) // at the end: the list starts to settle, and the next page is asked for
        AppRun.waitFor("the second page") { list.adapter!!.itemCount == 51 }
        list.scrollToPosition(50); list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals("1 XRP", AppRun.texts(list.getChildAt(list.childCount - 1))[0])
        newest(main, history(main, 1, 2), "0.25 ETH", eth, "https://etherscan.io/tx/")
        newest(main, history(main, 3, 2), "7 ADA", ada, "https://cardanoexplorer.com/tx/")
        newest(main, history(main, 2, 2), "8 ADA", adas, "https://cardanoexplorer.com/tx/")
        newest(main, history(main, 5, 2), "5 CENNZ", cennz, "https://uncoverexplorer.com/extrinsic/")
    }
}
