package com.obterix.cryptowallet.coinkits.centrality.model

import com.google.gson.annotations.SerializedName

/**
 * "data" of the explorer's "scan/transfers".
 */
class ScanTransfer {
    @SerializedName("count")
    var count: Int = 0

    @SerializedName("transfers")
    var transfers: List<CennzTransfer>? = null
}
