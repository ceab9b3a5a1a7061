/*
 * Lets the user pick a base currency from a list parsed off the main thread from a JSON asset. The
 * list marks the currency code stored under SP_KEY_CURRENCY and moves it to the top. Picking a row
 * stores the code, asks WalletApiManager to update, and closes the host activity. Typing in the
 * search field shows the clear icon and runs the adapter's filter on each change.
 */
package com.mellevia.fgwallet.ui.wallet.setting.change.currency

import android.os.AsyncTask
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.fragment.BaseFragment
import com.mellevia.fgwallet.databinding.ChangeCurrencyFragmentBinding
import com.mellevia.fgwallet.model.CommonCurrency
import com.mellevia.fgwallet.platform.WalletApp
import com.mellevia.fgwallet.task.AsyncTaskExecutor
import com.mellevia.fgwallet.tools.WalletApiManager
import com.mellevia.fgwallet.utils.AssetUtils
import com.mellevia.fgwallet.utils.EmptyUtils
import com.mellevia.fgwallet.utils.SPUtils

class ChangeCurrencyFragment : BaseFragment<ChangeCurrencyFragmentBinding>() {


    override fun getLayoutId(): Int = R.layout.change_currency_fragment
    private var changeCurrencyAdapter: ChangeCurrencyAdapter? = null
    override fun initView() {
        // The code is written twice: as the preferred fiat and under SP_KEY_CURRENCY.
        // getListCurrency reads the second one to mark the selected row the next time this screen
        // opens.
        changeCurrencyAdapter = ChangeCurrencyAdapter(fun(item: CommonCurrency) {
            val code: String = item.code
            SPUtils.putPreferredFiatIso(requireActivity(), code)
            WalletApiManager.getInstance().updateData(requireActivity())
            SPUtils.saveString(requireActivity(), "SP_KEY_CURRENCY", code)
            activity?.finish()
        })
        binding?.recyclerView?.setHasFixedSize(true)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
        binding?.recyclerView?.adapter = changeCurrencyAdapter
        binding?.iconClose?.setOnClickListener {
            binding?.edSearch?.clearInputText()
            binding?.iconClose?.visibility = View.INVISIBLE
        }
        binding?.edSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The clear icon is visible only while the field holds text, and the close button
                // hides it again after clearing.
                binding?.iconClose?.setVisibility(if (EmptyUtils.isEmpty(charSequence?.toString())) View.INVISIBLE else View.VISIBLE)
                // A new Filter is built per keystroke; filtering itself runs off the main thread
                // and results arrive through publishResults.
                changeCurrencyAdapter?.getFilter()?.filter(charSequence)
            }
        })
    }

    override fun initData() {
        val title: String = requireContext().resources.getString(R.string.title_change_base_currency)
        setTitleToolbar(title)
        getListCurrency()
    }

    /**
     * Loads the currency map on a concurrent executor: a progress bar is shown first, parsing
     * happens in the background, and the adapter is filled on the main thread.
     */
    private fun getListCurrency() {
        AsyncTaskExecutor.executeConcurrently<Void, Void, HashMap<String, CommonCurrency?>>(
            object : AsyncTask<Void, Void, HashMap<String, CommonCurrency?>>() {
                // Runs off the main thread. It returns null instead of parsed data once the task
                // is cancelled or the fragment is detached.
                override fun doInBackground(vararg params: Void): HashMap<String, CommonCurrency?>? {
                    // load the currency list file
                    val json = AssetUtils.loadJSONFromAsset(requireActivity(), PATH_JSON)
                    // parsing json data
                    val type = object :
                        TypeToken<HashMap<String, CommonCurrency>>() {}.type
                    if (!isCancelled && !isDetached) return Gson().fromJson<HashMap<String, CommonCurrency?>>(
                        json,
                        type
                    )
                    return null
                }

                override fun onPreExecute() {
                    super.onPreExecute()
                    binding?.progressBar?.visibility = View.VISIBLE
                }

                override fun onPostExecute(listMap: HashMap<String, CommonCurrency?>) {
                    super.onPostExecute(listMap)
                    // A cancelled task, a detached fragment or an empty map leaves the list
                    // untouched and the progress bar visible.
                    if (isCancelled || isDetached || EmptyUtils.isEmpty(listMap)) return
                    val context = context ?: return
                    val listItem: MutableList<CommonCurrency> = ArrayList()
                    var currencyCheck: CommonCurrency? = null
                    // HashMap iteration order is unspecified, so apart from the moved selection
                    // the rows appear in no fixed order.
                    for (entry in listMap.entries) {
                        val code: String? = entry.value?.code
                        // Each entry whose code equals the stored code is checked; if several
                        // match, the last one seen is moved to the top.
                        if (code == SPUtils.getString(
                                context,
                                "SP_KEY_CURRENCY"
                            )
                        ) {
                            entry.value?.checked = true
                            currencyCheck = entry.value
                        }
                        listItem.add(entry.value!!)
                    }
                    // the selected currency is shown first
                    if (EmptyUtils.isNotEmpty(currencyCheck)) {
                        currencyCheck?.let {
                            listItem.apply {
                                // remove drops the first equal element before it is reinserted at
                                // index 0, so the selection is not listed twice.
                                remove(it)
                                add(0, it)
                            }
                        }
                    }
                    changeCurrencyAdapter?.addListAll(listItem)
                    binding?.progressBar?.visibility = View.GONE
                }
            })
    }


    override fun onResume() {
        super.onResume()
        WalletApp.setAppContext(requireActivity())
        // Along with setting the app context, this resets the backgrounded time each time the
        // fragment resumes.
        WalletApp.backgroundedTime = 0
    }

    override fun onPause() {
        // Each pause decrements the shared activity counter and then calls WalletApp.onStop,
        // before the base class handles the pause.
        WalletApp.activityCounter.decrementAndGet()
        WalletApp.onStop()

        super.onPause()
    }

    companion object {
        /**
         * Asset path of the JSON map of currencies, in the same asset folder as the flag images.
         */
        private const val PATH_JSON = "country/Common-Currency.json"
    }

}
