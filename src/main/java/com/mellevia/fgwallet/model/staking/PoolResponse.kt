/*
 * Wraps a list of pools with an expiry value, both nullable.
 */
package com.mellevia.fgwallet.model.staking

data class PoolResponse(
    val data: List<PoolModel>? = null,
    val expired_at: Long? = null
)
