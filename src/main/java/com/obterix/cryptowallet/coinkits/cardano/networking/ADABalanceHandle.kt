package com.obterix.cryptowallet.coinkits.cardano.networking

/**
 * Cardano balance handle
 * ADABalanceHandle
 */
interface ADABalanceHandle {
    /**
     * On completion handler.
     */
    fun completionHandler(balance: Double, err: Throwable?)
}
