/*
 * Shows market data for one coin: its current, high and low prices and a pager of charts over six
 * time ranges. initView builds the tabs and the currency formatter, then shows BTC prices and
 * "bitcoin" charts. initData loads the coin list, which fills two index-aligned lists and then the
 * spinner. Picking a coin fetches its price again and rebuilds the chart pager for that coin's
 * coinGeckoCode. Price requests use the preferred fiat ISO, while chart pages use the separate
 * "SP_KEY_CURRENCY" preference.
 */
package com.mellevia.fgwallet.ui.wallet.market

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.databinding.FragmentMarketChartBinding
import com.mellevia.fgwallet.domain.WalletClient
import com.mellevia.fgwallet.domain.api.CoinPriceApi
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.domain.service.WalletAPIService
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.model.CoinCapModel.CoinCapDataBean
import com.mellevia.fgwallet.model.PriceMultiFullModel
import com.mellevia.fgwallet.showDialogError
import com.mellevia.fgwallet.ui.wallet.menu.MainMenuFragment
import com.mellevia.fgwallet.utils.SPUtils
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Currency
import java.util.Date

class MarketChartFragment : MainMenuFragment<FragmentMarketChartBinding>() {
    private var currencyIso: String? = null

    private var numberFormat: NumberFormat? = null
    /**
     * Symbols shown in the spinner. They are at the same positions as the records in arrayIdCoin,
     * because onResponseData fills both lists together.
     */
    private val arrayAdapter = ArrayList<String>()

    /**
     * Full coin records, indexed by spinner position so that a selection can find its
     * coinGeckoCode.
     */
    private val arrayIdCoin = ArrayList<CoinCapDataBean>()
    /**
     * Kept so that a rebuilt pager can remove the previous listener before adding a new one.
     */
    private var pageChangeListener: TabLayout.TabLayoutOnPageChangeListener? = null
    override fun getLayoutId() = R.layout.fragment_market_chart

    override fun initView() {
        toolbar().setIconBellVisible(View.GONE)
        context?.let {
            initTabLayout()
            currencyIso = SPUtils.getPreferredFiatIso(it)
            numberFormat = NumberFormat.getCurrencyInstance()
            if (numberFormat != null)
                // The formatter's currency comes from currencyIso, so the three price fields are
                // shown in that currency.
                numberFormat!!.currency = Currency.getInstance(currencyIso)
            // Sets the starting state before the coin list arrives. The `!!` assumes the
            // preference gave a non-null ISO code.
            getCoinPrice(FSYMS_BTC, currencyIso!!)
            setChartPageFragment("bitcoin")
        }
    }

    override fun initData() {
        getApiCoin()
    }

    private fun getApiCoin() {
        // With no network nothing is requested, and the spinner stays empty.
        if (!isNetwork()) return
        val observableCoin =
            WalletClient.getInstanceService().create(
                WalletAPIService::class.java
            ).getCryptocurrency()
        addRequest(observableCoin.ioMain(object : OnDataServerListener<ArrayList<CoinCapDataBean>> {
            override fun onLoading() {}
            override fun onDismissLoading() {}
            override fun onError(convertExceptionToMessage: ErrorMessage) {
                showDialogError(activity, convertExceptionToMessage)
            }

            override fun onResponseData(response: ArrayList<CoinCapDataBean>) {
                // Drops a response that arrives after the fragment has lost its activity.
                if (isDetached || activity == null) return
                arrayAdapter.clear()
                arrayIdCoin.clear()
                // Entries with a null symbol are left out of both lists, so positions stay
                // aligned. For example, the response [BTC, null, ETH] gives BTC at 0 and ETH at 1
                // in each list.
                for (i in response.indices) {
                    if (response[i].symbol != null) {
                        arrayAdapter.add(response[i].symbol!!)
                        arrayIdCoin.add(response[i])
                    }
                }
                setupSpinner()
            }
        })
        )
    }

