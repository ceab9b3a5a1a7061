package com.obterix.cryptowallet.coinkits.cardano.networking.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * An unspent output of one of the wallet's addresses.
 * ADAUnspentTransaction
 */
class ADAUnspentTransaction: Serializable {
    @SerializedName("utxo_id")
    var utxoId: String = ""

    @SerializedName("tx_hash")
    var txHash: String = ""

    @SerializedName("tx_index")
    var txIndex: Long = 0

    @SerializedName("receiver")
    var receiver: String = ""

    /**
     * Amount in lovelace.
     */
    @SerializedName("amount")
    var amount: Long = 0

    @SerializedName("block_num")
    var blockNum: Long = 0
}
