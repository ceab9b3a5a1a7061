/*
 * Binds Country rows showing name, dial code, a check mark for the current country and a flag
 * image from assets, and filters them by typed text. On the first filter run the full dataList is
 * copied into listDataCountry, which then serves as the master list. Each filter run builds the
 * matching subset, and publishResults replaces the shown rows with it through addListAll and a
 * full refresh.
 */
package com.mellevia.fgwallet.ui.dialog.country

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Filter
import android.widget.ImageView
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.adapter.BaseAdapter
import com.mellevia.fgwallet.databinding.ItemCountryBinding
import java.io.InputStream
import java.util.Locale

class SelectCountryAdapter(listener : (Country) -> Unit) : BaseAdapter<Country, ItemCountryBinding>(listener) {
    private var countryListFiltered : List<Country> = ArrayList()
    /**
     * Unfiltered snapshot, filled only while empty, so it keeps the rows present at the first
     * filter.
     */
    private var listDataCountry: MutableList<Country> = ArrayList()

    override fun idLayout(): Int {
        return R.layout.item_country
    }

    override fun bindDefault(binding: ItemCountryBinding, country: Country) {
        binding.name.text = country.countryName
        binding.dialCode.text = " (${country.dialCode})"
        binding.ivCheck.visibility = if (country.isCurrentDevice){
            View.VISIBLE
        }else{
            View.GONE
        }
        val countryCode = country.countryCode
        val countryFlag = binding.ivFlag
        getImageFromAssert(countryCode, countryFlag)
    }

    /**
     * Flag files are named by country code, e.g. "JP" opens country/JP.png; any failure, including
     * a missing file or no context, clears the image.
     */
    private fun getImageFromAssert(countryCode: String, countryFlag: ImageView) {
        try {
            val inputStream: InputStream =
                this.ctx?.assets?.open("country/$countryCode.png")!!
            // use closes the stream once the drawable is decoded.
            val drawable = inputStream.use { Drawable.createFromStream(it, null) }
            countryFlag.setImageDrawable(drawable)
        } catch (ex: Exception) {
            countryFlag.setImageDrawable(null)
        }
    }

    fun getFilter(): Filter {

        return object : Filter() {
            /**
             * Filter runs this on a worker thread and publishResults on the main thread.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {

                if (listDataCountry.isEmpty()) {
                    listDataCountry.addAll(dataList)
                }
                val charString = constraint.toString()
                // An empty query restores the whole master list.
                countryListFiltered = if (charString.isEmpty()) {
                    listDataCountry
                } else {
                    val filteredList = ArrayList<Country>()

                    for (row in listDataCountry) {
                        // Case-insensitive substring match on code, name or dial code, so "8"
                        // matches "+81" and "jap" matches "Japan".
                        if (row.countryCode.lowercase(Locale.ROOT).contains(charString.lowercase(Locale.ROOT)) || row.countryName.lowercase(
                                Locale.ROOT
                            ).contains(charString.lowercase(Locale.ROOT)) || row.dialCode.lowercase(
                                Locale.ROOT
                            ).contains(charString.lowercase(Locale.ROOT))) {
                            filteredList.add(row)
                        }
                    }

                    filteredList
                }

                val filterResults = FilterResults()
                filterResults.values = countryListFiltered

                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // performFiltering sets values to either the ArrayList-backed master list or
                // filteredList, so the cast matches both.
                countryListFiltered = results?.values as ArrayList<Country>
                addListAll(countryListFiltered!!)
                notifyDataSetChanged()
            }
        }
    }
}
