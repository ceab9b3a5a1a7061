package com.obterix.cryptowallet.coinkits.hdwallet.core

/**
 * One BIP32 step: the index, plus 2^31 when hardened.
 */
class ACTDerivationNode(val index: Int, val hardened: Boolean) {

    fun fullIndex(): Int = if (hardened) index or HARDENED_BIT else index

    companion object {
        const val HARDENED_BIT = 0x80000000.toInt()

        /** Parses "m/44'/0'/0/0" (also "M/…", a trailing "/" or "h" for hardened) into nodes. */
        fun parse(path: String): List<ACTDerivationNode> =
            path.split("/").filter { it.isNotEmpty() && it != "m" && it != "M" }.map {
                val hardened = it.endsWith("'") || it.endsWith("h") || it.endsWith("H")
                ACTDerivationNode(it.trimEnd('\'', 'h', 'H').toInt(), hardened)
            }
    }
}
