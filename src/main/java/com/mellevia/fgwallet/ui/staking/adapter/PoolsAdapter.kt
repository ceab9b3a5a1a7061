/*
 * Renders each staking pool row with its name, address, estimated yearly rate and a radio image
 * showing whether the pool is selected. Taps on a row go to the callback stored by setOnClick, not
 * to the constructor lambda, which is only handed on to BaseAdapter.
 */
package com.mellevia.fgwallet.ui.staking.adapter

import android.annotation.SuppressLint
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.adapter.BaseAdapter
import com.mellevia.fgwallet.databinding.ItemPoolBinding
import com.mellevia.fgwallet.model.staking.PoolModel
import com.mellevia.fgwallet.utils.EmptyUtils

class PoolsAdapter(listener: (PoolModel?) -> Unit) :
    BaseAdapter<PoolModel, ItemPoolBinding>(listener) {

    var onItemClick: OnClickItemList? = null

    fun setOnClick(callback: OnClickItemList) {
        this.onItemClick = callback
    }


    override fun idLayout(): Int = R.layout.item_pool

    @SuppressLint("SetTextI18n")
    override fun bindDefault(binding: ItemPoolBinding, itemData: PoolModel) {
        binding.tvPoolName.text = itemData.name
        binding.tvAddressPool.text = itemData.address
        // A null estimate is shown as "--%" rather than being interpolated into the text.
        if (itemData.estimate_earn_per_year != null){
            binding.tvEstGross.text = "${itemData.estimate_earn_per_year}%"
        }else{
            binding.tvEstGross.text = "--%"
        }
        // is_selected is nullable, and null is treated the same as false, so it shows the
        // unselected image.
        if (itemData.is_selected == true){
            binding.radioButton.setImageResource(R.drawable.radio_select)
        }else{
            binding.radioButton.setImageResource(R.drawable.radio_unselect)
        }

        binding.poolItem.setOnClickListener {
            // If setOnClick was never called, onItemClick is null and the tap does nothing.
            if (EmptyUtils.isNotEmpty(itemData)){
                onItemClick?.onClick(itemData)
            }
        }
    }

    interface OnClickItemList{
        fun onClick(model:PoolModel)
    }
}
