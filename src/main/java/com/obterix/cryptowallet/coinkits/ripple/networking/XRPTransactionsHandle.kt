/*
 * Callback receiving a fetched XRPTransaction or the Throwable that stopped the fetch.
 */
package com.obterix.cryptowallet.coinkits.ripple.networking

import com.obterix.cryptowallet.coinkits.ripple.model.XRPTransaction

interface XRPTransactionsHandle {
    fun completionHandler(transactions: XRPTransaction?, err: Throwable?)
}
