package com.obterix.cryptowallet.coinkits.cardano.networking

import com.obterix.cryptowallet.coinkits.cardano.networking.models.ADATransaction

/**
 * Cardano transactions handle
 * ADATransactionsHandle
 */
interface ADATransactionsHandle {
    /**
     * On completion handler.
     */
    fun completionHandler(transactions: Array<ADATransaction>?, err: Throwable?)
}
