/*
 * Wraps an optional Data record holding key and address strings.
 */
package com.mellevia.fgwallet.model.staking

import java.io.Serializable

data class AdaAddressModel(val data: Data? = null) {
    /**
     * Each field defaults to null.
     */
    data class Data(
        val privateKey: String? = null,
        val byronAddress: String? = null,
        val shelleyAddress: String? = null,
        val stakeAddress: String? = null
    ): Serializable
}
