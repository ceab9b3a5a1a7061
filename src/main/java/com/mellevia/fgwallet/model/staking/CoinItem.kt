/*
 * Describes one coin entry with a pool id and yearly earning estimate, all as nullable strings.
 */
package com.mellevia.fgwallet.model.staking

import java.io.Serializable

data class CoinItem(
    var coin: String?,
    val pool_id: String?,
    val estimate_earn_per_year: String?,
    var coinType: String? = null,
    var isLoaded: Boolean? = false
) : Serializable
