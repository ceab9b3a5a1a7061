package com.mellevia.fgwallet.ui.wallet.create

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.extension.toSHA256
import com.mellevia.fgwallet.ui.dialog.country.SelectCountryDialog
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.widget.TitleEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewWalletActivityTest {
    private fun error(form: Activity, field: Int) = form.findViewById<TitleEditText>(field).findViewById<TextView>(R.id.errorContent).text.toString()

    /** A malformed e-mail and unequal PINs refused on the form, a PIN kept to 4 digits; then a country, the mailed code, the phrase. */
    @Test
    fun newWalletRegistersWithTheMailedCode() {
        val start = AppRun.launch()
        AppRun.click(start, R.id.titleNewWallet)
        val form = AppRun.follow(start) as AppCompatActivity
        val email = "ann@mail.example"
        AppRun.fillForm(form, "ann.mail.example")
        assertEquals(form.getString(R.string.invalidate_email), error(form, R.id.email))
        AppRun.fillForm(form, email, "1234", "1243")
        assertEquals(form.getString(R.string.title_input_the_two_passwords_are_not_the_same), error(form, R.id.reEnterPin))
        assertTrue(AppRun.standIn.log.toString(), AppRun.standIn.log.none { "ann" in it })

        AppRun.click(form, R.id.phoneCountry)
        val dialog = form.supportFragmentManager.findFragmentByTag(SelectCountryDialog::class.java.name) as SelectCountryDialog
        dialog.binding!!.edSearch.setText("Germany")
        AppRun.idle()
        val list = dialog.binding!!.recyclerView as RecyclerView
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppRun.idle()
        assertEquals("DE +49", form.findViewById<TextView>(R.id.phoneCountry).text.toString())

        AppRun.fillForm(form, email, "24680")
        AppRun.enterCode(form, email)
        assertEquals("Enter the verification code sent to $email", form.findViewById<TextView>(R.id.tvContent).text.toString())
        AppRun.waitFor("the phrase") { form.findViewById<TextView>(R.id.mnemonic)?.text?.split(" ")?.size == 12 }
        val code = AppRun.standIn.log.last { it.startsWith("mail to $email") }.takeLast(4)
        assertTrue(AppRun.standIn.log.contains("POST /api/v1/verifications/verify {} email=ann%40mail.example&phoneNumber=9012345678&verificationCode=$code&countryCode=%2B49"))
        assertEquals("2468".toSHA256(), SPUtils.getString(form, "SP_PIN_CODE_LOGIN"))
    }
}
