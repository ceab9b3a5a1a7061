/*
 * Holds a token's symbol, display name and optional image as mutable properties.
 */
package com.mellevia.fgwallet.wallets.centrality

class CennzToken(
        symbol: String,
        name: String,
        image: String?
) {
    var symbol: String = symbol
    var name: String = name
    var image: String? = image
}
