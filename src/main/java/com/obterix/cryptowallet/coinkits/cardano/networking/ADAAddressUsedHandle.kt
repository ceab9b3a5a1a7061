package com.obterix.cryptowallet.coinkits.cardano.networking

/**
 * Cardano address used handle
 * ADAAddressUsedHandle
 */
interface ADAAddressUsedHandle {
    /**
     * On completion handler.
     */
    fun completionHandler(addressUsed: Array<String>, err: Throwable?)
}
