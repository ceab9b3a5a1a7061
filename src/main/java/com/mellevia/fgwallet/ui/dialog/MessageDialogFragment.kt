/*
 * Shows a one-button message dialog whose body text comes from the fragment arguments under
 * DIALOG_MESSAGE. The text is read in onActivityCreated, and onResume then fills the title, body
 * and close button. A tap on the close button goes to a callback held in the companion object.
 * Both setOnclick and buttonOnclick write that one callback, so it is shared by every instance and
 * must be set before the button is tapped.
 */
package com.mellevia.fgwallet.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.databinding.DialogFragmentMessageBinding

class MessageDialogFragment : DialogFragment() {
    var binding: DialogFragmentMessageBinding? = null

    companion object{
        val DIALOG_MESSAGE = "DIALOG_MESSAGE"
        /**
         * Lives in the companion, so the last callback set through either setter applies to all
         * dialogs.
         */
        var mCallback : MessageDialogCallback? = null
        fun setOnclick(callback: MessageDialogCallback) {
            mCallback = callback
        }
    }

    var message = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFragmentMessageBinding.inflate(inflater,container,false)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The arguments must be set before the fragment is shown; a missing key yields the text
        // "null" through toString on the null result.
        message = this.arguments!!.getString(DIALOG_MESSAGE).toString()
    }

    /**
     * Returns this so it can be chained after construction, though the callback is stored in the
     * companion rather than the instance.
     */
    fun buttonOnclick(callback: MessageDialogCallback): MessageDialogFragment{
        mCallback = callback
        return this
    }

    override fun onResume() {
        super.onResume()
        // Views are refilled on every resume, after onActivityCreated has set message.
        binding?.tvTitle?.visibility = View.VISIBLE
        binding?.tvContent?.visibility = View.VISIBLE
        binding?.tvPositive?.visibility = View.VISIBLE
        binding?.tvTitle?.text = getString(R.string.title_message_name)
        binding?.tvContent?.text = message
        binding?.tvPositive?.text = getString(R.string.title_close)
        binding?.tvPositive?.setOnClickListener {
            mCallback!!.click(this)
        }
    }
}
