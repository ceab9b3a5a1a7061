package com.mellevia.fgwallet.utils

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object EditTextUtils {
    /** Hides the keyboard from the view that has the focus. */
    fun hideSoftKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Hides the keyboard from the whole window, whatever has the focus. */
    fun hideKeyboard(activity: Activity) {
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
    }

    /** A password field switches to a monospace font; this keeps the field's own font. */
    fun fixFontPasswordType(editText: EditText) {
        editText.typeface = Typeface.DEFAULT
    }
}
