/*
 * Callback that receives a resolved CennzAddress together with an error message, if any.
 */
package com.obterix.cryptowallet.coinkits.centrality.networking

import com.obterix.cryptowallet.coinkits.centrality.model.CennzAddress

interface CennzGetAddressHandle {
    fun completionHandler(address: CennzAddress, error: String?)
}
