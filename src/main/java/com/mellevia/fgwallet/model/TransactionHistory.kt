/*
 * Holds one wallet transaction as a Java-serializable data class: direction, time, block, hash,
 * fee, sender and recipient address lists, amounts and optional memo data.
 */
package com.mellevia.fgwallet.model

import java.io.Serializable
import java.math.BigDecimal

/**
 * The transient transaction field is skipped by Java serialization, so it comes back null after
 * deserializing.
 */
data class TransactionHistory(

        @Transient var transaction: Any?,
        var isReceived: Boolean,
        var timeStamp: Long,
        var blockHeight: Int,
        var txHash: ByteArray?,
        var txReversed: String,
        var fee: BigDecimal,
    //a list of to (recipients) addresses
        var to: ArrayList<String>,
    //a list of from (senders) addresses
        var from: ArrayList<String>,
        var balanceAfterTx: BigDecimal?,
        var txSize: Int,
        var amount: BigDecimal,
        var isValid: Boolean,
        var iso: String,
        var memo: String?,
        var memoRipple: MemoData?,
        var network: BlockchainNetwork? = null

) : Serializable
