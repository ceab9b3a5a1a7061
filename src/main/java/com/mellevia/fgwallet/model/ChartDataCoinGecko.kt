/*
 * Gson binds the JSON keys market_caps and total_volumes to these camelCase fields. Each field is
 * a list of numeric lists.
 */
package com.mellevia.fgwallet.model

import com.google.gson.annotations.SerializedName

data class ChartDataCoinGecko(
    val prices: List<List<Double>>,
    @SerializedName("market_caps")
    val marketCaps: List<List<Double>>,
    @SerializedName("total_volumes")
    val totalVolumes: List<List<Double>>
)
