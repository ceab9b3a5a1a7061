/*
 * Shows token rows, each with a name, a round icon and either an on/off switch or a delete button,
 * and filters those rows by a search query. Flipping the switch saves an ErcTokenEntry whose
 * isChoice matches the new switch state through Erc20TokenResponse, and turning it on also calls
 * TokenUtil.installTokenItem. Delete taps send the item id to onItemClick. The filter searches a
 * snapshot of dataList held in listDataErc20, stores its result in tokenNameListFiltered and
 * passes that list to addListAll.
 */
package com.mellevia.fgwallet.ui.token

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.adapter.BaseAdapter
import com.mellevia.fgwallet.base.adapter.BaseViewHolder
import com.mellevia.fgwallet.databinding.ItemListTokenWalletsBinding
import com.mellevia.fgwallet.model.coin.Erc20TokenModel
import com.mellevia.fgwallet.room.Erc20TokenResponse
import com.mellevia.fgwallet.room.ErcTokenEntry
import com.mellevia.fgwallet.utils.EmptyUtils
import com.mellevia.fgwallet.utils.GlideUtils
import com.mellevia.fgwallet.utils.TokenUtil
import java.util.ArrayList
import java.util.Locale

class TokenWalletsAdapter(listener: ((Erc20TokenModel) -> Unit)) : BaseAdapter<Erc20TokenModel, ItemListTokenWalletsBinding>(listener) {
    /**
     * Receives delete taps; while it is null, delete buttons do nothing.
     */
    var onItemClick: OnClickItemListener? = null
    /**
     * The last filter result; performFiltering compares it with dataList to decide whether the
     * snapshot must be taken again.
     */
    private var tokenNameListFiltered: List<Erc20TokenModel> = mutableListOf()
    /**
     * Snapshot of dataList, taken again whenever dataList no longer holds the last filter result.
     * Searches run over this snapshot, not over the currently shown list.
     */
    private var listDataErc20: MutableList<Erc20TokenModel> = mutableListOf()

    fun setOnClick(callback: OnClickItemListener) {
        this.onItemClick = callback
    }

    override fun idLayout() = R.layout.item_list_token_wallets

    override fun bindDefault(binding: ItemListTokenWalletsBinding, itemData: Erc20TokenModel) {
        binding.nameCoin.text = itemData.name
        // The name is set before this check, so without a context a row shows only its name.
        val context = ctx ?: return
        val erc20Repo = Erc20TokenResponse(context)
        GlideUtils.displayCircleImage(context, binding.logoToken,  itemData.icon)

        // The switch state comes from the stored choice for this token's code; a null code or a
        // null stored value throws here.
        if (!EmptyUtils.isEmpty(erc20Repo)) {
            binding.btnOnOff.isChecked = erc20Repo.getChoiceItem(itemData.code!!)!!
        }

        val check = itemData.isSystem
        print(check)
        // System tokens can only be switched on or off, while other tokens can only be deleted.
        if (itemData.isSystem) {
            binding.btnOnOff.visibility = View.VISIBLE
            binding.btnDelete.visibility = View.GONE
        } else {
            binding.btnDelete.visibility = View.VISIBLE
            binding.btnOnOff.visibility = View.GONE
        }

        binding.btnDelete.setOnClickListener {
            if (this.onItemClick != null) {
                // A null id throws here even when a listener is set.
                this.onItemClick!!.onClick(itemData.id!!)
            }
        }

        binding.btnOnOff.setOnClickListener {
            // isChecked is already the state this click has set, so the branch saves that new
            // state.
            if (binding.btnOnOff.isChecked) {
                binding.btnOnOff.isChecked = true
                TokenUtil.installTokenItem(it.context, itemData)
                // Each of name, code, icon, scale, manualPrice, price and contractAddress must be
                // non-null, or building the entry throws before anything is saved.
                erc20Repo.insertErcToken(ErcTokenEntry(
                    id = itemData.id,
                    name = itemData.name!!,
                    code = itemData.code!!,
                    icon = itemData.icon!!,
                    scale = itemData.scale!!,
                    isSystem = itemData.isSystem,
                    manualPrice = itemData.manualPrice!!,
                    price = itemData.price!!,
                    contract = itemData.contractAddress!!,
                    disabledSend = itemData.disabledSend,
                    alwaysDisplay = itemData.alwaysDisplay,
                    isChoice = true
                ))

            } else {
                binding.btnOnOff.isChecked = false
                // Switching off saves the same entry with isChoice false and does not call
                // TokenUtil.
                erc20Repo.insertErcToken(ErcTokenEntry(
                    id = itemData.id,
                    name = itemData.name!!,
                    code = itemData.code!!,
                    icon = itemData.icon!!,
                    scale = itemData.scale!!,
                    isSystem = itemData.isSystem,
                    manualPrice = itemData.manualPrice!!,
                    price = itemData.price!!,
                    contract = itemData.contractAddress!!,
                    disabledSend = itemData.disabledSend,
                    alwaysDisplay = itemData.alwaysDisplay,
                    isChoice = false
                ))

            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<out ItemListTokenWalletsBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val marginLayoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Views are recycled, so every row sets both the margin and the divider: the last row gets
        // spacing_large_x2 below it and no divider, and the other rows go back to 0 and a visible
        // divider.
        if (position == dataList.size - 1) {
            val padding = ctx!!.resources.getDimension(R.dimen.spacing_large_x2)
            marginLayoutParams.bottomMargin = padding.toInt()
            holder.getBinding().divideView.visibility = View.GONE
        } else {
            marginLayoutParams.bottomMargin = 0
            holder.getBinding().divideView.visibility = View.VISIBLE
        }
        // Setting the params again applies the changed margin.
        holder.itemView.layoutParams = marginLayoutParams
    }

    fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null constraint becomes the text "null", not an empty query.
                val charString = constraint.toString()
                // The snapshot is copied again when dataList was reloaded since the last filter.
                if (listDataErc20.isEmpty() || dataList != tokenNameListFiltered) {
                    listDataErc20 = dataList.toMutableList()
                }
                if (charString.isEmpty()) {
                    // An empty query returns the whole snapshot itself, not a copy.
                    tokenNameListFiltered = listDataErc20
                } else {
                    val filteredList: MutableList<Erc20TokenModel> = ArrayList()
                    for (row in listDataErc20) {
                        // Spaces are removed from the name and code but not from the query, and
                        // both are lowercased. For example, "usd" matches the name "Tether USD"
                        // because that name becomes "tetherusd".
                        if (
                            row.name!!.lowercase(Locale.ROOT).replace("\\s".toRegex(), "")
                                .contains(charString.lowercase(Locale.ROOT))
                            ||
                            row.code!!.lowercase(Locale.ROOT).replace("\\s".toRegex(), "")
                                .contains(charString.lowercase(Locale.ROOT))
                        ) {
                            filteredList.add(row)
                        }
                    }
                    tokenNameListFiltered = filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = tokenNameListFiltered
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                // The list passed here is the field set in performFiltering, the same list that
                // was put in filterResults.values.
                addListAll(tokenNameListFiltered!!)
                notifyDataSetChanged()
            }
        }
    }
}
