package com.mellevia.fgwallet.ui.token

import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface.BUTTON_NEGATIVE
import androidx.recyclerview.widget.RecyclerView
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.domain.api.WalletApi
import com.mellevia.fgwallet.model.verifycode.VerifyCodeResponse
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.wallets.WalletsMaster
import com.mellevia.fgwallet.widget.TitleEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

@RunWith(AppRunner::class)
class ManuallyAddTokenFragmentTest {
    /** An unknown contract is refused at lookup and at add; Maker's contract fills the form, is added and listed. */
    @Test
    fun tokenAddedByContract() {
        val main = AppRun.toMain()
        AppRun.menu(main, R.string.title_manage_tokens_menu)
        AppRun.click(main, R.id.btnManualAddToken)
        val add = AppRun.follow(main)
        fun field(id: Int) = add.findViewById<TitleEditText>(id).editText()
        fun lookUp(contract: String) {
            field(R.id.smartContractTf).apply { setText(contract); requestFocus() }
            field(R.id.tokenNameTf).requestFocus()
        }
        fun says(s: String) = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { d -> AppRun.texts(d.window!!.decorView).any { s in it } } == true
        lookUp("0x0000000000000000000000000000000000000001")
        AppRun.waitFor("the lookup refused") { says("No token at contract") }
        ShadowDialog.getLatestDialog().dismiss()
        listOf(R.id.tokenNameTf to "Fake", R.id.tokenSymbolTf to "FAKE", R.id.tokenDecimalTf to "18").forEach { (id, s) -> field(id).setText(s) }
        AppRun.click(add, R.id.tvAdd)
        AppRun.waitFor("the add refused") { says("No token at contract") }
        ShadowDialog.getLatestDialog().dismiss()

        AppRun.click(add, R.id.tvReset)
        lookUp("0x9f8f72aa9304c8b593d555f12ef6589cc3a579a2")
        AppRun.waitFor("the form filled") { field(R.id.tokenNameTf).text.toString() == "Maker" }
        assertEquals(listOf("MKR", "18"), listOf(field(R.id.tokenSymbolTf).text.toString(), field(R.id.tokenDecimalTf).text.toString()))
        AppRun.click(add, R.id.tvAdd)
        AppRun.waitFor("the token added") { says("Token added") }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(BUTTON_NEGATIVE).performClick()
        AppRun.idle()
        assertTrue(add.isFinishing)
        val auth = SPUtils.get(VerifyCodeResponse::class.java.name, VerifyCodeResponse::class.java)!!.authToken!!
        assertEquals(listOf("USDT", "LINK", "MKR"), WalletApi.getListErcTokens(auth).blockingFirst().map { it.code })
        AppRun.menu(main, R.string.title_home_menu)
        assertTrue(WalletsMaster.getInstance().getAllWallets(main).any { it.iso == "MKR" })
        AppRun.menu(main, R.string.title_manage_tokens_menu)
        val list = main.findViewById<RecyclerView>(R.id.tokenList)
        AppRun.waitFor("Maker in the list") { list.measure(0, 0); list.layout(0, 0, 1000, 3000); AppRun.texts(list).contains("Maker") }
    }
}
