package com.obterix.cryptowallet.base

import com.obterix.cryptowallet.CoinNetwork
import com.obterix.cryptowallet.models.TransferResponseModel

/**
 * Per-coin operations. Address and network default to null, so each implementation decides what an
 * omitted value means.
 */
abstract class BaseCoinManager {
    /**
     * Get address
     */
    abstract fun getAddress():String?

    /**
     * Get balance of address
     *
     * @param address
     * @param coinNetwork
     */
    abstract suspend fun getBalance(address: String? = null, coinNetwork: CoinNetwork? = null):Double

    /**
     * Get history transaction
     *
     * @param address
     * @param coinNetwork
     */
    abstract suspend fun getTransactionHistory(address: String? = null, coinNetwork: CoinNetwork? = null): Any?

    /**
     * Get chain id
     *
     * @param coinNetwork
     */
    abstract suspend fun getChainId(coinNetwork: CoinNetwork): String?

    /**
     * Transfer coin
     *
     * @param dataSigned
     * @param coinNetwork
     */
    abstract suspend fun transfer(dataSigned: String, coinNetwork: CoinNetwork): TransferResponseModel?

}
