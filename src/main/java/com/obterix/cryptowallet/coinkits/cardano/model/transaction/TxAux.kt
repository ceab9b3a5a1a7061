/*
 * Assembles a signed transaction into one CBOR array: first the body's items, then the witness set
 * map, then a null. The array is encoded to bytes, and base64 wraps that encoding as text.
 */
package com.obterix.cryptowallet.coinkits.cardano.model.transaction

import android.util.Base64

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.SimpleValue

import java.io.ByteArrayOutputStream

class TxAux(
    val tx: Tx ,
    private val witnessSet: TransactionWitnessSet
) {
    fun serializer(): List<DataItem> {
        var array = CborBuilder().addArray()
        tx.serializer().forEach { array.add(it) }
        witnessSet.serializer().forEach { array.add(it) }
        // The trailing null always comes after the body and witness items.
        array.add(SimpleValue.NULL)
        return array.end().build()
    }

    /**
     * NO_WRAP keeps the Base64 text on one line, with no line breaks.
     */
    fun base64(): String {
        return Base64.encodeToString(encode(), Base64.NO_WRAP)
    }

    fun encode(): ByteArray {
        val outputStream = ByteArrayOutputStream()
        CborEncoder(outputStream).nonCanonical().encode(serializer())
        return outputStream.toByteArray()
    }

}
