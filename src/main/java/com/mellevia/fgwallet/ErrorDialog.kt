package com.mellevia.fgwallet

import android.app.Activity
import android.content.Context
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.ui.dialog.MessageDialog

/**
 * Shows the error's title and message in a cancelable dialog; nothing without a live context.
 */
fun showDialogError(context: Context?, error: ErrorMessage) {
    if (context == null || (context is Activity && context.isFinishing)) return
    MessageDialog.Builder(context)
        .setTitle(error.title.get(context.resources))
        .setSubTitle(error.message.get(context.resources))
        .setNegativeText(context.getString(R.string.title_yes))
        .setCancelable(true)
        .create()
        .show()
}

@JvmName("showDialogErrorOn")
fun Context?.showDialogError(error: ErrorMessage) = showDialogError(this, error)
