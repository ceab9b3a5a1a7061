/*
 * Recycler adapter that shows premium membership plans as rows with title, formatted price and
 * thumbnail, and hands the given tap listener to BaseAdapter.
 */
package com.mellevia.fgwallet.ui.wallet.premium.member

import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.adapter.BaseAdapter
import com.mellevia.fgwallet.databinding.ItemPremiumMemberBinding
import com.mellevia.fgwallet.model.PremiumMemberModel
import com.mellevia.fgwallet.utils.GlideUtils

class PremiumMemberAdapter(listener : (PremiumMemberModel) -> Unit) : BaseAdapter<PremiumMemberModel, ItemPremiumMemberBinding>(listener) {
    override fun idLayout(): Int {
        return R.layout.item_premium_member
    }

    override fun bindDefault(binding: ItemPremiumMemberBinding, itemData: PremiumMemberModel) {
        // While ctx is null the row's views are left untouched.
        ctx?.let {
            binding.month.text = itemData.title
            // The price is put into the localized price template with String.format.
            binding.money.text = String.format(it.getString(R.string.title_item_premium_member_price),itemData.price)
            GlideUtils.displayImage(it,binding.iconPremium,itemData.thumbnail)
        }
    }
}
