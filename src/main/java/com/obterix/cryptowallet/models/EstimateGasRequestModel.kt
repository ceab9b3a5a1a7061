/*
 * Holds the fields of a gas estimate request and builds a JSON object string from them by string
 * templating.
 */
package com.obterix.cryptowallet.models

import kotlinx.serialization.Serializable

@Serializable
data class EstimateGasRequestModel(val from: String?, val to: String, val value: String?, val data: String?) {
 fun toJsonString(): String {
     // Templates put null fields in as the text null inside quotes. For example, from = null gives
     // "from": "null", and values are not escaped.
     return "{ \"from\": \"$from\", \"to\": \"$to\", \"value\": \"$value\", \"data\": \"$data\" }"
 }
}
