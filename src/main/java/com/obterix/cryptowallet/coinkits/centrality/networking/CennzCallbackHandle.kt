/*
 * Callback that reports whether an operation succeeded, with an error message otherwise.
 */
package com.obterix.cryptowallet.coinkits.centrality.networking

interface CennzCallbackHandle {
    fun completionHandler(success: Boolean, error: String?)
}
