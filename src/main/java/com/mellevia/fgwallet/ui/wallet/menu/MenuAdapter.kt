/*
 * Binds each MenuModel into an item_menu row and hands the listener on to BaseAdapter.
 * setItemPosition sets isActive on the entry at the given position and clears it on every other
 * entry of dataList, then redraws every row. bindDefault uses that flag to pick the active or
 * normal background.
 */
package com.mellevia.fgwallet.ui.wallet.menu

import android.view.View
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.adapter.BaseAdapter
import com.mellevia.fgwallet.databinding.ItemMenuBinding
import com.mellevia.fgwallet.model.MenuModel

class MenuAdapter(listener: (MenuModel) -> Unit) :
    BaseAdapter<MenuModel, ItemMenuBinding>(listener) {
    override fun idLayout(): Int {
        return R.layout.item_menu
    }

    override fun bindDefault(binding: ItemMenuBinding, itemData: MenuModel) {
        ctx?.let {
            binding.textMenuPrimium.visibility = View.GONE
            binding.textMenu.visibility = View.VISIBLE
            binding.iconMenu.setImageResource(itemData.icon)
            binding.textMenu.text = it.getString(itemData.title)

            binding.mainItem.setBackgroundResource(
                if (itemData.isActive) R.drawable.item_menu_active
                else R.drawable.item_menu_nomarl
            )
            // Premium items undo the plain setup above. The title string becomes a format pattern
            // filled with premiumTime, and the premium background replaces the active one.
            if (itemData.isPremium) {
                binding.textMenuPrimium.visibility = View.VISIBLE
                binding.textMenu.visibility = View.GONE
                binding.textMenuPrimium.text =
                    it.getString(itemData.title).format(itemData.premiumTime)
                binding.mainItem.setBackgroundResource(R.drawable.item_menu_premium)
            }

        }
    }


    fun setItemPosition(position: Int) {
        // For position 2, entry 2 becomes active and every other entry is cleared.
        for (i in 0 until dataList.size) {
            dataList[i].isActive = position == i
        }
        notifyDataSetChanged()
    }

}
