package com.obterix.cryptowallet.coinkits.centrality.model

import com.google.gson.annotations.SerializedName

/**
 * The result of "payment_queryInfo".
 */
class CennzPartialFee {
    @SerializedName("partialFee")
    var partialFee: Long = 0

    @SerializedName("weight")
    var weight: Long = 0

    @SerializedName("class")
    var dispatchClass: String = ""
}
