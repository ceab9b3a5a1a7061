package com.obterix.cryptowallet.coinkits.cardano.model

/**
 * Messages for CardanoException.
 */
enum class CarError(val message: String) {
    InvalidPublicKeyLength("Invalid key length")
}
