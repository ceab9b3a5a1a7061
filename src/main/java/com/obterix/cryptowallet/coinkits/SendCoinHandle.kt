package com.obterix.cryptowallet.coinkits

interface SendCoinHandle {
    /**
     * The transaction id and "" on success; "", false and the error text on failure.
     */
    fun completionHandler(transID: String, success: Boolean, errStr: String)
}
