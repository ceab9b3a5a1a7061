/*
 * Builds the JSON-RPC body for one call once, in init. The body holds the version, method and id,
 * plus params when the request has parameters. ACTClient then posts it.
 */
package com.obterix.cryptowallet.coinkits.ripple.networking.jsonRPCSimple

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal class ACTBatchElement<T>(request: ACTJsonRPCRequest<T>, version: String, id: Int) {

    val body: JsonObject

    init {
        this.body = JsonObject()
        this.body.addProperty("jsonrpc", version)
        this.body.addProperty("method", request.method)
        this.body.addProperty("id", id)
        val parameters = request.parameters
        if (parameters != null) {
            val posArray = JsonArray()
            // The single parameters object goes inside a one-element array, so params always has
            // the form [ { ... } ].
            posArray.add(parameters)
            this.body.add("params", posArray)
        }
    }

}
