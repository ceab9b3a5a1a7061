package com.mellevia.fgwallet.model.bitcoin

/**
 * One transaction of a multiaddr answer; amounts in satoshi, result is its net effect on the asked addresses.
 */
data class TxsItem(
        val hash: String,
        val time: Long,
        val block_height: Long,
        val fee: Long,
        val balance: Long,
        val size: Long,
        val result: Long,
        val double_spend: Boolean,
        val inputs: List<InputsItem>?,
        val out: List<OutItem>?
)
