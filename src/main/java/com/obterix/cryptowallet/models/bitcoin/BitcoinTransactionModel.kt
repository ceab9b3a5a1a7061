package com.obterix.cryptowallet.models.bitcoin

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The unsigned transaction skeleton the API answers with: the transaction and the hashes to sign.
 */
@Serializable
data class BitcoinTransactionModel(
    val tx: JsonObject? = null,
    val tosign: List<String>? = null,
    val errors: List<JsonObject>? = null
)
