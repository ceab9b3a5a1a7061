package com.mellevia.fgwallet.ui.token

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.domain.api.WalletApi
import com.mellevia.fgwallet.model.verifycode.VerifyCodeResponse
import com.mellevia.fgwallet.ui.wallet.main.MainFragment
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.wallets.WalletsMaster
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

@RunWith(AppRunner::class)
class ManageTokenWalletsFragmentTest {
    /** The backend's tokens listed; a system token switched on joins the wallets; a custom token deleted leaves the backend and the list, and OK on its message opens Home. */
    @Test
    fun tokensListedSwitchedOnAndDeleted() {
        val main = AppRun.toMain()
        val auth = SPUtils.get(VerifyCodeResponse::class.java.name, VerifyCodeResponse::class.java)!!.authToken!!
        WalletApi.addManualToken(auth, JSONObject(mapOf("code" to "MKR", "name" to "Maker",
            "contract_address" to "0x9f8f72aa9304c8b593d555f12ef6589cc3a579a2", "scale" to "18"))).blockingFirst()
        fun list() = main.findViewById<RecyclerView>(R.id.tokenList).apply { measure(0, 0); layout(0, 0, 1000, 3000) }
        fun rows() = list().let { l -> (0 until l.childCount).map(l::getChildAt) }
        fun names() = rows().map { it.findViewById<TextView>(R.id.nameCoin).text.toString() }
        fun row(name: String) = rows().first { name in AppRun.texts(it) }
        AppRun.menu(main, R.string.title_manage_tokens_menu)
        AppRun.waitFor("the token list") { names() == listOf("Tether USD", "Chainlink", "Maker") }
        assertTrue(row("Chainlink").findViewById<View>(R.id.btn_on_off).performClick())
        AppRun.menu(main, R.string.title_home_menu)
        assertTrue(WalletsMaster.getInstance().getAllWallets(main).any { it.iso == "LINK" })

        AppRun.menu(main, R.string.title_manage_tokens_menu)
        AppRun.waitFor("the token list again") { names().size == 3 }
        assertTrue(row("Maker").findViewById<View>(R.id.btnDelete).performClick())
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_negative).performClick())
        AppRun.waitFor("the delete") { "Token deleted" in AppRun.texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick())
        AppRun.idle()
        assertTrue(!main.isFinishing && main.supportFragmentManager.findFragmentById(R.id.container) is MainFragment)
        assertEquals(listOf("USDT", "LINK"), WalletApi.getListErcTokens(auth).blockingFirst().map { it.code })
        AppRun.menu(main, R.string.title_manage_tokens_menu)
        AppRun.waitFor("the list without Maker") { names() == listOf("Tether USD", "Chainlink") }
    }
}
