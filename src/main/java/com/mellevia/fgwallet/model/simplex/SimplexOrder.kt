/*
 * Order record that Gson maps using the Kotlin property names as JSON keys, since no field has a
 * SerializedName; toString prints it back as JSON.
 */
package com.mellevia.fgwallet.model.simplex

import com.google.gson.Gson

class SimplexOrder {
    var destinationWallet : String? = ""
    lateinit var digitalCurrency: String
    var id: Int = 0
    lateinit var orderId: String
    lateinit var paymentId: String
    lateinit var quoteId: String
    lateinit var status: String
    lateinit var updatedAt: String
    var fiatAmount: Double = 0.0
    lateinit var fiatCurrency: String
    lateinit var createdAt: String

    override fun toString(): String {
        return Gson().toJson(this)
    }
}
