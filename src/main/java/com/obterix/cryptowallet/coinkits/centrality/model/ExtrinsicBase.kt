package com.obterix.cryptowallet.coinkits.centrality.model

import com.obterix.cryptowallet.coinkits.centrality.networking.toHexWithPrefix

import org.bouncycastle.crypto.digests.Blake2bDigest

/**
 * A signed (version 4) extrinsic in SCALE encoding: signer AccountId, sr25519 signature, an
 * immortal era, the nonce, no tip and no fee exchange, then the call.
 */
class ExtrinsicBase(
    val signer: ByteArray = ByteArray(32),
    val nonce: Int = 0,
    val call: ByteArray = ByteArray(0)
) {
    /** 64-byte sr25519 signature of signingPayload. */
    var signature: ByteArray = ByteArray(64)

    private fun extra(): ByteArray {
        return byteArrayOf(0) + compact(nonce.toLong()) + compact(0) + byteArrayOf(0)
    }

    /**
     * call ‖ extra ‖ specVersion ‖ transactionVersion ‖ genesis hash ‖ era block hash (the
     * genesis for an immortal era); hashed with blake2b-256 when longer than 256 bytes.
     */
    fun signingPayload(specVersion: Int, transactionVersion: Int, genesisHash: ByteArray): ByteArray {
        val payload = call + extra() + u32(specVersion) + u32(transactionVersion) + genesisHash + genesisHash
        return if (payload.size > 256) blake2b256(payload) else payload
    }

    fun encode(): ByteArray {
        val body = byteArrayOf(0x84.toByte()) + signer + byteArrayOf(SR25519) + signature + extra() + call
        return compact(body.size.toLong()) + body
    }

    fun hash(): String {
        return blake2b256(encode()).toHexWithPrefix()
    }

    companion object {
        private const val SR25519: Byte = 1

        /** Module and call index of GenericAsset.transfer in the runtime. */
        private val GENERIC_ASSET_TRANSFER = byteArrayOf(4, 1)

        fun transfer(signer: ByteArray, nonce: Int, assetId: Int, to: ByteArray, amount: Long): ExtrinsicBase {
            return ExtrinsicBase(signer, nonce, GENERIC_ASSET_TRANSFER + compact(assetId.toLong()) + to + compact(amount))
        }

        /** SCALE compact integer. */
        fun compact(value: Long): ByteArray {
            return when {
                value < (1L shl 6) -> byteArrayOf((value shl 2).toByte())
                value < (1L shl 14) -> le((value shl 2) or 1, 2)
                value < (1L shl 30) -> le((value shl 2) or 2, 4)
                else -> {
                    val bytes = le(value, 8).dropLastWhile { it.toInt() == 0 }.toByteArray()
                    byteArrayOf(((bytes.size - 4) shl 2 or 3).toByte()) + bytes
                }
            }
        }

        private fun u32(value: Int): ByteArray = le(value.toLong(), 4)

        private fun le(value: Long, size: Int): ByteArray {
            return ByteArray(size) { (value shr (8 * it)).toByte() }
        }

        private fun blake2b256(input: ByteArray): ByteArray {
            val digest = Blake2bDigest(256)
            digest.update(input, 0, input.size)
            val out = ByteArray(32)
            digest.doFinal(out, 0)
            return out
        }
    }
}
