package com.obterix.cryptowallet.coinkits.centrality.model

import com.google.gson.annotations.SerializedName

/**
 * The explorer's envelope; code 0 means success.
 */
class CentralityAppResponse<T> {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("message")
    var message: String? = null

    @SerializedName("data")
    var data: T? = null
}
