package com.mellevia.fgwallet.ui.staking

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
    /** Taps the first list row on [screen] with a text matching [text], as a finger does (the rows answer touches, not clicks). */
    private fun tapRow(screen: Activity, text: String) {
        fun lists(v: View): List<RecyclerView> = (if (v.id == R.id.recyclerview) listOf(v as RecyclerView) else emptyList()) +
            if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()
        val (list, row) = lists(screen.window.decorView).asSequence().onEach { it.measure(0, 0); it.layout(0, 0, 1000, 3000) }
            .flatMap { l -> (0 until l.childCount).map { l to l.getChildAt(it) } }.first { (_, r) -> AppRun.texts(r).any(Regex(text)::matches) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, action, row.left + 10f, row.top + 10f, 0))
        AppRun.idle()
    }

    /** The dialog shown last: its confirm button is tapped, and the result sheet's status is returned. */
    private fun confirm(): String {
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick())
        AppRun.waitFor("the result") { ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_status) != null }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_status).text.toString()
    }

    /** Job 17, ADA: the whole balance is delegated to a pool (its link is the pool explorer's), the Staking tab then lists ADA as staking there, and it is unstaked. */
    @Test
    fun adaIsDelegatedThenUnstaked() {
        val main = AppRun.toMain()
        AppRun.waitFor("the Shelley address") { SPUtils.getString(main, "ada_address")!!.isNotEmpty() }
        AppRun.standIn.cardano.fund(SPUtils.getString(main, "ada_address")!!, BigDecimal(100))
        AppRun.waitFor("the ADA balance") { SPUtils.getString(main, "ada_balance") == "100.0" }
        AppRun.menu(main, R.string.staking_pool)
        tapRow(main, "ADA")
        var config = AppRun.follow(main)
        AppRun.waitFor("the pools") { "Stand-in pool A" in AppRun.texts(config) }
        AppRun.click(config, R.id.btn_stake)
        assertEquals("Staking succeeded", confirm())
        assertTrue(AppRun.standIn.log.any { it.startsWith("POST /staking/ada/stake") && "pool1standinaaaa" in it })
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.findViewById<View>(R.id.tv_txn_hash).performClick())
        assertTrue(shadowOf(config).nextStartedActivity.dataString!!.startsWith("https://adapools.org/transactions/"))
        assertTrue(sheet.findViewById<View>(R.id.iv_close).performClick())
        assertTrue(config.isFinishing)

        AppRun.menu(main, R.string.staking_pool)
        AppRun.waitFor("the staked ADA") { runCatching { tapRow(main, "100\\.0\\d* ADA") }.isSuccess }
        config = AppRun.follow(main)
        AppRun.waitFor("the delegation") { "Stand-in pool A : Staking" in AppRun.texts(config) }
        AppRun.click(config, R.id.btn_unStake)
        assertEquals("Unstaking succeeded", confirm())
        assertTrue(AppRun.standIn.log.any { it.startsWith("POST /staking/ada/unstake") })
    }
}
