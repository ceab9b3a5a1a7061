/*
 * Binds each stakeable coin row with its symbol, its estimated yearly earnings as a percentage and
 * an icon chosen by symbol. Taps on the row are passed to the callback set through setOnClick.
 */
package com.mellevia.fgwallet.ui.staking.adapter

import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.adapter.BaseAdapter
import com.mellevia.fgwallet.databinding.ItemStakeAbleCoinBinding
import com.mellevia.fgwallet.model.staking.CoinItem
import com.mellevia.fgwallet.utils.EmptyUtils
import com.mellevia.fgwallet.utils.GlideUtils

class StakeAbleCoinsAdapter(listener: (CoinItem?) -> Unit) :
    BaseAdapter<CoinItem, ItemStakeAbleCoinBinding>(listener) {

    override fun idLayout(): Int = R.layout.item_stake_able_coin

    var onItemClick: OnClickItemList? = null

    fun setOnClick(callback: OnClickItemList) {
        this.onItemClick = callback
    }

    override fun bindDefault(binding: ItemStakeAbleCoinBinding, itemData: CoinItem) {
        binding.tvCoin.text = itemData.coin
        binding.tvEstEarn.text = "${itemData.estimate_earn_per_year}%"

        binding.coinStake.setOnClickListener {
            if (EmptyUtils.isNotEmpty(itemData)){
                // setOnClick must be called before any row can be tapped, because the callback is
                // dereferenced with !! here.
                onItemClick!!.onClick(itemData)
            }
        }

        // Only the exact symbols "ADA" and "CENNZ" get their own icons. Any other symbol,
        // including a differently cased one, falls back to ic_reload.
        when (itemData.coin) {
            "ADA" -> {
                GlideUtils.displayImage(ctx!!,binding.icon,R.drawable.ic_ada)
            }
            "CENNZ" -> {
                GlideUtils.displayImage(ctx!!,binding.icon,R.drawable.ic_centrality)
            }
            else -> {
                GlideUtils.displayImage(ctx!!,binding.icon,R.drawable.ic_reload)
            }
        }
    }

    interface OnClickItemList{
        fun onClick(model: CoinItem)
    }
}
