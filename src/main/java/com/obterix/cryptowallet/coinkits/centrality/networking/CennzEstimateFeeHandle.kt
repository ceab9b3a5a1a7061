/*
 * Callback that receives an estimated fee as a Long, or an error message.
 */
package com.obterix.cryptowallet.coinkits.centrality.networking

interface CennzEstimateFeeHandle {
    fun completionHandler(estimateFee: Long, error: String?)
}
