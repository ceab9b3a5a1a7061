/*
 * Quote mapped by Gson from snake_case JSON keys into nested digital and fiat money objects;
 * toString serializes the whole tree, nested objects included, back to JSON.
 */
package com.mellevia.fgwallet.model.simplex

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class SimplexQuote {
    @SerializedName("digital_money")
    lateinit var digitalMoney: DigitalMoney

    @SerializedName("fiat_money")
    lateinit var fiatMoney: FiatMoney

    @SerializedName("user_id")
    var userId: String = ""

    @SerializedName("quote_id")
    var quoteId: String = ""

    @SerializedName("wallet_id")
    var walletId: String = ""

    override fun toString(): String {
        return Gson().toJson(this)
    }

    class DigitalMoney {
        var currency: String = ""
        /**
         * Amounts stay as unparsed strings, so any arithmetic needs a conversion first.
         */
        var amount: String = ""
    }

    class FiatMoney {
        var currency : String = ""
        @SerializedName("base_amount")
        var baseAmount : String = ""
        @SerializedName("total_amount")
        var totalAmount : String = ""
    }
}
