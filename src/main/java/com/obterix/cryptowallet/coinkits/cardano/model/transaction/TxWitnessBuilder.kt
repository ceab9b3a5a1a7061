/*
 * Signs a transaction id with each private key and pairs each signature with its derived public
 * key and chain code, producing the witnesses that the witness set serializes. Mismatched array
 * sizes or an empty decoded id give an empty array. So does any key that is not 64 bytes or any
 * chain code that is not 32, so partial witness lists are never returned.
 */
package com.obterix.cryptowallet.coinkits.cardano.model.transaction

import com.obterix.cryptowallet.coinkits.cardano.model.CarKeyPair
import com.obterix.cryptowallet.coinkits.cardano.model.CarPublicKey
import com.obterix.cryptowallet.coinkits.hdwallet.core.helpers.fromHexToByteArray

class TxWitnessBuilder {

    companion object {
        fun builder(
            txId: String,
            prvKeys: Array<ByteArray>,
            chainCodes: Array<ByteArray>
        ): Array<TxWitness> {
            // Both arrays are read at the same index, so their sizes must match; an id that
            // decodes to no bytes also rejects the whole call.
            return (prvKeys.size == chainCodes.size && fromHexToByteArray(txId).isNotEmpty()).let {
                when(it) {
                    true -> {
                        prvKeys.mapIndexed { index, bytes ->
                            (bytes.size == 64 && chainCodes[index].size == 32).let {
                                when(it) {
                                    true -> {
                                        // The derived public key serves both as the witness key
                                        // and as the public half of the signing pair.
                                        val signKey = CarPublicKey.derive(prvKeys[index])
                                        val key = signKey.bytes()
                                        val signed = CarKeyPair(
                                            signKey.bytes(),
                                            prvKeys[index]
                                        ).sign(fromHexToByteArray(txId))

                                        TxWitness(
                                            key,
                                            signed,
                                            chainCodes[index],
                                            bytes =  byteArrayOf(0xa0.toByte())
                                        )
                                    }
                                    false -> {
                                        // This return exits builder itself, not just the lambda.
                                        // For example, with three keys of which the second is 32
                                        // bytes, the call returns an empty array and the first
                                        // witness is discarded.
                                        return emptyArray()
                                    }
                                }
                            }
                        }.toTypedArray()
                    }
                    false -> emptyArray()
                }
            }
        }
    }
}
