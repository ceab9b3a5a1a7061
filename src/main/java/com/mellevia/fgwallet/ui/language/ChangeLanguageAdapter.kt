/*
 * Binds each LanguageModel into one radio row: the language name becomes the label and isCheck
 * sets the checked state, while the listener passed in goes to BaseAdapter.
 */
package com.mellevia.fgwallet.ui.language

import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.adapter.BaseAdapter
import com.mellevia.fgwallet.databinding.ItemChangeLanguageBinding
import com.mellevia.fgwallet.model.LanguageModel

class ChangeLanguageAdapter(listener: (LanguageModel) -> Unit) : BaseAdapter<LanguageModel, ItemChangeLanguageBinding>(listener) {

    override fun idLayout(): Int = R.layout.item_change_language

    override fun bindDefault(binding: ItemChangeLanguageBinding, languageModel: LanguageModel) {
        binding.radioLanguage.text = languageModel.language
        binding.radioLanguage.isChecked = languageModel.isCheck
    }

}
