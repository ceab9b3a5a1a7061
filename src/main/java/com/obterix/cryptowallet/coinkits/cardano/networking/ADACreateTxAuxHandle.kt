package com.obterix.cryptowallet.coinkits.cardano.networking

import com.obterix.cryptowallet.coinkits.cardano.model.transaction.TxAux

/**
 * Cardano create transaction aux handle
 * ADACreateTxAuxHandle
 */
interface ADACreateTxAuxHandle {
    /**
     * On completion handler.
     */
    fun completionHandler(txAux: TxAux?, errStr: String?)
}
