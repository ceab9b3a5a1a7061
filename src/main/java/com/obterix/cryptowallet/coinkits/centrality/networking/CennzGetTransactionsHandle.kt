/*
 * Callback that receives a list of CennzTransfer records together with an error message, if any.
 */
package com.obterix.cryptowallet.coinkits.centrality.networking

import com.obterix.cryptowallet.coinkits.centrality.model.CennzTransfer

interface CennzGetTransactionsHandle {
    fun completionHandler(transactions: List<CennzTransfer>, error: String?)
}
