package com.mellevia.fgwallet.utils

import android.app.Application
import com.mellevia.fgwallet.model.user.UserModel
import com.mellevia.fgwallet.model.verifycode.VerifyCodeResponse
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SPUtilsTest {
    @Test
    fun savedValuesAreReadBackAndAWalletWipeKeepsTheLogin() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("", SPUtils.getString(app, "SP_PIN_CODE_LOGIN"))
        assertEquals("JPY", SPUtils.getPreferredFiatIso(app))
        assertTrue(SPUtils.getStatusDialogDownload(app))

        SPUtils.saveString(app, "SP_PIN_CODE_LOGIN", "03AC67")
        SPUtils.saveBool(app, "SP_CONFIRM_SEEM_WORD", true)
        SPUtils.saveInt(app, "SP_KEY_LANGUAGE", 2)
        SPUtils.put(VerifyCodeResponse::class.java.name, VerifyCodeResponse(true, "ok", "token-1", UserModel(7, "9012", "+81", "ja", false, "")))
        SPUtils.putCachedBalance(app, "BTC_Bitcoin", BigDecimal("2200000000000000"))
        SPUtils.putLastBlockHeight(app, "BTC", 800123)

        assertTrue(SPUtils.getBoolValue(app, "SP_CONFIRM_SEEM_WORD"))
        assertEquals(2, SPUtils.getInt(app, "SP_KEY_LANGUAGE"))
        assertEquals("token-1", SPUtils.get(VerifyCodeResponse::class.java.name, VerifyCodeResponse::class.java)!!.authToken)
        assertEquals(BigDecimal("2200000000000000"), SPUtils.getCachedBalance(app, "BTC_Bitcoin"))
        assertEquals(800123L, SPUtils.getLastSendTransactionBlockheight(app, "BTC"))

        SPUtils.clearAllPrefs(app)
        assertEquals(BigDecimal.ZERO, SPUtils.getCachedBalance(app, "BTC_Bitcoin"))
        assertEquals("03AC67", SPUtils.getString(app, "SP_PIN_CODE_LOGIN"))
        SPUtils.clearAll(app)
        assertEquals("", SPUtils.getString(app, "SP_PIN_CODE_LOGIN"))
    }
}
