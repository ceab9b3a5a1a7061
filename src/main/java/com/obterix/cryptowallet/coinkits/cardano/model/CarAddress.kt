package com.obterix.cryptowallet.coinkits.cardano.model

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.CborDecoder
import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.UnsignedInteger

import com.obterix.cryptowallet.coinkits.hdwallet.core.helpers.Base58
import com.obterix.cryptowallet.coinkits.hdwallet.core.helpers.Bech32

import org.bouncycastle.crypto.digests.Blake2bDigest
import org.bouncycastle.crypto.digests.SHA3Digest

import java.io.ByteArrayOutputStream
import java.util.zip.CRC32

/**
 * Cardano addresses: Byron (base58 CBOR [tag24(payload), crc32]) and Shelley (bech32 "addr"/"addr_test").
 */
class CarAddress {

    companion object {

        fun isValidAddress(address: String): Boolean {
            return isShelley(address) || isByron(address)
        }

        /**
         * The Byron (Icarus) address of the extended public key publicKey‖chainCode:
         * root = blake2b224(sha3_256(cbor [0, [0, xpub], {}])), payload = cbor [root, {}, 0].
         */
        fun fromPublicKey(publicKey: ByteArray, chainCode: ByteArray): String {
            val spending = encode(CborBuilder().addArray().add(0)
                .addArray().add(0).add(publicKey + chainCode).end()
                .addMap().end().end().build())
            val root = hash(Blake2bDigest(224), hash(SHA3Digest(256), spending))
            val payload = encode(CborBuilder().addArray().add(root).addMap().end().add(0).end().build())
            val crc = CRC32()
            crc.update(payload)
            val tagged = ByteString(payload)
            tagged.setTag(24)
            return Base58.encode(encode(CborBuilder().addArray().add(tagged).add(crc.value).end().build()))
        }

        private fun isShelley(address: String): Boolean {
            return try {
                val decoded = Bech32.bech32Decode(address)
                (decoded.hrp == "addr" || decoded.hrp == "addr_test") && decoded.data.isNotEmpty()
            } catch (e: Exception) {
                false
            }
        }

        private fun isByron(address: String): Boolean {
            return try {
                val bytes = Base58.decode(address)
                // [tag 24(payload), crc]: anything else is not decoded, as its lengths may be huge
                if (bytes.size < 3 || bytes[0] != 0x82.toByte() || bytes[1] != 0xD8.toByte() || bytes[2] != 0x18.toByte()) return false
                val items = CborDecoder.decode(bytes)
                val parts = (items.single() as co.nstant.`in`.cbor.model.Array).dataItems
                val payload = parts[0] as ByteString
                val crc = CRC32()
                crc.update(payload.bytes)
                parts.size == 2 && payload.tag?.value == 24L &&
                    (parts[1] as UnsignedInteger).value.toLong() == crc.value
            } catch (e: Exception) {
                false
            }
        }

        private fun encode(items: List<DataItem>): ByteArray {
            val byteOut = ByteArrayOutputStream()
            CborEncoder(byteOut).nonCanonical().encode(items)
            return byteOut.toByteArray()
        }

        private fun hash(digest: org.bouncycastle.crypto.Digest, input: ByteArray): ByteArray {
            digest.update(input, 0, input.size)
            val out = ByteArray(digest.digestSize)
            digest.doFinal(out, 0)
            return out
        }
    }
}
