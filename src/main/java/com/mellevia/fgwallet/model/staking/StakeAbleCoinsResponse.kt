/*
 * Wraps the coin list, which unlike the other models is non-null.
 */
package com.mellevia.fgwallet.model.staking

data class StakeAbleCoinsResponse(
    val data: List<CoinItem>
)
