/*
 * Wraps a 64-byte private key, rejecting any other length with a CardanoException when
 * constructed; bytes() hands back the stored array itself.
 */
package com.obterix.cryptowallet.coinkits.cardano.model

class CarPrivateKey @Throws(CardanoException::class) constructor(bytes: ByteArray) {

    private var buffer: ByteArray = ByteArray(0)
    init {
        if (bytes.size != 64) {
            throw CardanoException(CarError.InvalidPublicKeyLength.message)
        }
        buffer = bytes
    }

    fun bytes(): ByteArray {
        return this.buffer
    }

}
