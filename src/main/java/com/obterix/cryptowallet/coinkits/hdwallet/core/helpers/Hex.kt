package com.obterix.cryptowallet.coinkits.hdwallet.core.helpers

/**
 * Hex to bytes, either case. Input of odd length or with a non-hex character gives an empty array.
 */
fun fromHexToByteArray(hex: String): ByteArray {
    if (hex.length % 2 != 0 || hex.any { Character.digit(it, 16) < 0 }) return ByteArray(0)
    return ByteArray(hex.length / 2) {
        ((Character.digit(hex[it * 2], 16) shl 4) or Character.digit(hex[it * 2 + 1], 16)).toByte()
    }
}

fun ByteArray.toHexString(): String = joinToString("") { "%02x".format(it.toInt() and 0xff) }
