package com.mellevia.fgwallet.model.bitcoin

/**
 * An unspent output: its transaction (txid in display order), index, value in satoshi, locking script in hex,
 * and the xpub path ("M/chain/index") of its address when it is one of the xpub's.
 */
data class UnspentOutputsItem(
        val tx_hash_big_endian: String,
        val tx_output_n: Long,
        val value: Long,
        val script: String,
        val xpub: Xpub?
)
