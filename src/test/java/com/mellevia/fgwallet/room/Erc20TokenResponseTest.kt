package com.mellevia.fgwallet.room

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class Erc20TokenResponseTest {
    @Test
    fun tokenChoiceSurvivesToggleAndDatabaseRestart() {
        val ctx = RuntimeEnvironment.getApplication()
        fun token(id: Int, code: String, chosen: Boolean) =
                ErcTokenEntry(id = id, name = code, code = code, icon = "$code.png", scale = 18, contract = "0x$id", isChoice = chosen)
        val tokens = Erc20TokenResponse(ctx)
        tokens.insertErcToken(token(1, "OMG", true))
        tokens.insertErcToken(token(2, "BAT", true))
        tokens.insertErcToken(token(1, "OMG", false))
        assertEquals(false, tokens.getChoiceItem("omg"))

        FGdatabase.dbinstance!!.close()
        FGdatabase.dbinstance = null
        val reopened = Erc20TokenResponse(ctx)
        assertEquals(listOf("OMG", "BAT"), reopened.getListIsoToken())
        assertEquals(false, reopened.getChoiceItem("OMG"))
        assertEquals(true, reopened.getChoiceItem("BAT"))
        assertEquals("BAT.png", reopened.getUrlImage("bat"))
    }
}
