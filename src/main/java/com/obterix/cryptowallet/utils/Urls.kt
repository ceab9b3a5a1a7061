package com.obterix.cryptowallet.utils

import com.obterix.cryptowallet.Config

/**
 * The Bitcoin API URLs; networkType is the chain name, "main" or "test3".
 */
object Urls {
    const val BITCOIN_API = "https://api.blockcypher.com/v1/btc/"

    fun getBitcoinApiBalance(networkType: String, address: String): String =
        "${Config.baseUrl(BITCOIN_API)}$networkType/addrs/$address/balance"

    fun getBitcoinApiTransaction(networkType: String, address: String): String =
        "${Config.baseUrl(BITCOIN_API)}$networkType/addrs/$address/full"

    fun getBitcoinApiCreateNewTransaction(networkType: String): String =
        "${Config.baseUrl(BITCOIN_API)}$networkType/txs/new"
}
