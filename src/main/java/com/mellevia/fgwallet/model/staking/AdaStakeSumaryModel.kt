/*
 * Holds a stake address's status, epoch and amount totals, every field nullable with a null
 * default.
 */
package com.mellevia.fgwallet.model.staking

import java.io.Serializable

/**
 * Amounts stay strings; pool_id, drep_id and error are var, so they can be set after construction.
 */
data class AdaStakeSumaryModel(
    val stake_address: String? = null,
    val active: Boolean? = null,
    val active_epoch: Long? = null,
    val controlled_amount: String? = null,
    val rewards_sum: String? = null,
    val withdrawals_sum: String? = null,
    val reserves_sum: String? = null,
    val treasury_sum: String? = null,
    val withdrawable_amount: String? = null,
    var pool_id: String? = null,
    var drep_id: String? = null,
    var error: String? = null
): Serializable
