package com.obterix.cryptowallet.coinkits.cardano.networking

/**
 * Cardano estimate fee handle
 * ADAEstimateFeeHandle
 */
interface ADAEstimateFeeHandle {
    /**
     * On completion handler.
     */
    fun completionHandler(estimateFee: Double, errStr: String?)
}
