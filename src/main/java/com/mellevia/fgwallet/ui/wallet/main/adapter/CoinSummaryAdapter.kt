/*
 * Renders the wallet summary list, where each entry of dataList becomes a header, a wallet row or
 * a footer depending on its runtime class. getItemViewType picks the view type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder casts the binding and the item back before
 * handing them to bindTitle, bindContent or showFooter. bindContent connects the wallet when
 * needed and reads its sync progress, cached balance and fiat values, and it reports the BTC row's
 * sync state through coinProcessCallback. The footer button forwards taps to onItemClick, and ctx
 * is set in onCreateViewHolder before any binding reads it.
 */
package com.mellevia.fgwallet.ui.wallet.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.adapter.BaseAdapterMultipleType
import com.mellevia.fgwallet.base.adapter.BaseViewHolder
import com.mellevia.fgwallet.databinding.ItemCoinSummaryBinding
import com.mellevia.fgwallet.databinding.ItemCoinSummaryFooterBinding
import com.mellevia.fgwallet.databinding.ItemCoinSurmaryTitleBinding
import com.mellevia.fgwallet.model.coin.WalletFooter
import com.mellevia.fgwallet.model.coin.WalletHeaderModel
import com.mellevia.fgwallet.model.coin.WalletItem
import com.mellevia.fgwallet.model.coin.WalletModel
import com.mellevia.fgwallet.room.Erc20TokenResponse
import com.mellevia.fgwallet.utils.CurrencyUtils
import com.mellevia.fgwallet.utils.GlideUtils
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.wallets.bitcoin.WalletBitcoinManager
import com.mellevia.fgwallet.wallets.cardano.WalletCardanoShelleyManager
import com.mellevia.fgwallet.widget.SafeClickListener

import java.text.NumberFormat

