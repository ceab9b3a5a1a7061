package com.obterix.cryptowallet

import com.obterix.cryptowallet.enums.Network
import com.obterix.cryptowallet.enums.NetworkName

/**
 * The network a coin manager works on: which chain, main or test, and where its node and
 * explorer API are.
 */
data class CoinNetwork(
    val name: NetworkName,
    val network: Network,
    val rpcUrl: String,
    val apiUrl: String,
    val chainId: Long? = null
)
