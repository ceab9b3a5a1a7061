/*
 * Callback that receives an account's next index, or an error message.
 */
package com.obterix.cryptowallet.coinkits.centrality.networking

interface CennzAccountNextIndexHandle {
    fun completionHandler(nextIndex: Int, error: String?)
}
