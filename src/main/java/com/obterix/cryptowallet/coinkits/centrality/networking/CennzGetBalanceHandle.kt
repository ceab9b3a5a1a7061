/*
 * Callback that receives a balance as a Long, or an error message.
 */
package com.obterix.cryptowallet.coinkits.centrality.networking

interface CennzGetBalanceHandle {
    fun completionHandler(balance: Long, error: String?)
}
