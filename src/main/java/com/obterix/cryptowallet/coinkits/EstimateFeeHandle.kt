package com.obterix.cryptowallet.coinkits

interface EstimateFeeHandle {
    /**
     * The estimated fee in whole coins; errStr is "" when there is no error.
     */
    fun completionHandler(estimateFee: Double, errStr: String)
}
