package com.mellevia.fgwallet.ui.wallet.setting.changepin

import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.ui.wallet.main.MainActivity
import com.mellevia.fgwallet.widget.TitleEditText
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class ChangePinActivityTest {
    /** A wrong current PIN is refused; with the right one the new PIN is kept and opens the next unlock. */
    @Test
    fun changePin() {
        val main = AppRun.toMain("1234")
        AppRun.menu(main, R.string.title_setting_menu)
        AppRun.click(main, R.id.txtChangePin)
        val form = AppRun.follow(main)
        fun fill(old: String) {
            listOf(R.id.oldPin to old, R.id.newPin to "5678", R.id.veryNewPin to "5678").forEach { (id, v) -> form.findViewById<TitleEditText>(id).setText(v) }
            AppRun.click(form, R.id.changePin)
        }
        fill("4321")
        assertTrue(form.getString(R.string.title_input_pin_code_old_fail) in AppRun.texts(form))
        assertFalse(form.isFinishing)
        fill("1234")
        assertTrue(form.isFinishing)

        val sync = AppRun.follow(AppRun.launch())
        AppRun.keys(AppRun.dialog(sync)!!.requireView(), "5678")
        AppRun.waitFor("the main screen") { org.robolectric.Shadows.shadowOf(sync).peekNextStartedActivity() != null }
        assertTrue(AppRun.follow(sync) is MainActivity)
    }
}
