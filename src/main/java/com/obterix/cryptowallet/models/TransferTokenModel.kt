package com.obterix.cryptowallet.models

import kotlinx.serialization.Serializable

/**
 * A token transfer: TransferCoinModel plus the token's contract address.
 */
@Serializable
data class TransferTokenModel(
    val nonce: String,
    val amount: Double,
    val addressTo: String,
    val addressFrom: String,
    val contractAddress: String
)
