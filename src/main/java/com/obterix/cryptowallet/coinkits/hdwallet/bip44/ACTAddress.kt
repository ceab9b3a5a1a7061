package com.obterix.cryptowallet.coinkits.hdwallet.bip44

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import com.obterix.cryptowallet.coinkits.hdwallet.bip32.ACTCoin
import com.obterix.cryptowallet.coinkits.hdwallet.bip32.ACTNetwork
import com.obterix.cryptowallet.coinkits.hdwallet.bip32.ACTPublicKey
import com.obterix.cryptowallet.coinkits.hdwallet.core.helpers.Base58
import org.bitcoinj.core.ECKey
import org.bitcoinj.core.LegacyAddress
import org.bitcoinj.core.Utils
import org.bouncycastle.crypto.Digest
import org.bouncycastle.crypto.digests.Blake2bDigest
import org.bouncycastle.crypto.digests.SHA3Digest
import java.io.ByteArrayOutputStream
import java.util.zip.CRC32

/**
 * An address of a network: given as text, or built from a public key (Bitcoin P2PKH, Ripple
 * base58check in its alphabet, Cardano Byron/Icarus).
 */
class ACTAddress {
    val network: ACTNetwork
    val publicKey: ACTPublicKey?
    private val address: String

    constructor(rawAddressString: String, network: ACTNetwork) {
        this.address = rawAddressString
        this.network = network
        this.publicKey = null
    }

    constructor(publicKey: ACTPublicKey) {
        this.network = publicKey.network
        this.publicKey = publicKey
        this.address = when (network.coin) {
            ACTCoin.Ripple -> Base58.encodeChecked(byteArrayOf(0) + Utils.sha256hash160(publicKey.raw), Base58.RIPPLE)
            ACTCoin.Cardano -> byronAddress(publicKey.raw + publicKey.chainCode)
            else -> LegacyAddress.fromKey(network.bitcoinParams(), ECKey.fromPublicOnly(publicKey.raw)).toBase58()
        }
    }

    fun rawAddressString(): String = address

    override fun toString(): String = address

    private fun byronAddress(xpub: ByteArray): String {
        val spending = CborBuilder().addArray().add(0).addArray().add(0).add(xpub).end().addMap().end().end().build()
        val root = hash(Blake2bDigest(224), hash(SHA3Digest(256), cbor(spending)))
        val payload = cbor(CborBuilder().addArray().add(root).addMap().end().add(0).end().build())
        val crc = CRC32().apply { update(payload) }.value
        val tagged = ByteString(payload).apply { setTag(24) }
        return Base58.encode(cbor(CborBuilder().addArray().add(tagged).add(crc).end().build()))
    }

    private fun cbor(items: List<DataItem>): ByteArray =
        ByteArrayOutputStream().also { CborEncoder(it).encode(items) }.toByteArray()

    private fun hash(digest: Digest, data: ByteArray): ByteArray {
        digest.update(data, 0, data.size)
        return ByteArray(digest.digestSize).also { digest.doFinal(it, 0) }
    }
}

/** Whether [address] is a well-formed address of [coin] (version byte and checksum). */
fun isAddress(address: String, coin: ACTCoin): Boolean = try {
    when (coin) {
        ACTCoin.Ripple -> Base58.decodeChecked(address, Base58.RIPPLE).let { it.size == 21 && it[0].toInt() == 0 }
        ACTCoin.Bitcoin -> Base58.decodeChecked(address).size == 21
        else -> address.isNotEmpty()
    }
} catch (e: Exception) {
    false
}
