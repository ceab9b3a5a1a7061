package com.obterix.cryptowallet.coinkits.centrality.model

import com.google.gson.annotations.SerializedName

/**
 * "data" of the explorer's "scan/account": the account and its balance per asset.
 */
class ScanAccount {
    @SerializedName("address")
    var address: String = ""

    @SerializedName("nonce")
    var nonce: Int = 0

    @SerializedName("balances")
    var balances: List<Balance>? = null

    class Balance {
        @SerializedName("asset_id")
        var assetId: Int = 0

        /** Smallest units. */
        @SerializedName("free")
        var free: Long = 0
    }
}
