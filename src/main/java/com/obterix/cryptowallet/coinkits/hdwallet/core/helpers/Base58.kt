package com.obterix.cryptowallet.coinkits.hdwallet.core.helpers

/**
 * Base58 in the Bitcoin alphabet (bitcoinj does the work), and in another alphabet of the same
 * size, such as Ripple's, by mapping the characters one to one.
 */
object Base58 {
    const val BITCOIN = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"
    const val RIPPLE = "rpshnaf39wBUDNEGHJKLM4PQRST7VWXYZ2bcdeCg65jkm8oFqi1tuvAxyz"

    fun encode(input: ByteArray): String = org.bitcoinj.core.Base58.encode(input)

    fun decode(input: String): ByteArray = org.bitcoinj.core.Base58.decode(input)

    /** Base58check (4-byte double-SHA256 checksum) in the given alphabet. */
    fun encodeChecked(payload: ByteArray, alphabet: String = BITCOIN): String {
        val checksum = org.bitcoinj.core.Sha256Hash.hashTwice(payload).copyOf(4)
        return translate(encode(payload + checksum), BITCOIN, alphabet)
    }

    /** Decodes base58check in the given alphabet; throws AddressFormatException on a bad checksum. */
    fun decodeChecked(input: String, alphabet: String = BITCOIN): ByteArray =
        org.bitcoinj.core.Base58.decodeChecked(translate(input, alphabet, BITCOIN))

    private fun translate(text: String, from: String, to: String): String =
        if (from == to) text else text.map { c ->
            val i = from.indexOf(c)
            if (i < 0) throw org.bitcoinj.core.AddressFormatException.InvalidCharacter(c, 0) else to[i]
        }.joinToString("")
}
