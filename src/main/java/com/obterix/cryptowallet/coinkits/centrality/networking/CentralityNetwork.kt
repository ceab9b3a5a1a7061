package com.obterix.cryptowallet.coinkits.centrality.networking

/**
 * Each byte yields two lowercase digits: bytes 0x0a, 0xff give "0aff".
 */
fun ByteArray.toHex(): String {
    return this.joinToString(separator = "") { byte -> "%02x".format(byte) }
}

fun ByteArray.toHexWithPrefix(): String {
    return "0x" + this.toHex()
}
