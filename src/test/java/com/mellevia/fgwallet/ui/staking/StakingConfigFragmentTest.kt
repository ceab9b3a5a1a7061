package com.mellevia.fgwallet.ui.staking

import android.view.View
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.utils.SPUtils
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppRunner::class)
class StakingConfigFragmentTest {
    /** Job 17, ADA: the whole balance is delegated to a pool (its link is the pool explorer's), the Staking tab then lists ADA as staking there, and it is unstaked. */
    @Test
    fun adaIsDelegatedThenUnstaked() {
        val main = AppRun.toMain()
        AppRun.waitFor("the Shelley address") { SPUtils.getString(main, "ada_address")!!.isNotEmpty() }
        AppRun.standIn.cardano.fund(SPUtils.getString(main, "ada_address")!!, BigDecimal(100))
        AppRun.waitFor("the ADA balance") { SPUtils.getString(main, "ada_balance") == "100.0" }
        AppRun.menu(main, R.string.staking_pool)
        AppRun.tapRow(main.window.decorView, "ADA")
        var config = AppRun.follow(main)
        AppRun.waitFor("the pools") { "Stand-in pool A" in AppRun.texts(config) }
        AppRun.click(config, R.id.btn_stake)
        assertEquals("Staking succeeded", AppRun.confirm())
        assertTrue(AppRun.standIn.log.any { it.startsWith("POST /staking/ada/stake") && "pool1standinaaaa" in it })
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.findViewById<View>(R.id.tv_txn_hash).performClick())
        assertTrue(shadowOf(config).nextStartedActivity.dataString!!.startsWith("https://adapools.org/transactions/"))
        assertTrue(sheet.findViewById<View>(R.id.iv_close).performClick())
        assertTrue(config.isFinishing)

        AppRun.menu(main, R.string.staking_pool)
        AppRun.waitFor("the staked ADA") { runCatching { AppRun.tapRow(main.window.decorView, "100\\.0\\d* ADA") }.isSuccess }
        config = AppRun.follow(main)
        AppRun.waitFor("the delegation") { "Stand-in pool A : Staking" in AppRun.texts(config) }
        AppRun.click(config, R.id.btn_unStake)
        assertEquals("Unstaking succeeded", AppRun.confirm())
        assertTrue(AppRun.standIn.log.any { it.startsWith("POST /staking/ada/unstake") })
    }
}
