package com.obterix.cryptowallet.coinkits.cardano.networking

/**
 * Cardano send coin handle
 * ADASendCoinHandle
 */
interface ADASendCoinHandle {
    /**
     * On completion handler.
     */
    fun completionHandler(transID: String?, success: Boolean, errStr: String?)
}
