/*
 * Binds each currency row to its name, symbol, check mark and a flag image loaded from assets, and
 * filters the list by a typed query. The first filter call copies the adapter's current data into
 * a private snapshot. Every later query searches that snapshot, and each result is pushed back
 * into the adapter with addListAll followed by a full redraw.
 */
package com.mellevia.fgwallet.ui.wallet.setting.change.currency

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Filter
import android.widget.ImageView
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.adapter.BaseAdapter
import com.mellevia.fgwallet.databinding.CurrencyItemBinding
import com.mellevia.fgwallet.model.CommonCurrency
import java.util.Locale

class ChangeCurrencyAdapter(listener: (item: CommonCurrency) -> Unit) :
    BaseAdapter<CommonCurrency, CurrencyItemBinding>(listener) {
    /**
     * Full unfiltered list. It is filled once, on the first filter call, and is not refreshed
     * while non-empty, so data added after that is never searched.
     */
    private var listDataCountry: MutableList<CommonCurrency> = mutableListOf()
    private var countryListFiltered = mutableListOf<CommonCurrency>()
    override fun idLayout(): Int =R.layout.currency_item

    override fun bindDefault(binding: CurrencyItemBinding, itemData: CommonCurrency) {
        binding.currencyName.text = "${itemData.name} ${itemData.symbol}"
        binding.ivCheck.visibility =
            if (itemData.checked) View.VISIBLE else View.GONE
        // The flag file is named after the first two letters of the currency code
        val code = itemData.code.toCharArray()
        // For example, code USD gives US and the asset country/US.png; a code shorter than two
        // characters would throw here.
        val countryCode = "" + code[0] + code[1]
        getImageFromAssert(countryCode, binding.ivFlag)
    }

    /**
     * A missing asset makes open throw, and the catch clears the image; with a null ctx the
     * drawable is null and the view is cleared the same way.
     */
    private fun getImageFromAssert(countryCode: String, countryFlag: ImageView) {
        try {
            val open = ctx?.assets?.open("country/$countryCode.png");
            val d = open?.use { Drawable.createFromStream(it, null) }
            countryFlag.setImageDrawable(d)
        } catch (e: Exception) {
            countryFlag.setImageDrawable(null)
        }
    }

    fun getFilter(): Filter {
        return object : Filter() {
            @SuppressLint("DefaultLocale")
            override fun performFiltering(c: CharSequence?): FilterResults {
                // Lazily captures the full data before the first result overwrites the adapter's
                // list.
                if (listDataCountry.isEmpty()) listDataCountry.addAll(dataList)
                val charString = c.toString()
                // An empty query restores the snapshot list object itself rather than a copy.
                countryListFiltered = if (charString.isEmpty()) {
                    listDataCountry
                } else {
                    val filteredList: MutableList<CommonCurrency> = mutableListOf()
                    for (row in listDataCountry) {
                        // match on symbol, code or name, ignoring case and whitespace
                        if (row.symbol.lowercase(Locale.ROOT).replace("\\s".toRegex(), "")
                                .contains(
                                    charString.lowercase(Locale.ROOT)
                                )
                            || row.code.lowercase(Locale.ROOT).replace("\\s".toRegex(), "")
                                .contains(
                                    charString.lowercase(Locale.ROOT)
                                )
                            || row.name.lowercase(Locale.ROOT).replace("\\s".toRegex(), "")
                                .contains(
                                    charString.lowercase(Locale.ROOT)
                                )
                        ) {
                            filteredList.add(row)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = countryListFiltered
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence?,
                filterResults: FilterResults?
            ) {
                // Runs on the main thread; the values are the list built in performFiltering,
                // which is an ArrayList at run time.
                countryListFiltered = filterResults?.values as ArrayList<CommonCurrency>
                addListAll(countryListFiltered)
                notifyDataSetChanged()
            }
        }
    }
}
