package com.obterix.cryptowallet.coinkits.cardano.networking

import com.obterix.cryptowallet.coinkits.cardano.networking.models.CardanoCurrentBestBlock

/**
 * Cardano current block handle
 * ADACurrentBlockHandle
 */
interface ADACurrentBlockHandle {
    /**
     * On completion handler.
     */
    fun completionHandler(currentBestBlock: CardanoCurrentBestBlock?, errStr: String?)
}
