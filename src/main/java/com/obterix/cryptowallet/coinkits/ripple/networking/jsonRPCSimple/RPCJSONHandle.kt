/*
 * Callback for ACTClient.send: gets the decoded result, an error, or both null.
 */
package com.obterix.cryptowallet.coinkits.ripple.networking.jsonRPCSimple

interface RPCJSONHandle<T> {
    fun completionHandler(response: T?, err: Throwable?)
}
