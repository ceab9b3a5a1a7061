package com.obterix.cryptowallet.coinkits.cardano.networking.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A transaction of the address history.
 * ADATransaction
 */
class ADATransaction: Serializable {
    @SerializedName("hash")
    var hash: String = ""

    /**
     * Fee in lovelace.
     */
    @SerializedName("fee")
    var fee: Double = 0.0

    @SerializedName("inputs")
    var inputs: Array<ADATransactionInOut> = arrayOf()

    @SerializedName("outputs")
    var outputs: Array<ADATransactionInOut> = arrayOf()

    @SerializedName("block_num")
    var blockNum: Long? = null

    @SerializedName("block_hash")
    var blockHash: String? = null

    /**
     * ISO-8601 time of the block.
     */
    @SerializedName("time")
    var time: String? = null

    @SerializedName("tx_state")
    var txState: String? = null
}
