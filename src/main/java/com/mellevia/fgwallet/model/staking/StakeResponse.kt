/*
 * Models a stake reply wrapped in two status envelopes, each with its own code and message text.
 */
package com.mellevia.fgwallet.model.staking

data class StakeResponse(
    val code: Int,
    val `data`: Data?,
    val message: String
) {
    data class Data(
        val code: Int,
        val `data`: Data?,
        val msg: String
    ) {
        data class Data(
            val amount: Int,
            val memo: String,
            val tx_id: String,
            val type: String,
            val voter_address: String
        )
    }
}
