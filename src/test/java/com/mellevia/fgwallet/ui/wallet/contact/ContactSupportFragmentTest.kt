package com.mellevia.fgwallet.ui.wallet.contact

import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.widget.TitleEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppRunner::class)
class ContactSupportFragmentTest {
    /** An empty name is refused with nothing sent; name, e-mail and message are sent and kept by the backend. */
    @Test
    fun inquirySent() {
        val main = AppRun.toMain()
        AppRun.menu(main, R.string.title_contact_menu)
        val name = main.findViewById<TitleEditText>(R.id.name)
        main.findViewById<TitleEditText>(R.id.email).setText("ann@example.com")
        AppRun.type(main, R.id.question, "Where is my token?")
        AppRun.click(main, R.id.submit)
        assertTrue(name.editText().isFocused)
        name.setText("Ann")
        AppRun.click(main, R.id.submit)
        val kept = AppRun.standIn.backend.consultations
        AppRun.waitFor("the inquiry kept") { kept.isNotEmpty() }
        assertEquals(listOf(mapOf("name" to "Ann", "inquiry" to "Where is my token?", "email" to "ann@example.com")), kept)
        AppRun.waitFor("the thanks") { ShadowToast.getTextOfLatestToast() == "Thank you for your message" }
        assertEquals("", name.getInputText())
    }
}
