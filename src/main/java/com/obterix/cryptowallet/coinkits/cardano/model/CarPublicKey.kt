/*
 * Holds a 32-byte public key, with the length checked when constructed. It can also derive a key
 * from a secret by multiplying the curve base point with the curve25519 library's group-element
 * routines.
 */
package com.obterix.cryptowallet.coinkits.cardano.model

import org.whispersystems.curve25519.java.ge_p3
import org.whispersystems.curve25519.java.ge_p3_tobytes
import org.whispersystems.curve25519.java.ge_scalarmult_base

class CarPublicKey @Throws(CardanoException::class) constructor(bytes: ByteArray) {

    private var buffer: ByteArray = ByteArray(0)
    init {
        if (bytes.size != 32) {
            throw CardanoException(CarError.InvalidPublicKeyLength.message)
        }
        buffer = bytes
    }

    fun bytes(): ByteArray {
        return this.buffer
    }

    companion object {
        /**
         * Multiplies the base point by the scalar in fromSecret, then packs the point into the
         * 32-byte array, so the result always passes the length check.
         */
        fun derive(fromSecret: ByteArray): CarPublicKey {
            val bytes = ByteArray(32)
            var gep = ge_p3()
            ge_scalarmult_base.ge_scalarmult_base(gep, fromSecret)
            ge_p3_tobytes.ge_p3_tobytes(bytes, gep)

            return CarPublicKey(bytes)
        }
    }

}
