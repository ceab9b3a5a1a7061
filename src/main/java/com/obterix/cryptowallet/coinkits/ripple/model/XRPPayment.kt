package com.obterix.cryptowallet.coinkits.ripple.model

import com.obterix.cryptowallet.coinkits.hdwallet.core.helpers.Base58

import org.bitcoinj.core.ECKey
import org.bitcoinj.core.Sha256Hash
import org.bouncycastle.util.encoders.Hex

import java.io.ByteArrayOutputStream
import java.security.MessageDigest

/**
 * An XRP Payment in the ledger's binary format, signed with the account's secp256k1 key.
 * amount and fee are in drops.
 */
class XRPPayment(
    val account: String,
    val destination: String,
    val amount: Long,
    val fee: Long,
    val sequence: Long,
    val destinationTag: Long? = null,
    val memo: String? = null
) {
    /** The signed transaction, hex, as "submit" takes it. */
    var txBlob: String = ""
        private set

    /** The transaction hash: SHA-512Half of "TXN\0" and the blob. */
    var hash: String = ""
        private set

    fun sign(privateKey: ByteArray): String {
        val key = ECKey.fromPrivate(privateKey, true)
        val signingHash = sha512Half(SIGN_PREFIX, serialize(key.pubKey, null))
        val signature = key.sign(Sha256Hash.wrap(signingHash)).encodeToDER()
        val blob = serialize(key.pubKey, signature)
        txBlob = Hex.toHexString(blob).uppercase()
        hash = Hex.toHexString(sha512Half(HASH_PREFIX, blob)).uppercase()
        return txBlob
    }

    /**
     * Fields in canonical order (type code, then field code).
     */
    private fun serialize(publicKey: ByteArray, signature: ByteArray?): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x12, 0, 0)) // TransactionType: Payment
        uint32(out, 0x22, TF_FULLY_CANONICAL_SIG) // Flags
        uint32(out, 0x24, sequence)
        destinationTag?.let { uint32(out, 0x2E, it) }
        drops(out, 0x61, amount)
        drops(out, 0x68, fee)
        variableLength(out, 0x73, publicKey) // SigningPubKey
        signature?.let { variableLength(out, 0x74, it) } // TxnSignature
        variableLength(out, 0x81, accountId(account))
        variableLength(out, 0x83, accountId(destination))
        memo?.let {
            out.write(0xF9) // Memos
            out.write(0xEA) // Memo
            variableLength(out, 0x7D, it.toByteArray(Charsets.UTF_8)) // MemoData
            out.write(0xE1) // end of object
            out.write(0xF1) // end of array
        }
        return out.toByteArray()
    }

    private fun uint32(out: ByteArrayOutputStream, field: Int, value: Long) {
        out.write(field)
        for (shift in 24 downTo 0 step 8) out.write((value shr shift).toInt() and 0xFF)
    }

    private fun drops(out: ByteArrayOutputStream, field: Int, value: Long) {
        out.write(field)
        val positive = value or 0x4000000000000000L
        for (shift in 56 downTo 0 step 8) out.write((positive shr shift).toInt() and 0xFF)
    }

    private fun variableLength(out: ByteArrayOutputStream, field: Int, bytes: ByteArray) {
        out.write(field)
        if (bytes.size <= 192) {
            out.write(bytes.size)
        } else {
            val length = bytes.size - 193
            out.write(193 + (length shr 8))
            out.write(length and 0xFF)
        }
        out.write(bytes)
    }

    companion object {
        private const val TF_FULLY_CANONICAL_SIG = 0x80000000L
        private val SIGN_PREFIX = byteArrayOf(0x53, 0x54, 0x58, 0)
        private val HASH_PREFIX = byteArrayOf(0x54, 0x58, 0x4E, 0)

        /**
         * The 20-byte account id of a classic address (base58check in the Ripple alphabet,
         * version 0).
         */
        fun accountId(address: String): ByteArray {
            val decoded = Base58.decodeChecked(address, Base58.RIPPLE)
            require(decoded.size == 21 && decoded[0].toInt() == 0) { "Invalid XRP address $address" }
            return decoded.copyOfRange(1, 21)
        }

        fun sha512Half(prefix: ByteArray, data: ByteArray): ByteArray {
            val sha512 = MessageDigest.getInstance("SHA-512")
            sha512.update(prefix)
            return sha512.digest(data).copyOf(32)
        }
    }
}
