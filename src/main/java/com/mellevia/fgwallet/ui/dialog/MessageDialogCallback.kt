package com.mellevia.fgwallet.ui.dialog

import androidx.fragment.app.DialogFragment

interface MessageDialogCallback {
    fun click(dialog: DialogFragment)
}
