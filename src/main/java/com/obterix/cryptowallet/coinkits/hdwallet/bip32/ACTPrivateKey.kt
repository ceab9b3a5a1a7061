package com.obterix.cryptowallet.coinkits.hdwallet.bip32

import com.obterix.cryptowallet.coinkits.hdwallet.core.ACTDerivationNode
import org.bitcoinj.crypto.ChildNumber
import org.bitcoinj.crypto.HDKeyDerivation
import org.whispersystems.curve25519.java.ge_p3
import org.whispersystems.curve25519.java.ge_p3_tobytes
import org.whispersystems.curve25519.java.ge_scalarmult_base
import java.math.BigInteger
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * A BIP32 private key with its chain code. For Cardano [raw] is the 64-byte Ed25519 extended key
 * kL||kR and derivation is BIP32-Ed25519 (as Icarus wallets use it); for the other coins [raw] is
 * the 32-byte secp256k1 key and bitcoinj derives.
 */
class ACTPrivateKey(val raw: ByteArray, val chainCode: ByteArray, val network: ACTNetwork) {

    private val isEd25519 get() = network.coin == ACTCoin.Cardano

    fun derived(node: ACTDerivationNode): ACTPrivateKey {
        if (!isEd25519) {
            val parent = HDKeyDerivation.createMasterPrivKeyFromBytes(raw, chainCode)
            val child = HDKeyDerivation.deriveChildKey(parent, ChildNumber(node.index, node.hardened))
            return ACTPrivateKey(child.privKeyBytes, child.chainCode, network)
        }
        val index = le32(node.fullIndex())
        val (zTag, cTag, data) = if (node.hardened) Triple(0, 1, raw) else Triple(2, 3, publicKey().raw)
        val z = hmac(chainCode, byteArrayOf(zTag.toByte()) + data + index)
        val c = hmac(chainCode, byteArrayOf(cTag.toByte()) + data + index).copyOfRange(32, 64)
        val kl = leAdd(leInt(z.copyOfRange(0, 28)).shiftLeft(3), raw.copyOfRange(0, 32))
        val kr = leAdd(leInt(z.copyOfRange(32, 64)), raw.copyOfRange(32, 64))
        return ACTPrivateKey(kl + kr, c, network)
    }

    fun publicKey(): ACTPublicKey {
        if (!isEd25519) {
            return ACTPublicKey(org.bitcoinj.core.ECKey.fromPrivate(raw).pubKey, chainCode, network)
        }
        val point = ge_p3()
        ge_scalarmult_base.ge_scalarmult_base(point, raw.copyOfRange(0, 32))
        val bytes = ByteArray(32)
        ge_p3_tobytes.ge_p3_tobytes(bytes, point)
        return ACTPublicKey(bytes, chainCode, network)
    }

    companion object {
        fun hmac(key: ByteArray, data: ByteArray): ByteArray =
            Mac.getInstance("HmacSHA512").run { init(SecretKeySpec(key, "HmacSHA512")); doFinal(data) }

        private fun le32(i: Int) = byteArrayOf(i.toByte(), (i ushr 8).toByte(), (i ushr 16).toByte(), (i ushr 24).toByte())

        private fun leInt(bytes: ByteArray) = BigInteger(1, bytes.reversedArray())

        /** (a + b) mod 2^256, as 32 little-endian bytes. */
        private fun leAdd(a: BigInteger, b: ByteArray): ByteArray {
            val sum = a.add(leInt(b)).mod(BigInteger.ONE.shiftLeft(256)).toByteArray().reversedArray()
            return sum.copyOf(32)
        }
    }
}
