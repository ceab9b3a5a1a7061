/*
 * Binds each PremiumNewModel to a news list row, filling in the thumbnail, title, short
 * description and formatted publish date. Row clicks reach the listener passed through to
 * BaseAdapter.
 */
package com.mellevia.fgwallet.ui.wallet.premium

import android.view.View

import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.adapter.BaseAdapter
import com.mellevia.fgwallet.databinding.ItemPremiumNewBinding
import com.mellevia.fgwallet.model.news.PremiumNewModel
import com.mellevia.fgwallet.utils.EmptyUtils
import com.mellevia.fgwallet.utils.GlideUtils
import com.mellevia.fgwallet.utils.TimeUtils

class PremiumNewAdapter(listener :(PremiumNewModel) -> Unit) : BaseAdapter<PremiumNewModel, ItemPremiumNewBinding>(listener) {

    override fun idLayout() = R.layout.item_premium_new

    override fun bindDefault(binding: ItemPremiumNewBinding, itemData: PremiumNewModel) {
        // Nothing in the row is bound while ctx is null.
        ctx?.let {
            // Visibility is set in both branches, so a row that shows no icon for one item shows
            // it again for an item that has a thumbnail, and the reverse.
            if (EmptyUtils.isNotEmpty(itemData.thumbnail)){
                binding.iconNew.visibility = View.VISIBLE
                GlideUtils.displayImage(it, binding.iconNew,itemData.thumbnail)
            }else{
                binding.iconNew.visibility = View.GONE
            }
            binding.titleNew.text = itemData.title
            binding.desNew.text = itemData.shortDescription
            binding.tvDateTime.text = TimeUtils.convertDate(itemData.publishedAt)

        }

    }
}
