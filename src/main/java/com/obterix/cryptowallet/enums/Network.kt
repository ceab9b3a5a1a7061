/*
 * Two-value choice between the main network and the test network.
 */
package com.obterix.cryptowallet.enums

enum class Network() {
    MAINNET,
    TESTNET,
}
