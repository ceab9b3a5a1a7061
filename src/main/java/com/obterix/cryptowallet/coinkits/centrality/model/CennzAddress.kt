package com.obterix.cryptowallet.coinkits.centrality.model

import org.bitcoinj.core.Base58
import org.bouncycastle.crypto.digests.Blake2bDigest

/**
 * An SS58 address: base58 of [prefix][32-byte public key][2-byte checksum], where the checksum
 * is the start of blake2b-512("SS58PRE" ‖ prefix ‖ key).
 */
class CennzAddress(val address: String) {

    fun checkValid(): Boolean {
        return try {
            val decoded = Base58.decode(address)
            decoded.size == 35 && decoded[0] in 0..63 &&
                checksum(decoded.copyOf(33)).contentEquals(decoded.copyOfRange(33, 35))
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The 32-byte public key (AccountId) the address carries.
     */
    fun publicKey(): ByteArray {
        return Base58.decode(address).copyOfRange(1, 33)
    }

    private fun checksum(body: ByteArray): ByteArray {
        val digest = Blake2bDigest(512)
        val prefix = "SS58PRE".toByteArray()
        digest.update(prefix, 0, prefix.size)
        digest.update(body, 0, body.size)
        val out = ByteArray(64)
        digest.doFinal(out, 0)
        return out.copyOf(2)
    }
}
