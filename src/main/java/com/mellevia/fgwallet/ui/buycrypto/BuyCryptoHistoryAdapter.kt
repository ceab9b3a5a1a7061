/*
 * Binds each buy order (SimplexOrder) to a history row and forwards row taps. Every label is a
 * string resource prefix followed by the order's value. A tap goes to the callback registered
 * through setOnClick, not to the listener passed to the constructor.
 */
package com.mellevia.fgwallet.ui.buycrypto

import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.adapter.BaseAdapter
import com.mellevia.fgwallet.databinding.ItemBuyCryptoTxHistoryBinding
import com.mellevia.fgwallet.model.simplex.SimplexOrder
import com.mellevia.fgwallet.responseStatus
import com.mellevia.fgwallet.setFormatStatus
import com.mellevia.fgwallet.toDate
import com.mellevia.fgwallet.toDateString
import com.mellevia.fgwallet.utils.EmptyUtils

class BuyCryptoHistoryAdapter(listener: ((data: SimplexOrder) -> Unit)) :
    BaseAdapter<SimplexOrder, ItemBuyCryptoTxHistoryBinding>(listener) {

    override fun idLayout(): Int {
        return R.layout.item_buy_crypto_tx_history
    }


    /**
     * Builds each label by concatenating its prefix with the value, for example paymentIdLb +
     * paymentId, and fiatAmount + space + fiatCurrency. createdAt is parsed with toDate and
     * formatted as yyyy-MM-dd HH:mm:ss. The status is mapped with responseStatus and then styled
     * on statusRecord by setFormatStatus.
     */
    override fun bindDefault(binding: ItemBuyCryptoTxHistoryBinding, itemData: SimplexOrder) {
        binding.paymentId.text =
            ctx!!.resources.getString(R.string.paymentIdLb) + itemData.paymentId
        binding.fiatAmount.text =
            ctx!!.resources.getString(R.string.fiatAmount) + itemData.fiatAmount + " " + itemData.fiatCurrency
        binding.dateExchange.text =
            ctx!!.resources.getString(R.string.date_create) + itemData.createdAt.toDate()
                .toDateString("yyyy-MM-dd HH:mm:ss")
        ctx!!.setFormatStatus(
            binding.statusRecord, itemData.status.responseStatus()
        )
        // onItemClick must be set before a row is tapped, because it is dereferenced with !!.
        binding.itemView.setOnClickListener {
            if (EmptyUtils.isNotEmpty(itemData)) {
                onItemClick!!.onClick(itemData)
            }
        }
    }

    /**
     * Set through setOnClick, and it stays null until then.
     */
    var onItemClick: OnClickItemList? = null

    fun setOnClick(callback: OnClickItemList) {
        this.onItemClick = callback
    }
}
