package com.obterix.cryptowallet.coinkits.cardano.networking

/**
 * Cardano send transaction aux
 * ADASendTxAuxHandle
 */
interface ADASendTxAuxHandle {
    /**
     * On completion handler.
     */
    fun completionHandler(transID: String?, success: Boolean, errStr: String?)
}