    private fun setupSpinner() {
        val adapter = ArrayAdapter(
            requireContext(), R.layout.spinner_layout, arrayAdapter
        )
        if (binding?.spinnerId != null)
            binding?.spinnerId?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Nothing is fetched unless the spinner holds at least two items and the
                    // currency is known.
                    if (adapter.count > 1 && currencyIso != null) {
                        // the price API expects "IOTA" for the "MIOTA" symbol
                        val fsym = if (adapter.getItem(position) as String == "MIOTA") {
                            // MIOTA.split("M") gives ["", "IOTA"], so index 1 is "IOTA". The same
                            // string then becomes the key read from the response.
                            MIOTA.split("M")[1]
                        } else {
                            adapter.getItem(position) as String
                        }
                        getCoinPrice(fsym, currencyIso!!)
                        // If coinGeckoCode is null, only the price updates, and the charts still
                        // show the previous coin.
                        if (arrayIdCoin[position].coinGeckoCode != null)
                            setChartPageFragment(arrayIdCoin[position].coinGeckoCode!!)

                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        binding?.spinnerId?.adapter = adapter
    }

    private fun initTabLayout() {
        // The time is formatted once, when the view is built, and is never refreshed. The time
        // fields are joined by hyphens.
        val dateF = SimpleDateFormat("yyyy/MM/dd HH-mm-ss")
        val today = dateF.format(Date())
        binding?.currentTime?.text = today
        // Tabs are added in this order, and PagerAdapter.getItem maps positions 0–5 to matching
        // ranges. If you reorder them, change both places.
        binding?.tabLayout?.addTab(
            binding?.tabLayout?.newTab()!!
                .setText(resources.getString(R.string.tab_1d))
        )
        binding?.tabLayout?.addTab(
            binding?.tabLayout?.newTab()!!
                .setText(resources.getString(R.string.tab_1w))
        )
        binding?.tabLayout?.addTab(
            binding?.tabLayout?.newTab()!!
                .setText(resources.getString(R.string.tab_1m))
        )
        binding?.tabLayout?.addTab(
            binding?.tabLayout?.newTab()!!
                .setText(resources.getString(R.string.tab_6m))
        )
        binding?.tabLayout?.addTab(
            binding?.tabLayout?.newTab()!!
                .setText(resources.getString(R.string.tab_1yr))
        )
        binding?.tabLayout?.addTab(
            binding?.tabLayout?.newTab()!!
                .setText(resources.getString(R.string.tab_all))
        )
        binding?.tabLayout?.tabGravity = TabLayout.GRAVITY_FILL
    }

    //============ SET DATA FRAGMENT =============
    private fun setChartPageFragment(coinGeckoCode: String) {
        var moneyType = SPUtils.getString(
            requireContext(),
            "SP_KEY_CURRENCY"
        )!!
        // A blank or whitespace-only value falls back to "JPY". The `!!` above assumes the key
        // returns a non-null string.
        if (moneyType.trim() == "") moneyType = "JPY"

        val adapter: PagerAdapter?
        val tabLayout =
            binding?.tabLayout
        // If there is no binding or tab layout, the pager gets a null adapter and is cleared.
        if (binding == null || tabLayout == null) {
            adapter = null
        } else {
            val tabCount = tabLayout.tabCount
            val supportFragmentManager = childFragmentManager
            // A new adapter is made on every call, so changing the coin rebuilds every page. The
            // tab count sets the page count.
            adapter = PagerAdapter(supportFragmentManager, tabCount, coinGeckoCode, moneyType)
        }
        val viewPager: ViewPager = requireView().findViewById(R.id.pager)
        viewPager.adapter = adapter
        // Removing the old listener first stops repeated calls from stacking page listeners on the
        // pager.
        pageChangeListener?.let { viewPager.removeOnPageChangeListener(it) }
        pageChangeListener = TabLayout.TabLayoutOnPageChangeListener(
            binding?.tabLayout
        )
        viewPager.addOnPageChangeListener(pageChangeListener!!)
        // Each call sets a new tab listener for the current viewPager, which keeps tab taps in
        // sync with the pager.
        binding?.tabLayout?.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }


    //====================================================
    /**price of coin in the given currency
     * @param fsyms coin type
     * @param tsyms currency type
     */
    private fun getCoinPrice(fsyms: String, tsyms: String) {
        addRequest(CoinPriceApi.getPriceMultiFull(fsyms, tsyms).ioMain(object : OnDataServerListener<JsonObject> {
            override fun onLoading() {
                // onLoading and onDismissLoading both call the same toggle. The bar stays visible
                // until mainMarketChart becomes visible.
                isActiveLoading()
            }

            override fun onDismissLoading() {
                isActiveLoading()
            }

            override fun onError(convertExceptionToMessage: ErrorMessage) {
                showDialogError(activity, convertExceptionToMessage)
            }

            override fun onResponseData(response: JsonObject) {
                if (isDetached || activity == null || context == null) return
                // The expected shape is RAW → fsym → tsym. For example, RAW.BTC.USD holds the
                // fields parsed into PriceMultiFullModel.
                if (response.get(RAW) != null) {
                    val coinObject = response.get(RAW).asJsonObject

                    // Looks up the exact strings sent in the request, so fsyms and tsyms must
                    // match the response keys.
                    val result = coinObject[fsyms].asJsonObject[tsyms]
                    val model = Gson().fromJson(
                        result.toString(),
                        PriceMultiFullModel::class.java
                    )

                    binding?.currentPrice?.text = numberFormat?.format(model.PRICE)
                    binding?.highPrice?.text = numberFormat?.format(model.HIGHDAY)
                    binding?.lowPrice?.text = numberFormat?.format(model.LOWDAY)
                    // Shows the chart section after the first successful price. From then on,
                    // isActiveLoading keeps the progress bar hidden.
                    binding?.mainMarketChart?.visibility = View.VISIBLE
                }
            }
        }))
    }

    private fun isActiveLoading() {
        // The progress bar shows only while mainMarketChart is not visible.
        binding?.statusNetwork?.progressBar?.visibility =
            if (binding?.mainMarketChart?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    companion object {
        const val FSYMS_BTC = "BTC"
        const val RAW = "RAW"
        const val MIOTA = "MIOTA"
    }
}
