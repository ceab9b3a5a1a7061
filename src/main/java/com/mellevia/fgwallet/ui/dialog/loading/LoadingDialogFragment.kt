/*
 * Keeps a single loading dialog in a companion-held reference. show creates one only when none is
 * held, without a title and not cancelable by the user. dismiss closes it and clears the
 * reference, so the next show builds a fresh instance.
 */
package com.mellevia.fgwallet.ui.dialog.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.mellevia.fgwallet.R

class LoadingDialogFragment : DialogFragment() {

    companion object {
        var loadingDialogFragment: LoadingDialogFragment? = null
        private const val TAG = "LoadingDialogFragment"
        fun show(fragmentManager: FragmentManager?) {
            if (loadingDialogFragment == null) {
                try {
                    // The reference is set before showing, so repeated show calls while it is held
                    // do nothing.
                    loadingDialogFragment = LoadingDialogFragment()
                    loadingDialogFragment?.setStyle(DialogFragment.STYLE_NO_TITLE, 0)
                    loadingDialogFragment?.isCancelable = false
                    if (fragmentManager != null) {
                        loadingDialogFragment?.show(fragmentManager, TAG)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        fun dismiss(fragmentManager: FragmentManager?) {
            if (loadingDialogFragment != null) {
                try {
                    loadingDialogFragment?.dismiss()
                    // The reference is cleared only after dismiss returns. If dismiss throws, the
                    // old instance stays held and later show calls are ignored.
                    loadingDialogFragment = null
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dialog_loading, container, false)
    }
}
