/*
 * Describes one pool's ids, addresses, yearly estimate and ordering, with every field nullable and
 * defaulting to null.
 */
package com.mellevia.fgwallet.model.staking

import java.io.Serializable

data class PoolModel(
    val id: String? = null,
    val address: String? = null,
    val estimate_earn_per_year: String? = null,
    val name: String? = null,
    val payment_address: String? = null,
    val stake_address: String? = null,
    val pool_id: String? = null,
    val order: Long? = null,
    val created_at: String? = null,
    var is_selected: Boolean? = false,
): Serializable
