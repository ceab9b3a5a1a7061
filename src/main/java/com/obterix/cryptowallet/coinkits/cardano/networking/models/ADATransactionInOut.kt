package com.obterix.cryptowallet.coinkits.cardano.networking.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Transaction inputs and outputs.
 * ADATransactionInOut
 */
class ADATransactionInOut: Serializable{
    /**
     * Gets value.
     */
    @SerializedName("amount")
    var value:Double = 0.0

    /**
     * Gets address.
     */
    @SerializedName("address")
    var address:String = ""
}
