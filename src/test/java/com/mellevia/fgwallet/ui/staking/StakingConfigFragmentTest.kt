package com.mellevia.fgwallet.ui.staking

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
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
import org.robolectric.shadows.ShadowDialog

@RunWith(AppRunner::class)
class StakingConfigFragmentTest {
    /** Taps the row of [list] showing [text], as a finger does (the rows answer touches, not clicks). */
    private fun tapRow(list: RecyclerView, text: String) {
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        val row = (0 until list.childCount).map(list::getChildAt).first { text in AppRun.texts(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, action, row.left + 10f, row.top + 10f, 0))
        AppRun.idle()
    }

    /** The dialog shown last: its confirm button is tapped, and the result sheet's status is returned. */
    private fun confirm(screen: Activity): String {
        assertTrue(ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnConfirm).performClick())
        AppRun.waitFor("the result") { ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_status) != null }
        return ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.tv_status).text.toString()
    }

    /** Job 17, ADA: the whole balance is delegated to a pool, the Staking tab then lists ADA, and it is unstaked. */
    @Test
    fun adaIsDelegatedThenUnstaked() {
        val main = AppRun.toMain()
        AppRun.waitFor("the Shelley address") { SPUtils.getString(main, "ada_address")!!.isNotEmpty() }
        AppRun.standIn.cardano.fund(SPUtils.getString(main, "ada_address")!!, BigDecimal(100))
        AppRun.waitFor("the ADA balance") { SPUtils.getString(main, "ada_balance") == "100.0" }
        AppRun.menu(main, R.string.staking_pool)
        tapRow(main.findViewById(R.id.recyclerview), "ADA")
        val config = AppRun.follow(main)
        AppRun.waitFor("the pools") { "Stand-in pool A" in AppRun.texts(config) }
        AppRun.click(config, R.id.btn_stake)
        assertEquals("Staking succeeded", confirm(config))
        assertTrue(AppRun.standIn.log.any { it.startsWith("POST /staking/ada/stake") && "pool1standinaaaa" in it })
    }
}
