/*
 * Shows each seed word as a list item by filling in BaseAdapter's hooks. idLayout gives the row
 * layout, and bindDefault fills a row's binding from a SeemWordModel. The click listener is passed
 * straight through to BaseAdapter.
 */
package com.mellevia.fgwallet.ui.wallet.seedword.adapter

import androidx.core.content.ContextCompat
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.adapter.BaseAdapter
import com.mellevia.fgwallet.databinding.ItemSeemWordBinding
import com.mellevia.fgwallet.model.seemword.SeemWordModel

class SeemWordAdapter(listener: ((SeemWordModel) -> Unit)) :
    BaseAdapter<SeemWordModel, ItemSeemWordBinding>(listener) {

    override fun idLayout(): Int = R.layout.item_seem_word

    override fun bindDefault(binding: ItemSeemWordBinding, itemData: SeemWordModel) {
        // Nothing is bound while ctx is null, not even the title text.
        ctx?.let { ctx ->
            binding.title.text = itemData.title
            // Status -1 gets the normal colour and 1 the correct colour. Every other value, for
            // example 0 or 2, gets the wrong colour.
            when (itemData.status) {
                -1 -> {
                    binding.title.setTextColor(ContextCompat.getColor(ctx, R.color.word_normal_color))
                }

                1 -> {
                    binding.title.setTextColor(ContextCompat.getColor(ctx, R.color.word_correct_color))
                }

                else -> {
                    binding.title.setTextColor(ContextCompat.getColor(ctx, R.color.word_wrong_color))
                }
            }
        }
    }

}