class CoinSummaryAdapter(listener: (WalletModel?) -> Unit) :
    BaseAdapterMultipleType<WalletModel?, ViewDataBinding>(listener) {
    /**
     * Receives taps on the footer's show-more button. While it is null, those taps do nothing.
     */
    var onItemClick: OnClickItemListener? = null
    fun setOnClick(callback: OnClickItemListener) {
        this.onItemClick = callback
    }

    /**
     * Told whether the BTC row is syncing on every bind of that row: false while progress is
     * strictly between 0 and 1, and true otherwise.
     */
    var coinProcessCallback: CoinProcessCallback? = null
    /**
     * Layouts are inflated per view type in onCreateViewHolder, and this returns 0.
     */
    override fun idLayout(): Int {
        return 0
    }

    interface CoinProcessCallback {
        fun processFinish(isFinish: Boolean)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewDataBinding> {
        // Stores the context that bindContent reads. bindContent skips the whole row while ctx is
        // null.
        this.ctx = parent.context
        when (viewType) {
            VIEW_TYPE_CONTENT_WALLET -> {
                val binding: ItemCoinSummaryBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_coin_summary,
                    parent,
                    false
                )
                return BaseViewHolder<ViewDataBinding>(binding)
            }

            VIEW_TYPE_HEADER_WALLET -> {
                val binding: ItemCoinSurmaryTitleBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_coin_surmary_title,
                    parent,
                    false
                )
                return BaseViewHolder<ViewDataBinding>(binding)
            }

            else -> {
                // Every view type other than content and header gets the footer layout, including
                // whatever super.getItemViewType returns.
                val layoutHolderBinding: ItemCoinSummaryFooterBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_coin_summary_footer,
                    parent,
                    false
                )
                return BaseViewHolder<ViewDataBinding>(layoutHolderBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<out ViewDataBinding>, position: Int) {
        // Each cast relies on getItemViewType: a content position must hold a WalletItem and a
        // header position a WalletHeaderModel. A view type with no branch here gets no
        // type-specific binding.
        when (getItemViewType(position)) {
            VIEW_TYPE_CONTENT_WALLET -> {
                val binding = holder.binding as ItemCoinSummaryBinding
                val item = dataList[position] as WalletItem
                bindContent(binding, item)
            }

            VIEW_TYPE_FOOTER_WALLET -> {
                val binding = holder.binding as ItemCoinSummaryFooterBinding
                showFooter(binding)
            }

            VIEW_TYPE_HEADER_WALLET -> {
                val headerBinding = holder.binding as ItemCoinSurmaryTitleBinding
                val headerModel = dataList[position] as WalletHeaderModel
                bindTitle(headerBinding, headerModel)
            }
        }
        super.onBindViewHolder(holder, position)
    }

    private fun showFooter(binding: ItemCoinSummaryFooterBinding) {
        // The listener is set again on every bind and looks up onItemClick only when tapped, so a
        // callback set after binding still takes effect.
        binding.showMoreToken?.let {
            it.setSafeOnClickListener {
                onItemClick?.onClick()
            }
        }
        // Counts every entry, header and footer included. For example, header plus five wallets
        // plus footer is seven entries, so the button is hidden, while header plus four wallets
        // plus footer is six, so it shows.
        if (dataList.size > 6) {
            binding.showMoreToken?.visibility = View.GONE
        } else {
            binding.showMoreToken?.visibility = View.VISIBLE
        }
    }

    private fun bindTitle(binding: ItemCoinSurmaryTitleBinding, walletModel: WalletHeaderModel) {
        binding.totalAmount?.text = walletModel.totalAmount
    }

    private fun bindContent(binding: ItemCoinSummaryBinding, walletItem: WalletItem) {
        // A null walletManager or a null ctx skips the whole block, leaving the row's views as
        // they were.
        val walletManager = walletItem.walletManager

        walletManager?.let { wallet ->
            this.ctx?.let { ctx ->
                val isCardano = wallet is WalletCardanoShelleyManager
                ///====Setup value====//
                val iso = if (isCardano) "ADA" else wallet.iso
                // Calls connect on every bind whenever connectStatus is not exactly 2.0.
                if (wallet.connectStatus != 2.0) {
                    wallet.connect(ctx)
                }
                // The saved start height is looked up under iso, which is ADA for Cardano wallets
                // whatever wallet.iso holds.
                val progress = wallet.getSyncProgress(SPUtils.getStartHeight(ctx, iso))

                val fiatIso = SPUtils.getPreferredFiatIso(ctx)
                // Cardano balances are formatted under the ADA code, while other wallets use their
                // own iso and network.
                val coinUnited = if (isCardano) {
                    val manager = wallet as WalletCardanoShelleyManager
                    CurrencyUtils.getFormattedAmount(
                        ctx,
                        "ADA",
                        manager.getCachedBalance(ctx),
                        manager.network
                    )
                } else CurrencyUtils.getFormattedAmount(
                    ctx, wallet.iso, wallet.getCachedBalance(ctx), wallet.network

                )
                // Both fiat strings fall back to JPY when no preferred fiat code is saved. fiat is
                // the exchange rate, shown only when the wallet is not syncing, and fiatBalance is
                // the wallet's value in that currency.
                val fiat = CurrencyUtils.getFormattedAmount(
                    ctx,
                    fiatIso ?: "JPY",
                    wallet.getFiatExchangeRate(ctx)
                )
                val fiatBalance = CurrencyUtils.getFormattedAmount(
                    ctx,
                    fiatIso ?: "JPY",
                    wallet.getFiatBalance(ctx)
                )

                ///====Setup UI====//
                if (progress > 0.0 && progress < 1.0) {
                    if (coinProcessCallback != null && iso == "BTC") {
                        coinProcessCallback?.processFinish(false)
                    }
                    // Progress is a fraction, formatted as a percent with at least two decimals
                    // before it is put into the syncing label. In an English locale, 0.4567
                    // becomes 45.67%.
                    val percentFormat = NumberFormat.getPercentInstance()
                    percentFormat.minimumFractionDigits = 2
                    val percent = percentFormat.format(progress)
                    binding.currentPrice.text = String.format(
                        ctx.getString(R.string.syncing_title_label),
                        percent
                    )
                } else {
                    // Progress at or below 0, or at or above 1, takes this branch. It reports the
                    // BTC row as finished and shows the exchange rate instead of a percent.
                    if (coinProcessCallback != null && iso == "BTC") {
                        coinProcessCallback?.processFinish(true)
                    }
                    binding.currentPrice.text = fiat
                }
                binding.cryptoName.text = wallet.name
                binding.cryptoBalance.text = coinUnited
                binding.fiatBalance.text = fiatBalance
                // Used only by the fallback icon lookup at the end.
                val response = Erc20TokenResponse(ctx)

                // The first matching check sets the icon and returns. The PLUG network check runs
                // before any iso check, and ADA and ADAS share one drawable.
                if (wallet.network == "PLUG") {
                    GlideUtils.displayImage(ctx, binding.icon, R.drawable.ic_centrality)
                    return
                }
                if (iso == "ETH") {
                    GlideUtils.displayImage(ctx, binding.icon, R.drawable.ic_eth_color)
                    return
                }
                if (iso == "ADA") {
                    GlideUtils.displayImage(ctx, binding.icon, R.drawable.ic_ada)
                    return
                }
                if (iso == "ADAS") {
                    GlideUtils.displayImage(ctx, binding.icon, R.drawable.ic_ada)
                    return
                }
                if (iso == WalletBitcoinManager.getISO()) {
                    GlideUtils.displayImage(ctx, binding.icon, R.drawable.ico_btc_color)
                    return
                }
                if (iso == "XRP") {
                    GlideUtils.displayImage(ctx, binding.icon, R.drawable.icon_ripple)
                    return
                }
                // Any iso not matched above gets the image that response.getUrlImage returns for
                // it.
                GlideUtils.displayImage(ctx, binding.icon, response.getUrlImage(iso))

            }
        }
    }

    /**
     * An entry of any other class, or a position past the list's end, falls through to the base
     * class's type. onCreateViewHolder inflates that type as a footer, and onBindViewHolder gives
     * it no type-specific binding.
     */
    override fun getItemViewType(position: Int): Int {
        if (position < dataList.size) {
            if (dataList[position] is WalletHeaderModel) {
                return VIEW_TYPE_HEADER_WALLET
            } else if (dataList[position] is WalletItem) {
                return VIEW_TYPE_CONTENT_WALLET
            } else if (dataList[position] is WalletFooter) {
                return VIEW_TYPE_FOOTER_WALLET
            }
        }
        return super.getItemViewType(position)
    }

    fun setCoinProcess(coinProcess: CoinProcessCallback) {
        this.coinProcessCallback = coinProcess
    }

    /**
     * Declared as a fun interface, so callers can pass a lambda to setOnClick.
     */
    fun interface OnClickItemListener {
        fun onClick()
    }

    /**
     * Wraps the click handler in a SafeClickListener.
     * */
    override fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        setOnClickListener(SafeClickListener { onSafeClick(it) })

    }

    companion object {
        val TAG: String = CoinSummaryAdapter::class.java.name
        /**
         * These view type ids are shared by getItemViewType, onCreateViewHolder and
         * onBindViewHolder, and each must stay distinct.
         */
        private const val VIEW_TYPE_HEADER_WALLET = 2
        private const val VIEW_TYPE_CONTENT_WALLET = 3
        private const val VIEW_TYPE_FOOTER_WALLET = 4
    }
}
