package com.obterix.cryptowallet.coinkits.cardano.networking

import com.obterix.cryptowallet.coinkits.cardano.networking.models.ADAUnspentTransaction

/**
 * Cardano unspent output handle
 * ADAUnspentOutputsHandle
 */
interface ADAUnspentOutputsHandle {
    /**
     * On completion handler.
     */
    fun completionHandler(
            unspentOutputs: Array<ADAUnspentTransaction>?,
            err: Throwable?
    )
}
