/*
 * Describes one listed coin by ticker, name, image and network, with flags for fiat, featured,
 * stable and fixed-rate support.
 */
package com.mellevia.fgwallet.model

data class ChangeNowListCoin(
    var ticker: String,
    var name: String,
    var image: String,
    var hasExternalId: Boolean,
    var isFiat: Boolean,
    var featured: Boolean,
    var network: String,
    var isStable: Boolean,
    var supportsFixedRate: Boolean
)
