/*
 * Shows the language list as a dialog and reports the tapped entry back through OnResultLanguage.
 * The callback is set only in getInstance, so a dialog created any other way still lists languages
 * and closes on a tap but reports nothing.
 */
package com.mellevia.fgwallet.ui.language

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.dialog.BaseDialog
import com.mellevia.fgwallet.databinding.DialogChooseLanguageBinding
import com.mellevia.fgwallet.model.LanguageModel
import com.mellevia.fgwallet.utils.AppConstants

class ChangeLanguageDialog : BaseDialog<DialogChooseLanguageBinding>() {

    private var onResultLanguage: OnResultLanguage? = null
    private var changeLanguageAdapter: ChangeLanguageAdapter? = null

    override fun initView() {
    }


    override fun initData() {
        // A tap first delivers the chosen model and then closes the dialog; the delivery is
        // skipped when no callback was set.
        changeLanguageAdapter = ChangeLanguageAdapter {
            onResultLanguage?.onResult(it)
            dismiss()
        }
        binding?.recyclerView?.setHasFixedSize(true)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
        binding?.recyclerView?.itemAnimator = DefaultItemAnimator()
        binding?.recyclerView?.adapter = changeLanguageAdapter
        // The rows are added after the adapter is attached, and requireActivity throws if the
        // dialog has no activity at this point.
        changeLanguageAdapter?.addListAll(AppConstants.getLanguageModels(requireActivity()))
    }

    override fun idLayoutRes(): Int = R.layout.dialog_choose_language

    interface OnResultLanguage {
        fun onResult(languageModel: LanguageModel)
    }

    companion object {
        fun getInstance(onResultLanguage: OnResultLanguage): ChangeLanguageDialog {
            val dialog = ChangeLanguageDialog()
            dialog.onResultLanguage = onResultLanguage
            return dialog
        }
    }

}
