package com.obterix.cryptowallet.base

import com.obterix.cryptowallet.CoinNetwork
import com.obterix.cryptowallet.models.GasPrice
import com.obterix.cryptowallet.models.TransferTokenModel

/**
 * Fee estimation for a transfer model, plus the gas price set of a network.
 */
interface ITransactionFee {

    /**
     * Estimate Fee with amount and to address
     *
     * @param model
     * @param coinNetwork
     */
    suspend fun getEstGas(model: TransferTokenModel, coinNetwork: CoinNetwork): Double

    /**
     * Get All Gas Price
     *
     * @param coinNetwork
     */
    suspend fun getAllGasPrice(coinNetwork: CoinNetwork): GasPrice
}
