package com.obterix.cryptowallet.coinkits.hdwallet.bip32

/**
 * The coins the kit knows, with their BIP44 coin type and the default network fee in the coin's
 * smallest unit (satoshi, lovelace, drops, CPAY x 10^4).
 */
enum class ACTCoin(val symbol: String, val coinType: Int, private val fee: Double) {
    Bitcoin("BTC", 0, 1000.0),
    Cardano("ADA", 1815, 170000.0),
    Ripple("XRP", 144, 12.0),
    Centrality("CENNZ", 392, 15000.0);

    fun feeDefault(): Double = fee
}
