/*
 * Shows the about screen. It sets the toolbar title and makes the toolbar menu close the activity,
 * then fills two text views with spannable text. In the version text, the tail that matches email
 * is white and opens a mail chooser. The whole term text is white and opens the term screen.
 */
package com.mellevia.fgwallet.ui.wallet.setting.about

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.activity.BaseActivity
import com.mellevia.fgwallet.base.activity.WalletBaseActivity
import com.mellevia.fgwallet.databinding.ActivityAboutBinding
import com.mellevia.fgwallet.ui.wallet.term.TermWalletActivity

class AboutActivity : BaseActivity<ActivityAboutBinding>() {


    override fun getLayoutId(): Int = R.layout.activity_about

    override fun initView() {
        val title: String = baseContext.resources.getString(R.string.title_setting_about)
        setTitleToolbar(title)

        binding!!.toolBar.binding?.menu?.setOnClickListener {
            finish()
        }

        // The string resource is formatted with the literal argument, and the span offsets below
        // assume the formatted text ends with exactly the value of email; for example, a
        // 40-character text with a 20-character address gives a span from 20 to 40.
        val emailString = getString(R.string.about, "4.0.2")

        binding!!.aboutVersion.text = emailString
        val sb = SpannableString(emailString)
        // The e-mail address at the end of the text opens a mail chooser
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val i = Intent(Intent.ACTION_SEND)
                i.type = "message/rfc822"
                i.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                try {
                    startActivity(Intent.createChooser(i, "Send mail..."))
                } catch (ex: ActivityNotFoundException) {
                    // Reached when no installed app can handle the send intent, so the tap gives a
                    // short notice instead of crashing.
                    Toast.makeText(
                        this@AboutActivity,
                        "There are no email clients installed.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // If the formatted text were shorter than email, the start offset would be negative and
        // setSpan would throw.
        sb.setSpan(
            clickableSpan,
            sb.length - email.length,
            sb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sb.setSpan(
            ForegroundColorSpan(Color.WHITE),
            sb.length - email.length, sb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding!!.aboutVersion.setText(sb, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod the view never passes taps to its ClickableSpan, so the
        // address would be coloured but inert.
        binding!!.aboutVersion.movementMethod = LinkMovementMethod.getInstance()
        val sb2 = SpannableString(getString(R.string.title_fg_term))
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (this@AboutActivity as WalletBaseActivity).openActivity(TermWalletActivity::class.java)
            }
        }
        sb2.setSpan(clickableSpan2, 0, sb2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb2.setSpan(
            ForegroundColorSpan(Color.WHITE),
            0, sb2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // As with the version text, the movement method on the next line is what makes the span
        // respond to taps.
        binding!!.textTerm.setText(sb2, TextView.BufferType.SPANNABLE)
        binding!!.textTerm.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initData() {

    }

    /**
     * Read both by the mail intent and by the span offsets, so a new value must still match the
     * end of the formatted about string.
     */
    var email = "support@mail.example"
}
