package com.mellevia.fgwallet.ui.wallet.send

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.domain.staking.StakingApi
import com.mellevia.fgwallet.utils.EncryptData
import com.mellevia.fgwallet.widget.TitleEditText
import com.obterix.cryptowallet.coinkits.hdwallet.bip39.ACTBIP39
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class SendCardanoTest {
    /** ADA Byron: a bad address refused, the signed tx on the Yoroi stand-in pays the recipient and the service fee. */
    @Test
    fun byronAdaSentReachesTheChainAndBalancesMove() {
        val ledger = AppRun.standIn.cardano
        val (to, feeWallet) = another().byronAddress!! to another().byronAddress!!
        AppRun.standIn.backend.feeAddresses["ada"] = feeWallet
        val confirm = confirm("Cardano", to, "2") { ledger.fund(it, "10".toBigDecimal()) }
        AppRun.waitFor("the signed transaction on the chain") { ledger.txs.size == 2 }
        val outs = ledger.txs.last().outputs
        assertEquals(2_000_000L, outs.single { it.address == to }.amount)
        assertTrue(outs.single { it.address == feeWallet }.amount > 0)
        val change = outs.single { it.address != to && it.address != feeWallet }.amount
        home(confirm, BigDecimal(change).movePointLeft(6).stripTrailingZeros().toPlainString() + " ADA")
    }
}

/** The app's singletons live as long as its JVM, so each Cardano wallet's send has a test class (a JVM) of its own. */
@RunWith(AppRunner::class)
class SendCardanoShelleyTest {
    /** ADA Shelley: the send request reaches the staking stand-in, which moves the value on the Cardano stand-in. */
    @Test
    fun shelleyAdaSentReachesTheChainAndBalancesMove() {
        val ledger = AppRun.standIn.cardano
        val to = another().shelleyAddress!!
        AppRun.standIn.backend.feeAddresses["ada"] = another().shelleyAddress!!
        val confirm = confirm("Cardano Shelley", to, "2") { ledger.fund(it, "10".toBigDecimal()) }
        AppRun.waitFor("the transaction on the chain") { ledger.unspent(listOf(to)).isNotEmpty() }
        assertEquals(2_000_000L, ledger.unspent(listOf(to)).sumOf { it.amount })
        assertTrue(AppRun.standIn.log.any { it.startsWith("POST /staking/ada/send") })
        home(confirm, "7.8")
    }
}

/** The Byron and Shelley addresses the staking stand-in derives for a second, new phrase. */
private fun another() = StakingApi.getAdaShelley12Address(EncryptData.encodeBodyData(RuntimeEnvironment.getApplication(),
    hashMapOf("mnemonic" to ACTBIP39.generateMnemonic(), "language" to "english"))).blockingFirst().data!!

/** From home through the coin's row, funded with 10 ADA, to the confirm screen of [amount] to [to]. */
private fun confirm(row: String, to: String, amount: String, fund: (String) -> Unit): Activity {
    val (send) = AppRun.sendScreen(row, "10 ADA", fund)
    val field = send.findViewById<TitleEditText>(R.id.edtCoinAddress)
    field.setText("DdzNotAnAddress")
    AppRun.type(send, R.id.coinAmount, amount)
    AppRun.click(send, R.id.tvContinue)
    assertNull(shadowOf(send).peekNextStartedActivity())
    assertTrue(send.getString(R.string.title_validate_coin_address) in AppRun.texts(send))
    field.setText(to)
    AppRun.waitFor("the fees") { AppRun.texts(send).any { it.startsWith("Maximum: ") } }
    AppRun.click(send, R.id.tvContinue)
    val confirm = AppRun.follow(send)
    assertTrue(AppRun.texts(confirm).toString(), AppRun.texts(confirm).containsAll(listOf(to, "$amount ADA")))
    AppRun.click(confirm, R.id.tvSend)
    return confirm
}

private fun home(confirm: Activity, balance: String) {
    AppRun.waitFor("the sent dialog") { AppRun.dialog(confirm)?.view?.findViewById<View>(R.id.tv_positive) != null }
    assertTrue(AppRun.dialog(confirm)!!.requireView().findViewById<View>(R.id.tv_positive).performClick())
    val list = AppRun.follow(confirm).findViewById<RecyclerView>(R.id.recyclerView)
    AppRun.waitFor("the new balance at home") { list.measure(0, 0); list.layout(0, 0, 1000, 4000); AppRun.texts(list).any { it.startsWith(balance) } }
}
