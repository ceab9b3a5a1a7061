/*
 * Serializable record of one coin transfer: a nonce, an amount, and the sending and receiving
 * addresses.
 */
package com.obterix.cryptowallet.models

import kotlinx.serialization.Serializable

@Serializable
data class TransferCoinModel(
    val nonce: String,
    val amount: Double,
    val addressTo: String,
    val addressFrom: String
)
