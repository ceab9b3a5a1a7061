package com.mellevia.fgwallet.model.bitcoin

/**
 * One address or xpub of a multiaddr answer; account_index is the next unused receive index.
 */
data class XPubAddressModel(
        val address: String?,
        val final_balance: Long,
        val n_tx: Long,
        val account_index: Long,
        val change_index: Long
)
