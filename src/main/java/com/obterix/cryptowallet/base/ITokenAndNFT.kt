package com.obterix.cryptowallet.base

import com.obterix.cryptowallet.CoinNetwork

/**
 * Token calls are keyed by contract address. Only the history call allows a null contract address.
 */
interface ITokenAndNFT {
    /**
     * Get balance of token for address
     *
     * @param address
     * @param contractAddress
     * @param coinNetwork
     */
    suspend fun getBalanceToken(address: String, contractAddress: String, coinNetwork: CoinNetwork): Double

    /**
     * Transfer token
     *
     * @param dataSigned
     * @param coinNetwork
     */
    suspend fun TransferToken(dataSigned: String, coinNetwork: CoinNetwork): String?

    /**
     * Get history transaction of token
     *
     * @param address
     * @param contractAddress
     * @param coinNetwork
     */
    suspend fun getTransactionHistoryToken(address: String, contractAddress: String?, coinNetwork: CoinNetwork): Any?

    suspend fun getNFT()
}
