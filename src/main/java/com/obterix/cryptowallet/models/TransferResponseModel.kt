/*
 * Serializable transfer outcome: a success flag, plus error text and a transaction hash that may
 * each be null.
 */
package com.obterix.cryptowallet.models

import kotlinx.serialization.Serializable

@Serializable
data class TransferResponseModel(
    val success: Boolean,
    val error: String?,
    val txHash: String?
)
