package com.obterix.cryptowallet.coinkits.cardano.model.transaction

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem

/**
 * Bootstrap witness [public key, signature, chain code, address attributes].
 */
class TxWitness(
    val publicKey: ByteArray,
    val signature: ByteArray,
    val chainCode: ByteArray,
    val bytes: ByteArray
) {
    fun serializer(): List<DataItem> {
        return CborBuilder().addArray()
            .add(publicKey)
            .add(signature)
            .add(chainCode)
            .add(bytes)
            .end().build()
    }
}
