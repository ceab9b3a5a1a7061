/*
 * Shows a cancelable dialog about a network problem, with its title and detail text taken from the
 * given context's string resources.
 */
package com.mellevia.fgwallet.utils.error

import android.content.Context
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.ui.dialog.MessageDialog

class ErrorMessageUtils {
    companion object{
        fun errorNetwork(context: Context){
            // Only the negative button is set, and it is labeled with the yes string.
            MessageDialog.Builder(context)
                    .setTitle(context.getString(R.string.error_message_network_problem_title))
                    .setSubTitle(context.getString(R.string.error_message_network_problem_detail))
                    .setNegativeText(context.getString(R.string.title_yes))
                    .setCancelable(true)
                    .create()
                    .show()
        }
    }
}
