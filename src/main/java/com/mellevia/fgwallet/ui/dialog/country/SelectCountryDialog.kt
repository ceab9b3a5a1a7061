/*
 * Shows a searchable list of countries and reports the one the user taps. The list and the saved
 * country code come from the dialog's arguments. initView builds the adapter and wires search,
 * close and back. initData then fills the adapter with the saved country moved to the top. A tap
 * posts the chosen Country on the default EventBus and closes the dialog, so callers get the
 * result by subscribing rather than through a return value.
 */
package com.mellevia.fgwallet.ui.dialog.country

import android.text.Editable
import android.text.TextWatcher

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.dialog.BaseDialog
import com.mellevia.fgwallet.databinding.DialogSelectCountryBinding
import com.mellevia.fgwallet.utils.EmptyUtils

import org.greenrobot.eventbus.EventBus

class SelectCountryDialog : BaseDialog<DialogSelectCountryBinding>() {

    private var selectCountryAdapter : SelectCountryAdapter? = null
    private var listCountry : MutableList<Country> = ArrayList()
    private var countryCode : String = ""

    override fun idLayoutRes(): Int  = R.layout.dialog_select_country

    override fun initView() {
        // The spinner stays visible until setAdapterCountry has handed data to the adapter.
        binding?.progressBar?.isVisible = true

        // The adapter must exist before initData runs, because setAdapterCountry fills it through
        // a safe call and would silently skip a null adapter.
        selectCountryAdapter = SelectCountryAdapter { item ->
            EventBus.getDefault().post(item)
            dismiss()
        }

        binding?.recyclerView?.setHasFixedSize(true)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireActivity())
        binding?.recyclerView?.itemAnimator = DefaultItemAnimator()
        binding?.recyclerView?.adapter = selectCountryAdapter
        // One Filter instance for all keystrokes, so filter requests run in order on one thread.
        val countryFilter = selectCountryAdapter?.getFilter()

        binding?.toolBar?.binding?.menu?.setOnClickListener {
            dismiss()
        }
        binding?.toolBar?.setTitle(R.string.title_select_country_code)

        binding?.iconClose?.setOnClickListener {
            binding?.edSearch?.clearInputText()
            binding?.iconClose?.isInvisible = true
        }

        binding?.edSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // isInvisible keeps the clear icon's layout space, so the search field does not
                // shift as the icon appears and hides.
                binding?.iconClose?.isInvisible =  EmptyUtils.isEmpty(s?.toString())
                countryFilter?.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun initData() {
        // The arguments null check comes first because requireArguments throws when there are
        // none; without the key, the list stays empty and the spinner keeps showing.
        if (arguments != null && requireArguments().containsKey(Country::class.java.name)) {
            // The !! throws if the key is present but holds no list.
            listCountry = requireArguments().getParcelableArrayList(Country::class.java.name)!!
            countryCode = requireArguments().getString("BUNDLE_COUNTRY_CODE") ?: ""
            setAdapterCountry()
        }
    }

    // Marks the saved country and shows it first in the list.
    private fun setAdapterCountry() {
        // With no match, index 0 is kept, so the first country stays on top. If several countries
        // share the code, the last match wins.
        var indexCountry = 0
        for( i in  listCountry.indices){
            // Every flag is reset first, so only the matching country ends up marked.
            listCountry[i].isCurrentDevice = false
            if(listCountry[i].countryCode == countryCode ) {
                listCountry[i].isCurrentDevice = true
                indexCountry = i
            }
        }
        selectCountryAdapter?.addData( listCountryNew(listCountry[indexCountry]))
        binding?.progressBar?.isVisible = false
    }

    /**
     * Builds a reordered copy and leaves listCountry in its original order. For example, [A, B, C]
     * with C chosen gives [C, A, B]. remove drops the first element equal to country, so no
     * duplicate is left.
     */
    private fun listCountryNew(country: Country): MutableList<Country>{
        val list: MutableList<Country> = ArrayList()
        list.addAll(listCountry)
        list.remove(country)
        list.add(0,country)
        return list
    }
}
