/*
 * Bundles a possibly null pool with the crypto amount, price and address as serializable strings.
 */
package com.mellevia.fgwallet.model.staking

import java.io.Serializable

data class DataConfirmStakingModel(
    var poolModel: PoolModel?,
    var amountCrypto: String,
    var amountPrice: String,
    var address: String
): Serializable
