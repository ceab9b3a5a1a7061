package com.obterix.cryptowallet.coinkits.cardano.networking

import com.google.gson.JsonArray

/**
 * Converts a string array to a json array
 */
internal fun Array<String>.toJsonArray(): JsonArray {
    // An empty array yields an empty JSON array, keeping element order.
    val json = JsonArray()
    for (i in this) {
        json.add(i)
    }
    return json
}
