/*
 * Shows a coin's price history as a filled line chart for one time range. initData reads the
 * range, coin and currency from the fragment arguments, styles the chart axes and then requests
 * the chart data. The loading callbacks show and hide a network indicator. Each response becomes
 * chart entries only while the fragment is still attached to an activity.
 */
package com.mellevia.fgwallet.ui.wallet.market

import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.fragment.BaseFragment
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.databinding.ChartLayoutBinding
import com.mellevia.fgwallet.domain.api.CoinPriceApi
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.model.ChartDataCoinGecko

import java.text.SimpleDateFormat
import java.util.Date

class ChartFragment : BaseFragment<ChartLayoutBinding>() {
    /**
     * Filled from the arguments in initData; the request later unwraps them with !!, so all three
     * keys must be set before initData runs.
     */
    private var type: String? = ""
    private var coinType: String? = ""
    private var moneyType: String? = ""
    private var limit = 0

    override fun initData() {
        type = arguments?.getString(PagerAdapter.TYPE_TIME_COIN)
        coinType = arguments?.getString(PagerAdapter.COIN_TYPE)
        moneyType = arguments?.getString(PagerAdapter.MONEY_TYPE)
        binding?.chart?.xAxis?.position = XAxis.XAxisPosition.BOTTOM

        // X values are timestamps in milliseconds; the label format depends on the selected time range
        val formatter = IAxisValueFormatter { value, axis ->
            val date = Date(value.toLong())
            // A range of "1" labels points with hours and minutes, "max" with the year only, and
            // any other range with month and day; a new format object is built for every label
            // drawn.
            val disPlayFormat = if (type == "1") SimpleDateFormat("hh:mm")
            else if (type == "max") SimpleDateFormat("yyyy")
            else SimpleDateFormat("MM/dd")

            val formattedDate = disPlayFormat.format(date)

            formattedDate
        }
        binding?.chart?.xAxis?.valueFormatter = formatter
        binding?.chart?.xAxis?.textColor = Color.WHITE
        // Prices are labelled only on the right axis, drawn inside the plot area, and vertical
        // zoom is turned off so only horizontal scaling remains.
        binding?.chart?.axisLeft?.isEnabled = false
        binding?.chart?.axisLeft?.setDrawAxisLine(false)
        binding?.chart?.isScaleYEnabled = false
        binding?.chart?.axisRight?.position = YAxis.YAxisLabelPosition.INSIDE_CHART
        binding?.chart?.axisRight?.textSize = 14f
        binding?.chart?.axisRight?.textColor = Color.WHITE

        val description = Description()
        description.text = ""
        binding?.chart?.description = description

        // Runs after the axes are styled, so the data is drawn on a chart that is already
        // configured.
        callApiChartByDate()

    }

    private fun callApiChartByDate() {
        // With no network nothing is requested, so the chart keeps whatever visibility the layout
        // gives it.
        if (isNetwork()) {
            addRequest(CoinPriceApi.getChartByDate(
                    coinType!!,
                    moneyType!!,
                    type!!
                ).ioMain(object : OnDataServerListener<ChartDataCoinGecko> {
                    override fun onLoading() {
                        isActiveLoading(true)
                    }

                    override fun onDismissLoading() {
                        isActiveLoading(false)
                    }

                    override fun onResponseData(data: ChartDataCoinGecko) {
                        // The response can arrive after the fragment has left its activity;
                        // returning here avoids touching a view or context that is gone.
                        if (isDetached || activity == null)
                            return
                        context?.let { con ->
                            val chartDataList = arrayListOf<Entry>()

                            // Each price element is a [timestamp, price] pair
                            data.prices.forEach { elements ->
                                chartDataList.add(Entry(elements.first().toFloat(), elements.last().toFloat()))
                            }
                            // Points follow the order of data.prices, so a pair such as [t,
                            // 42000.5] becomes Entry(t, 42000.5f) at its place in the list.
                            val vl = LineDataSet(chartDataList, "")

                            vl.setDrawCircles(false)
                            vl.setDrawFilled(true)
                            vl.fillDrawable = ContextCompat.getDrawable(con, R.drawable.chart_gradient)
                            vl.disableDashedLine()
                            vl.mode = LineDataSet.Mode.CUBIC_BEZIER
                            vl.setDrawValues(false)
                            vl.lineWidth = 2f
                            vl.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                            val dataSet: LineData = LineData(vl)
                            // Setting data replaces any earlier data set, and invalidate forces a
                            // redraw before the chart is made visible.
                            binding?.chart?.data = dataSet

                            binding?.chart?.invalidate()
                            binding?.chart?.visibility = View.VISIBLE
                        }
                    }

                    override fun onError(convertExceptionToMessage: ErrorMessage) {
                    }
                })
            )

        }
    }

    private fun isActiveLoading(isActive: Boolean) {
        // GONE rather than INVISIBLE, so the hidden indicator takes no layout space.
        binding?.mainInfoNetwork?.visibility = if (isActive) View.VISIBLE else View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.chart_layout
    }

    override fun initView() {

    }
}
