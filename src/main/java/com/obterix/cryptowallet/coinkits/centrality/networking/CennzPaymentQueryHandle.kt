/*
 * Callback that receives a CennzPartialFee together with an error message, if any.
 */
package com.obterix.cryptowallet.coinkits.centrality.networking

import com.obterix.cryptowallet.coinkits.centrality.model.CennzPartialFee

interface CennzPaymentQueryHandle {
    fun completionHandler(cennzPartialFee: CennzPartialFee, error: String?)
}
