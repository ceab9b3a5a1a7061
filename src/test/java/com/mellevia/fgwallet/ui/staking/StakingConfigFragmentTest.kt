package com.mellevia.fgwallet.ui.staking

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.utils.SPUtils
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.Staking

@RunWith(AppRunner::class)
class StakingConfigFragmentTest {
    /** Opens the Staking tab's row reading [amount] and waits for its delegation to show. */
    private fun staked(main: Activity, amount: String): Activity {
        AppRun.menu(main, R.string.staking_pool)
        AppRun.waitFor("the staked ADA") { runCatching { AppRun.tapRow(main.window.decorView, amount) }.isSuccess }
        return AppRun.follow(main).also { c -> AppRun.waitFor("the delegation") { "Stand-in pool A : Staking" in AppRun.texts(c) } }
    }

    /** Taps the Staking tab's ADA row and waits for the pools on the screen it opens. */
    private fun adaConfig(main: Activity): Activity {
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS) // a tap soon after the last one is a double tap
        AppRun.tapRow(main.window.decorView, "ADA")
        return AppRun.follow(main).also { c -> AppRun.waitFor("the pools") { "Stand-in pool A" in AppRun.texts(c) } }
    }

    /**
     * ADA: under 50 ADA staking is refused; the whole balance is delegated to a pool (its link is the pool
     * explorer's), the Staking tab then lists ADA as staking there; once the vote is delegated too, a year's reward
     * (4.5 % of 100 ADA) shows and is claimed; and it is unstaked.
     */
    @Test
    fun adaIsDelegatedClaimedThenUnstaked() {
        val start = System.currentTimeMillis()
        AppRun.standIn.staking.clock = { start }
        val main = AppRun.toMain()
        AppRun.waitFor("the Shelley address") { SPUtils.getString(main, "ada_address")!!.isNotEmpty() }
        AppRun.standIn.cardano.fund(SPUtils.getString(main, "ada_address")!!, BigDecimal(40))
        AppRun.waitFor("the ADA balance") { SPUtils.getString(main, "ada_balance") == "40.0" }
        AppRun.menu(main, R.string.staking_pool)
        var config = adaConfig(main)
        AppRun.waitFor("the warning line") { "Staking ADA needs at least 50 ADA." in AppRun.texts(config) }
        AppRun.click(config, R.id.btn_stake)
        assertEquals("Staking ADA needs at least 50 ADA.", ShadowToast.getTextOfLatestToast())
        config.finish()
        AppRun.standIn.cardano.fund(SPUtils.getString(main, "ada_address")!!, BigDecimal(60))
        AppRun.waitFor("the ADA balance") { SPUtils.getString(main, "ada_balance") == "100.0" }
        config = adaConfig(main)
        AppRun.click(config, R.id.btn_stake)
        assertEquals("Staking succeeded", AppRun.confirm())
        assertTrue(AppRun.standIn.log.any { it.startsWith("POST /staking/ada/stake") && "pool1standinaaaa" in it })
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.findViewById<View>(R.id.tv_txn_hash).performClick())
        assertTrue(shadowOf(config).nextStartedActivity.dataString!!.startsWith("https://adapools.org/transactions/"))
        assertTrue(sheet.findViewById<View>(R.id.iv_close).performClick())
        assertTrue(config.isFinishing)

        config = staked(main, "100\\.0\\d* ADA")
        AppRun.click(config, R.id.btn_vote_delegate)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_positive).performClick())
        AppRun.waitFor("the vote") { AppRun.standIn.log.any { it.startsWith("POST /staking/ada/vote-delegation") } }
        AppRun.waitFor("its result") { ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_close) != null }
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_close).performClick())

        AppRun.standIn.staking.later += Staking.YEAR_MS
        config = staked(main, "10\\d\\.\\d+ ADA")
        assertEquals("4.5 ADA", config.findViewById<TextView>(R.id.tv_reward).text.toString())
        AppRun.click(config, R.id.btn_claim_reward)
        assertEquals("Reward claimed", AppRun.confirm())
        assertTrue(AppRun.standIn.log.any { it.startsWith("POST /staking/ada/claim-reward") && "\"rewardAmount\":4.5" in it })
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_close).performClick())
        config = staked(main, "10\\d\\.\\d+ ADA")
        assertEquals("0.0 ADA", config.findViewById<TextView>(R.id.tv_reward).text.toString())
        assertTrue(!config.findViewById<View>(R.id.btn_claim_reward).isShown)
        AppRun.click(config, R.id.btn_unStake)
        assertEquals("Unstaking succeeded", AppRun.confirm())
        assertTrue(AppRun.standIn.log.any { it.startsWith("POST /staking/ada/unstake") })
    }
}
