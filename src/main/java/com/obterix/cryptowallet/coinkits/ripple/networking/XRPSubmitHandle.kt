/*
 * Callback for an XRP submit call, receiving the parsed response or a Throwable.
 */
package com.obterix.cryptowallet.coinkits.ripple.networking

import com.obterix.cryptowallet.coinkits.ripple.model.XRPSubmitResponse

interface XRPSubmitHandle {
    fun completionHandler(submitRes: XRPSubmitResponse?, err: Throwable?)
}
