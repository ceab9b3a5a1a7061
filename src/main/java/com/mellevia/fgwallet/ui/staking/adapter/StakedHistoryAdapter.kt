/*
 * Fills each staked-coin row from values read through SPUtils; the CoinItem supplies only the
 * symbol. ADA rows read the ada_balance and ada_claimable keys, and CENNZ rows read cennz_amount
 * and cennz_reward. Each stored value is shown with the coin symbol appended.
 */
package com.mellevia.fgwallet.ui.staking.adapter

import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.adapter.BaseAdapter
import com.mellevia.fgwallet.databinding.ItemStakedHistoryBinding
import com.mellevia.fgwallet.model.staking.CoinItem
import com.mellevia.fgwallet.utils.SPUtils

class StakedHistoryAdapter(listener: (CoinItem?) -> Unit) :
    BaseAdapter<CoinItem, ItemStakedHistoryBinding>(listener) {

    var onItemClick: OnClickItemList? = null

    override fun idLayout(): Int = R.layout.item_staked_history

    fun setOnClick(callback: OnClickItemList) {
        this.onItemClick = callback
    }

    override fun bindDefault(binding: ItemStakedHistoryBinding, itemData: CoinItem) {
        binding.tvSymbol.text = itemData.coin
        // For any symbol other than ADA or CENNZ, this method leaves tvAmount and tvClaimable
        // unchanged.
        when (itemData.coin) {
            "ADA" -> {
                binding.tvAmount.text = "${SPUtils.getString(ctx!!,"ada_balance")} ADA"
                binding.tvClaimable.text = "${SPUtils.getString(ctx!!,"ada_claimable")} ADA"
            }
            "CENNZ" -> {
                binding.tvAmount.text = "${SPUtils.getString(ctx!!,"cennz_amount")} CENNZ"
                // A missing reward and a reward stored as the text "null" are both shown as "--
                // CENNZ".
                if (SPUtils.getString(ctx!!,"cennz_reward") == null || SPUtils.getString(ctx!!,"cennz_reward") == "null"){
                    binding.tvClaimable.text = "-- CENNZ"
                }else{
                    binding.tvClaimable.text = "${SPUtils.getString(ctx!!,"cennz_reward")} CENNZ"
                }
            }
        }
    }

    interface OnClickItemList{
        fun onClick(model: CoinItem)
    }
}
