/*
 * Pairs a coin with its balances as strings, each amount defaulting to "0.0" when omitted.
 */
package com.mellevia.fgwallet.model.staking

import java.io.Serializable

data class StakeDetailsModel(
    var coinItem: CoinItem,
    var availableAmount: String? = "0.0",
    var stakedAmount: String? = "0.0",
    var frozenAmount: String? = "0.0",
    var unClaimReward: String? = "0.0"
) : Serializable
