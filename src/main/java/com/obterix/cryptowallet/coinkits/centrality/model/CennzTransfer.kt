package com.obterix.cryptowallet.coinkits.centrality.model

import com.google.gson.annotations.SerializedName

/**
 * One transfer of the explorer's "scan/transfers".
 */
class CennzTransfer {
    @SerializedName("from")
    var from: String = ""

    @SerializedName("to")
    var to: String = ""

    @SerializedName("hash")
    var hash: String = ""

    /** Seconds. */
    @SerializedName("block_timestamp")
    var blockTimestamp: Long = 0

    /** Smallest units. */
    @SerializedName("amount")
    var amount: Long = 0

    @SerializedName("asset_id")
    var assetId: Int = 0
}
