package com.mellevia.fgwallet.model.staking

import java.io.Serializable

/**
 * This wrapper and the nested Data and Unlocking implement Serializable, and amounts
 * stay strings.
 */
data class CennzStakingSummaryModel(val data: Data? = null): Serializable {
    data class Data(
        val reserved: String? = null,
        val staked: String? = null,
        val unlocking: List<Unlocking>? = null,
        val validators: List<String>? = null,
        val available: String? = null,
        val reward: String? = null
    ): Serializable

    data class Unlocking(
        val unstaking: String? = null,
        val withdraw_in_days: Long? = null
    ): Serializable
}
