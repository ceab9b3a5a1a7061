/*
 * Binds each ExchangeResponseObject to a history row showing the exchange summary, creation date,
 * underlined ChangeNow id and status view. Copy and id taps go to callbacks the fragment registers
 * through actionCopyOnClick and actionVerifyChangeNowId. Both must be set before a row is tapped,
 * since the click handlers dereference them with !!.
 */
package com.mellevia.fgwallet.ui.changenow

import android.text.SpannableString
import android.text.style.UnderlineSpan
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.adapter.BaseAdapter
import com.mellevia.fgwallet.databinding.ItemChangeNowTxHistoryBinding
import com.mellevia.fgwallet.model.ExchangeResponseObject
import com.mellevia.fgwallet.toDate
import com.mellevia.fgwallet.toDateString
import com.mellevia.fgwallet.setFormatStatusExchange
import com.mellevia.fgwallet.responseStatusExchange
import com.mellevia.fgwallet.utils.EmptyUtils
import java.util.Locale

class ChangeNowHistoryAdapter(listener: ((ExchangeResponseObject) -> Unit)) :
    BaseAdapter<ExchangeResponseObject, ItemChangeNowTxHistoryBinding>(listener) {
    var onActionClickCopy: OnActionCopy? = null
    var onActionIdChangeNowVerify: OnActionClick? = null

    fun actionCopyOnClick(callback: OnActionCopy) {
        onActionClickCopy = callback
    }

    fun actionVerifyChangeNowId(callback: OnActionClick) {
        onActionIdChangeNowVerify = callback
    }

    override fun idLayout(): Int = R.layout.item_change_now_tx_history

    override fun bindDefault(
        binding: ItemChangeNowTxHistoryBinding,
        itemData: ExchangeResponseObject
    ) {
        super.bindDefault(binding, itemData)
        // Requires the adapter's context to be set before binding.
        val resources = ctx!!.resources
        // With amountSend "0.5", fromCurrency "btc", amountReceive "12.3" and toCurrency "eth", a
        // finished row reads "0.5 BTC -> 12.3 ETH"; any other status reads "0.5 BTC -> - ETH"
        // using amountToExchange.
        if (itemData.status == "finished") {
            binding.exchangeFr.text =
                itemData.amountSend + " " + itemData.fromCurrency.uppercase(Locale.ROOT) +
                        " -> " +
                        itemData.amountReceive + " " + itemData.toCurrency.uppercase(Locale.ROOT)
        } else {
            binding.exchangeFr.text =
                itemData.amountToExchange + " " + itemData.fromCurrency.uppercase(Locale.ROOT) +
                        " -> - " +
                        itemData.toCurrency.uppercase(Locale.ROOT)
        }

        // createdAt is parsed by toDate, then shown with a 24-hour pattern after the localised
        // label.
        binding.dateExchange.text =
            resources.getString(R.string.date_create) + " " + toDate(itemData.createdAt).toDateString(
                "yyyy-MM-dd HH:mm:ss"
            )
        if (EmptyUtils.isNotEmpty(itemData.changeNowId)) {
            val content = SpannableString(itemData.changeNowId)
            // The whole id is underlined to mark it as tappable; a tap opens its verification
            // page.
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            binding.changeNowId.setText(content)
        } else {
            // Rows without an id show the literal text "Empty".
            binding.changeNowId.setText("Empty")
        }
        setFormatStatusExchange(ctx!!, binding.statusRecord, itemData.status.responseStatusExchange())

        binding.copyImg.setOnClickListener {
            if(EmptyUtils.isNotEmpty(itemData)){
                onActionClickCopy!!.onClick(itemData)
            }
        }

        binding.changeNowId.setOnClickListener {
            // Taps on an empty id do nothing.
            if (EmptyUtils.isNotEmpty(itemData.changeNowId)) {
                onActionIdChangeNowVerify!!.onClickVerify(itemData.changeNowId)
            }
        }

    }
}
