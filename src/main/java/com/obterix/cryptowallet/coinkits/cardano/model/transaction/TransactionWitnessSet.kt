/*
 * Renders the transaction's bootstrap witnesses as a CBOR map whose key 2 holds one array of every
 * item each witness serializes. encode writes that map to bytes with non-canonical encoding.
 */
package com.obterix.cryptowallet.coinkits.cardano.model.transaction

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.CborException
import co.nstant.`in`.cbor.model.DataItem

import java.io.ByteArrayOutputStream

class TransactionWitnessSet(val bootstraps: Array<TxWitness>) {

    fun serializer(): List<DataItem> {
        val next = CborBuilder().addMap()
        // The items of all witnesses are flattened into this single array; with no bootstraps the
        // map still holds key 2 with an empty array.
        val array = next.putArray(2)
        val array1 = bootstraps.map { it.serializer() }.flatMap { it }

        array1.forEach {
            array.add(it)
        }
        return next.end().build()
    }

    @Throws(CborException::class)
    fun encode(): ByteArray {
        val byteOut = ByteArrayOutputStream()
        CborEncoder(byteOut).nonCanonical().encode(serializer())
        return byteOut.toByteArray()
    }

}
