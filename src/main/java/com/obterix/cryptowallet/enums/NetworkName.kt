/*
 * Lists three network names: BTC, ETHEREUM and ARBITRUM.
 */
package com.obterix.cryptowallet.enums

enum class NetworkName {
    BTC,
    ETHEREUM,
    ARBITRUM,
}
