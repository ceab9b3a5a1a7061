package com.mellevia.fgwallet.ui.staking

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.wallets.centrality.BaseWalletCennzManager
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import standin.Staking

@RunWith(AppRunner::class)
class CennzStakingTest {
    /** The CENNZ row of the staking screen ([row]: a text of it) → the CENNZ screen, once its summary and validators are shown. */
    private fun cennz(main: Activity, row: String = "CENNZ"): Activity {
        AppRun.menu(main, R.string.staking_pool)
        AppRun.waitFor("the row $row") { runCatching { AppRun.tapRow(main.window.decorView, row) }.isSuccess }
        return AppRun.follow(main).also { c -> AppRun.waitFor("the summary") { c.findViewById<TextView>(R.id.tv_pool_name).text.isNotEmpty() }; AppRun.idle() }
    }

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    /** The action's request as the staking stand-in received it. */
    private fun sent(action: String) = AppRun.standIn.log.last { it.startsWith("POST /staking/cennz/$action ") }

    /** Picks the validator named [name] in the pool sheet and confirms it. */
    private fun pick(config: Activity, name: String) {
        AppRun.click(config, R.id.ChoosingPool)
        AppRun.tapRow(ShadowDialog.getLatestDialog().window!!.decorView, name, R.id.listview)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick())
        AppRun.idle()
    }

    /**
     * CENNZ: stake on a validator, add, unstake, restake, change the validators and, once unbonded, redeem; each
     * request reaches the stand-in, its result is shown, and the summary (here and in the Staking tab) follows.
     */
    @Test
    fun cennzIsStakedAddedUnstakedRestakedAndRedeemed() {
        val main = AppRun.toMain()
        val wallet = BaseWalletCennzManager.getInstance(main)
        AppRun.waitFor("the CENNZ address") { wallet.address.isNotEmpty() }
        AppRun.standIn.cennz.fund(wallet.address, BigDecimal(40000))
        val (v1, v2) = AppRun.standIn.staking.pools.filter { it.coin == "CENNZ" }
        val close = { assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_close).performClick()) }

        var config = cennz(main)
        assertEquals("40000.0000 CENNZ", text(config, R.id.tv_amount))
        pick(config, v1.name)
        AppRun.type(config, R.id.et_wallet, "20000")
        AppRun.click(config, R.id.btn_stake)
        assertEquals("Staking succeeded", AppRun.confirm())
        assertTrue(sent("stake"), sent("stake").let { "\"amount\":20000.0" in it && v1.address in it })
        close()

        config = cennz(main, "20000\\.0+ CENNZ")
        assertTrue(text(config, R.id.tv_staking_balance), text(config, R.id.tv_staking_balance).startsWith("20000."))
        assertEquals("[${v1.name}]", text(config, R.id.tv_validators))
        AppRun.click(config, R.id.btn_add_stake)
        assertEquals("Stake added", AppRun.confirm("10000"))
        assertTrue(sent("add-stake"), "\"amount\":10000.0" in sent("add-stake"))
        close()

        config = cennz(main)
        assertTrue(text(config, R.id.tv_staking_balance), text(config, R.id.tv_staking_balance).startsWith("30000."))
        AppRun.click(config, R.id.tv_unstake)
        assertEquals("Unstaking succeeded", AppRun.confirm("20000"))
        assertTrue(sent("unstake"), "\"amount\":20000.0" in sent("unstake"))
        close()

        config = cennz(main)
        assertEquals("20000.0 CENNZ", text(config, R.id.tv_unbonding_balance))
        AppRun.click(config, R.id.btn_restake)
        assertEquals("Re-stake succeeded", AppRun.confirm("10000"))
        assertTrue(sent("restake"), "\"amount\":10000.0" in sent("restake"))
        close()

        config = cennz(main)
        assertEquals("10000.0 CENNZ", text(config, R.id.tv_unbonding_balance))
        assertTrue(text(config, R.id.tv_staking_balance), text(config, R.id.tv_staking_balance).startsWith("20000."))
        assertEquals(View.GONE, config.findViewById<View>(R.id.ln_redeem).visibility)
        pick(config, v2.name)
        assertEquals("Validators changed", AppRun.confirm())
        assertTrue(sent("change-validators"), v2.address in sent("change-validators"))
        close()

        AppRun.standIn.staking.later = Staking.UNBONDING_MS
        config = cennz(main)
        assertEquals("[${v2.name}]", text(config, R.id.tv_validators))
        assertEquals("10000.0 CENNZ", text(config, R.id.tv_redeem_balance))
        AppRun.click(config, R.id.btn_redeem)
        // the redeem's callback shows the sheet of type 6, whose text is the restake's
        assertEquals("Re-stake succeeded", AppRun.confirm())
        sent("withdraw")
        assertEquals(20000_0000L, AppRun.standIn.cennz.free(wallet.address))
        close()
    }
}
