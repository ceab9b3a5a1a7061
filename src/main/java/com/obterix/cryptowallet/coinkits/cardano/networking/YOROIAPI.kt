/*
 * Holds the Yoroi server root, endpoint paths relative to it, and two limits used by `Gada`.
 */
package com.obterix.cryptowallet.coinkits.cardano.networking

/**
 * YOROIAPI provides API endpoints
 * YOROIAPI
 */

class YOROIAPI {

    companion object {
        const val server = "https://iohk-mainnet.yoroiwallet.com/api/"
        const val utxo = "txs/utxoForAddresses"
        const val bestblock = "v2/bestblock"
        const val history = "v2/txs/history"
        const val signed = "txs/signed"
        const val utxoSum = "txs/utxoSumForAddresses"
        const val addressUsed = "v2/addresses/filterUsed"
        /**
         * A Double, compared against lovelace amounts in `build`.
         */
        const val MIN_AMOUNT_PER_TX = 1e6
        /**
         * A history page of this size tells `Gada` to request another.
         */
        const val TX_HISTORY_RESPONSE_LIMIT = 50

    }

}
