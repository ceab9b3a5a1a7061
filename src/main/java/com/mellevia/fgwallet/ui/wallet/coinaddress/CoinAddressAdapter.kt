/*
 * Binds each CoinAddressModel to an item_coin_address row showing its name, address and last
 * transaction. The bookmark mark is visible only for the chosen address. Row taps go to the
 * constructor's listener, and taps on the edit area go to editCallback.
 */
package com.mellevia.fgwallet.ui.wallet.coinaddress

import android.view.View

import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.adapter.BaseAdapter
import com.mellevia.fgwallet.databinding.ItemCoinAddressBinding
import com.mellevia.fgwallet.model.CoinAddressModel

class CoinAddressAdapter(listener: (CoinAddressModel) -> Unit) : BaseAdapter<CoinAddressModel, ItemCoinAddressBinding>(listener) {
    var editCallback: EditAddressCallback? = null

    fun setEditOnclick(editCallback:EditAddressCallback) {
        this.editCallback = editCallback;
    }
    override fun idLayout(): Int = R.layout.item_coin_address
    override fun bindDefault(binding: ItemCoinAddressBinding, itemData: CoinAddressModel) {
        // Nothing is bound while ctx is null.
        ctx?.let {
            binding.editLinear.setOnClickListener {
                // editCallback is read with !!, so setEditOnclick must be called before any edit
                // area is tapped.
                editCallback!!.edit(itemData)
            }
            binding.coinAddressName.text = itemData.name
            binding.coinAddressValue.text = itemData.address
            binding.coinLastTransaction.text = itemData.lastTransaction
            if(itemData.bookmarked == true) {
                binding.bookmarked.visibility = View.VISIBLE
            } else {
                binding.bookmarked.visibility = View.GONE
            }

        }

    }
}
