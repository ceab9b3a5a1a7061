package com.mellevia.fgwallet.ui.changenow

import android.content.ClipboardManager
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.domain.api.WalletApi
import com.mellevia.fgwallet.model.verifycode.VerifyCodeResponse
import com.mellevia.fgwallet.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class ChangeNowHistoryFragmentTest {
    /** ChangeNow's history icon lists the orders made; the id is copied, and its link is ChangeNow's page for it. */
    @Test
    fun ordersAreListedTheIdCopiedAndItsPageOpened() {
        val main = AppRun.toMain()
        AppRun.standIn.backend.depositAddresses["BTC"] = "1BoatSLRHtKNngkdXEeobR76b53LETtpyT"
        val auth = SPUtils.get(VerifyCodeResponse::class.java.name, VerifyCodeResponse::class.java)!!.authToken!!
        val order = WalletApi.createOrder(auth, JSONObject(mapOf("from" to "BTC", "to" to "ETH", "amount" to 0.01, "address" to "0xabc")))
            .blockingFirst()
        AppRun.menu(main, R.string.changeNowTitle)
        AppRun.click(main, R.id.iconBell)
        val history = AppRun.follow(main)
        AppRun.waitFor("the order") { order.changeNowId in AppRun.texts(history) }
        assertTrue(AppRun.texts(history).contains("0.01 BTC -> - ETH"))
        AppRun.click(history, R.id.copyImg)
        assertEquals(order.changeNowId, history.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        AppRun.click(history, R.id.changeNowId)
        assertEquals("https://changenow.io/exchange/txs/${order.changeNowId}", shadowOf(history).nextStartedActivity.dataString)
    }
}
