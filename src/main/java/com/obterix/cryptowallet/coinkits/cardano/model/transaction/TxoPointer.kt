/*
 * Points to one output of an earlier transaction and serializes it as a two-element CBOR array:
 * the transaction id decoded from hex as a byte string, then the output index as an unsigned
 * integer.
 */
package com.obterix.cryptowallet.coinkits.cardano.model.transaction

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.UnsignedInteger

import com.obterix.cryptowallet.coinkits.hdwallet.core.helpers.fromHexToByteArray

class TxoPointer(private val txId: String, val index: Long) {

    fun serializer(): List<DataItem> {
        return CborBuilder().addArray()
            .add(ByteString(fromHexToByteArray(txId)))
            .add(UnsignedInteger(index)).end().build()
    }

}
