/*
 * Supported currency codes and base-amount bounds read by Gson from snake_case JSON; toString
 * serializes it back.
 */
package com.mellevia.fgwallet.model.simplex

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

class SupportedCurrencies {
    @SerializedName("supported_digital_currencies")
    lateinit var supportedDigitalCurrencies: List<String>

    @SerializedName("supported_fiat_currencies")
    lateinit var supportedFiatCurrencies: List<String>

    /**
     * Kept as a raw JsonArray, so its entries are read by hand rather than mapped to a class.
     */
    @SerializedName("fiat_limits")
    lateinit var fiatLimits: JsonArray

    @SerializedName("max_base_currency")
    var maxBaseCurrency: Double = 0.0

    @SerializedName("min_base_currency")
    var minBaseCurrency: Double = 0.0

    override fun toString(): String {
        return Gson().toJson(this)
    }
}
