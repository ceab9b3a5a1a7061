package com.obterix.cryptowallet.models.bitcoin

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An address as the Bitcoin API returns it: the balance in satoshi and, on the full endpoint, its
 * transactions.
 */
@Serializable
data class BTCApiModel(
    val address: String? = null,
    val balance: Long? = null,
    @SerialName("final_balance") val finalBalance: Long? = null,
    val txs: List<Tx>? = null
) {
    @Serializable
    data class Tx(
        val hash: String? = null,
        @SerialName("block_height") val blockHeight: Long? = null,
        val total: Long? = null,
        val fees: Long? = null,
        val confirmed: String? = null,
        val received: String? = null,
        val confirmations: Long? = null
    )
}
