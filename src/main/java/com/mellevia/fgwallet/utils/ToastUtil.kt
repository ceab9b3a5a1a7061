/*
 * Shows short toasts through the application context and keeps the last one, so a new message can
 * cancel the previous toast first.
 */
package com.mellevia.fgwallet.utils

import android.widget.Toast
import com.mellevia.fgwallet.MainApplication

object ToastUtil {
    var toast:Toast? = null

    fun toast(resId: Int) {
        val context = MainApplication.application
        // If the application is null, getText is skipped and the text shown becomes "null".
        val text = context?.getText(resId).toString()
        toast(text)
    }

    fun toast(text: String) {
        if (toast != null) {
            val view = toast?.view
            // The old toast is cancelled when it has no view or when its view is on screen.
            if (view == null || view.isShown)
                toast?.cancel()
        }

        toast = Toast.makeText(MainApplication.application, text, Toast.LENGTH_SHORT)
        toast?.show()
    }
}
