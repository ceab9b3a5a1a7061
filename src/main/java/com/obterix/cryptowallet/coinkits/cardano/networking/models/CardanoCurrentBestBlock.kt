package com.obterix.cryptowallet.coinkits.cardano.networking.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Cardano current block.
 * CardanoCurrentBestBlock
 */
class CardanoCurrentBestBlock: Serializable  {
    /**
     * Gets epoch number.
     */
    @SerializedName("epoch")
    var epoch = 0
        /**
         * Gson writes this field by reflection, so the private setter still lets JSON fill it.
         */
        private set

    /**
     * Gets block hash.
     */
    @SerializedName("hash")
    val blockHash: String = ""

    /**
     * Gets height of current block.
     */
    @SerializedName("height")
    var height = 0
        /**
         * Stays 0 when the response omits height.
         */
        private set

    /**
     * Gets slot.
     */
    @SerializedName("slot")
    var slot = 0
        private set

}
