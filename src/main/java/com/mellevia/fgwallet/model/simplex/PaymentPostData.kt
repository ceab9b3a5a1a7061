/*
 * Wraps one JSON field, payment_post_url, and renders itself back to that JSON through Gson.
 */
package com.mellevia.fgwallet.model.simplex

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class PaymentPostData {
    @SerializedName("payment_post_url")
    var paymentPostUrl: String = ""

    override fun toString(): String {
        return Gson().toJson(this)
    }
}
