package com.obterix.cryptowallet.coinkits.cardano.model.transaction

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.model.DataItem

import org.bouncycastle.crypto.digests.Blake2bDigest
import org.bouncycastle.util.encoders.Hex

import java.io.ByteArrayOutputStream

/**
 * Transaction body, one CBOR map {0: inputs, 1: outputs, 2: fee, 3: ttl}.
 */
class Tx(
    val inputs: Array<TxoPointer>,
    val outputs: Array<TxOut>,
    val fee: Long,
    val ttl: Long
) {
    fun serializer(): List<DataItem> {
        val map = CborBuilder().addMap()
        val ins = map.putArray(0)
        inputs.forEach { input -> input.serializer().forEach { ins.add(it) } }
        ins.end()
        val outs = map.putArray(1)
        outputs.forEach { output -> output.serializer()?.forEach { outs.add(it) } }
        outs.end()
        return map.put(2, fee).put(3, ttl).end().build()
    }

    fun encode(): ByteArray {
        val byteOut = ByteArrayOutputStream()
        CborEncoder(byteOut).nonCanonical().encode(serializer())
        return byteOut.toByteArray()
    }

    /**
     * The transaction id: blake2b-256 of the encoded body, in hex. This is what the witnesses sign.
     */
    fun id(): String {
        val body = encode()
        val digest = Blake2bDigest(256)
        digest.update(body, 0, body.size)
        val out = ByteArray(32)
        digest.doFinal(out, 0)
        return Hex.toHexString(out)
    }
}
