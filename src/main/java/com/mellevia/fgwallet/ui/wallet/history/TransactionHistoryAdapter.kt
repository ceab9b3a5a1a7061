/*
 * Binds TransactionHistory items into list rows that show the counterparty, the amount with an
 * optional fee, the date and the memo. bindDefault does all the work with the adapter's ctx. It
 * looks up the wallet for the item's iso through WalletsMaster, works out the shown amount and
 * fee, then fills in text, colors and the icon. A row click goes first to the constructor
 * listener, then to the optional onItemClick set by setOnClick.
 */
package com.mellevia.fgwallet.ui.wallet.history

import android.view.View
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.adapter.BaseAdapter
import com.mellevia.fgwallet.databinding.ItemTransactionHistoryBinding
import com.mellevia.fgwallet.model.BlockchainNetwork
import com.mellevia.fgwallet.model.TransactionHistory
import com.mellevia.fgwallet.utils.CurrencyUtils
import com.mellevia.fgwallet.utils.EmptyUtils
import com.mellevia.fgwallet.utils.GlideUtils
import com.mellevia.fgwallet.utils.TimeUtils
import com.mellevia.fgwallet.wallets.WalletsMaster
import com.mellevia.fgwallet.wallets.cardano.WalletCardanoManager
import com.mellevia.fgwallet.wallets.cardano.WalletCardanoShelleyManager
import com.mellevia.fgwallet.wallets.ethereum.BaseEthereumWalletManager
import com.mellevia.fgwallet.wallets.ripple.WalletRippleManager
import com.mellevia.fgwallet.widget.SafeClickListener
import java.math.BigDecimal

class TransactionHistoryAdapter(listener: (TransactionHistory) -> Unit) :
    BaseAdapter<TransactionHistory, ItemTransactionHistoryBinding>(listener) {

    /**
     * An optional second click receiver. While it is null, only the constructor listener hears row
     * clicks.
     */
    var onItemClick: OnClickItemListener? = null
    fun setOnClick(callback: OnClickItemListener) {
        this.onItemClick = callback
    }

    override fun bindDefault(
        binding: ItemTransactionHistoryBinding,
        itemData: TransactionHistory
    ) {

        // When ctx is null, no view on the row is set.
        ctx?.let {
            val iso = itemData.iso
            val fee = itemData.fee
            var currencyName: String? = null
            var feeAmount: String? = null
            val wallet = WalletsMaster.getInstance().getWalletByIso(it, iso)
            // Starts from the absolute value, so a negative stored amount shows without a sign and
            // the text color marks the direction instead.
            var sentAmount: BigDecimal = itemData.amount.abs()

            // Both from and to must be non-empty, or the text is cleared even when the needed side
            // has data. Only index 0 of from (received) or to (sent) is put into the title format.
            if (itemData.from.isNotEmpty() && itemData.to.isNotEmpty()) {
                binding.txFrom.text = String.format(
                    it.getString(if (itemData.isReceived) R.string.title_from else R.string.title_to),
                    (if (itemData.isReceived) itemData.from else itemData.to)[0]
                )
            } else {
                binding.txFrom.text = ""
            }

            // The row click hands the bound item to the listener and reports it through onItemClick.
            binding.itemView.setSafeOnClickListener {
                listener(itemData)
                onItemClick?.onClick(itemData)
            }

            when {
                // A fee is computed only for sent items off the PLUG network. Received and PLUG
                // items keep feeAmount null, so they get no fee suffix.
                !itemData.isReceived && itemData.network != BlockchainNetwork.PLUG -> {
                    // ERC-20 token fees are formatted as ETH; other coins format the fee with
                    // their own iso.
                    feeAmount = if (WalletsMaster.getInstance().isIsoErc20(it, iso)) {
                        CurrencyUtils.getFormattedAmount(it, "ETH", fee)
                    } else {
                        CurrencyUtils.getFormattedAmount(it, iso, fee)
                    }

                    // For these wallets the amount does not include the fee
                    if (!((wallet is BaseEthereumWalletManager)
                                || (wallet is WalletRippleManager)
                                || (wallet is WalletCardanoManager)
                                || (wallet is WalletCardanoShelleyManager))
                    ) {
                        // Other wallets count the fee inside the amount, so it is removed. For
                        // example, amount -0.0105 with fee 0.0005 becomes 0.0105 - 0.0005 =
                        // 0.0100.
                        sentAmount = sentAmount.subtract(fee)
                    }
                }
            }

            // The network name is passed to the formatter, or null when the item has no network.
            currencyName = CurrencyUtils.getFormattedAmount(
                it,
                iso,
                sentAmount,
                itemData.network?.name
            )

            // Sent rows get red text and the red icon; received rows get colorWelsh text and the
            // green icon.
            if (!itemData.isReceived) {
                binding.txAmount.setTextColor(it.resources.getColor(R.color.red_color, null))
                GlideUtils.displayImage(it, binding.icon, R.drawable.ic_btc_red)
            } else {
                binding.txAmount.setTextColor(it.resources.getColor(R.color.colorWelsh, null))
                GlideUtils.displayImage(it, binding.icon, R.drawable.ic_btc_green)
            }
            // Appends the fee in parentheses only when feeAmount was set; otherwise only the
            // amount is shown.
            binding.txAmount.text = feeAmount?.let {
                "$currencyName (fee: $feeAmount)"
            }
                ?: currencyName
            // timeStamp is in seconds, so it is multiplied by 1000 (1000 becomes 1000000 ms). A
            // zero timestamp shows the current time instead.
            val timeMillis =
                if (itemData.timeStamp == 0L) System.currentTimeMillis()
                else itemData.timeStamp * 1000L
            val timeStamp = TimeUtils.convertDateHistoryTransaction(timeMillis)
            binding.txDate.text = String.format(
                            it.getString(if (itemData.isReceived) R.string.title_date_received else R.string.title_date_sent),
                timeStamp
                    )
            binding.txDescription.text = String.format(
                it.getString(R.string.title_history_memo),
                itemData.memo
            )
            // The memo line is hidden when EmptyUtils reports an empty memo, so the memo label
            // never shows alone.
            binding.txDescription.visibility =
                if (EmptyUtils.isEmpty(itemData.memo)) View.GONE else View.VISIBLE
        }
    }

    /**
     * Routes the row's click through a SafeClickListener wrapping the given lambda, rather than
     * attaching the lambda directly.
     */
    private fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        val safeClickListener = SafeClickListener {
            onSafeClick(it)
        }
        setOnClickListener(safeClickListener)
    }

    interface OnClickItemListener {
        fun onClick(itemData: TransactionHistory)
    }

    /**
     * Row layout that ItemTransactionHistoryBinding is inflated from.
     */
    override fun idLayout(): Int {
        return R.layout.item_transaction_history
    }
}
