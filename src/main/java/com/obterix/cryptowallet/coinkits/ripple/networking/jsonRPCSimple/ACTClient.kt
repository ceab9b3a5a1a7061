/*
 * Sends JSON-RPC requests over HTTP and hands each decoded result to a callback. Each send takes a
 * new id from this client's own ACTIDGenerator and builds the body with ACTBatchElement. It posts
 * the body through the Retrofit IRPCJson service and decodes the reply's "result" object with the
 * request's response method.
 */
package com.obterix.cryptowallet.coinkits.ripple.networking.jsonRPCSimple

import com.google.gson.JsonElement

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The version string, "2.0" unless given, is written into every request body's jsonrpc field.
 */
class ACTClient(private val nodeEndpoint: String, private val version: String = "2.0") {

    private var idGenerator: ACTIDGenerator
    private val service: IRPCJson

    init {
        this.idGenerator = ACTIDGenerator()
        this.service = IRPCJson.create(nodeEndpoint)
    }

    fun <T> send(request: ACTJsonRPCRequest<T>, completionHandler: RPCJSONHandle<T>) {
        // Ids start at 1 for each client and grow by one per send, so two clients can send the
        // same id.
        val next = this.idGenerator.next()
        val batch = ACTBatchElement<T>(request, version, next)
        val call: Call<JsonElement> = service.sendTo(batch.body)
        // enqueue runs the call asynchronously. send returns at once, and the handler is called
        // later from Retrofit's callback.
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {

                val data = response.body()
                if (data != null && data.isJsonObject) {

                    val result = data.asJsonObject.get("result")

                    if (result != null && result.isJsonObject) {
                        val success: T = request.response(result.asJsonObject)
                        completionHandler.completionHandler(success, null)
                    } else if (result != null) {
                        // A "result" that is not a JSON object cannot be parsed and is reported as an error.
                        completionHandler.completionHandler(null, IllegalStateException("Unexpected result type: $result"))
                    } else {
                        // A reply with no "result" key, such as one that carries only "error",
                        // reaches the handler as (null, null), without the reply's details.
                        completionHandler.completionHandler(null, null)
                    }

                } else {
                    // The handler also gets (null, null) in two cases. Retrofit gives a null body
                    // for non-2xx responses, and a body may be a non-object such as an array.
                    completionHandler.completionHandler(null, null)
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                // Transport failures and replies Gson cannot parse arrive here as the Throwable.
                completionHandler.completionHandler(null, t)
            }
        })

    }
}
