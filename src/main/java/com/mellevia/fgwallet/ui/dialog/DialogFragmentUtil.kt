/*
 * Builds a message dialog that the back key or an outside touch cannot dismiss. The message is
 * stored in its arguments under DIALOG_MESSAGE and the button callback is registered, but showing
 * the dialog is left to the caller.
 */
package com.mellevia.fgwallet.ui.dialog

import android.os.Bundle

class DialogFragmentUtil {
    companion object {
        fun createDialogFragment(message: String, callback: MessageDialogCallback) : MessageDialogFragment {
            val messageDialog = MessageDialogFragment()
            val bundle = Bundle()
            bundle.putString(MessageDialogFragment.DIALOG_MESSAGE, message)
            messageDialog.arguments = bundle
            messageDialog.isCancelable = false
            messageDialog.buttonOnclick(callback)
            return messageDialog
        }
    }
}
