package com.mellevia.fgwallet.ui.inbox

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.domain.api.WalletApi
import com.mellevia.fgwallet.model.verifycode.VerifyCodeResponse
import com.mellevia.fgwallet.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import java.net.URL

@RunWith(AppRunner::class)
class InboxMessageActivityTest {
    /** The backend's messages listed; one read (the unread count falls), one swiped away, then all deleted. */
    @Test
    fun messagesReadSwipedAndDeleted() {
        val main = AppRun.toMain()
        listOf("One", "Two", "Three").forEach { URL("${AppRun.standIn.url}/_standin/notify?email=user%40example.com&title=$it&message=Hello+$it").readText() }
        val auth = SPUtils.get(VerifyCodeResponse::class.java.name, VerifyCodeResponse::class.java)!!.authToken!!
        AppRun.click(main, R.id.iconBell)
        val inbox = AppRun.follow(main)
        val list = inbox.findViewById<RecyclerView>(R.id.listMessageInbox)
        fun rows() = list.run { measure(makeMeasureSpec(1000, EXACTLY), makeMeasureSpec(3000, EXACTLY)); layout(0, 0, 1000, 3000); (0 until childCount).map(::getChildAt) }
        fun titles() = rows().map { it.findViewById<TextView>(R.id.title_message).text.toString() }
        fun unread() = SPUtils.getInt(inbox, "COUNT_UNREAD_MESSAGE")
        AppRun.waitFor("the messages") { titles() == listOf("Three", "Two", "One") && unread() == 3 }

        assertTrue(rows()[1].performClick())
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Hello Two"))
        AppRun.waitFor("Two read") { unread() == 2 }

        // swipe One left past its Delete button, let go, then tap the button
        val y = rows()[2].let { it.top + it.height / 2f }
        val canvas = Canvas(Bitmap.createBitmap(1000, 3000, Bitmap.Config.ARGB_8888))
        fun touch(action: Int, x: Float) = list.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))
        listOf(900f, 700f, 400f).forEachIndexed { i, x -> touch(if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, x) }
        list.draw(canvas)
        touch(MotionEvent.ACTION_UP, 400f)
        list.draw(canvas)
        touch(MotionEvent.ACTION_DOWN, 900f); touch(MotionEvent.ACTION_UP, 900f)
        AppRun.waitFor("One deleted") { titles() == listOf("Three", "Two") }
        assertEquals(listOf("Three", "Two"), WalletApi.getListMessage(auth, 999).blockingFirst().data.map { it.title })

        AppRun.click(inbox, R.id.iconTrash)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_negative).performClick())
        AppRun.waitFor("all deleted") { inbox.findViewById<View>(R.id.layoutNoMessage).isShown && unread() == 0 }
        assertTrue(WalletApi.getListMessage(auth, 999).blockingFirst().data.isEmpty())
    }
}
