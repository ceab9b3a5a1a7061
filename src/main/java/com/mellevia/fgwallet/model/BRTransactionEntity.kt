/*
 * Holds one serialized transaction with its block height, timestamp, hash and txISO. Outside this
 * class, blockheight can change only through setBlockheight, which takes an Int and widens it to
 * Long without loss.
 */
package com.mellevia.fgwallet.model

class BRTransactionEntity(buff: ByteArray?, blockheight: Long, timestamp: Long, txHash: String?, txISO: String?) {

    //serialized transaction in Bytes
    val buff: ByteArray?

    //block height
    var blockheight: Long = 0
        private set

    //timestamp
    var timestamp: Long = 0

    //transaction hash
    var txHash: String?

    var txISO: String?


    init {
        this.buff = buff
        this.blockheight = blockheight
        this.timestamp = timestamp
        this.txHash = txHash
        this.txISO = txISO
    }

    fun setBlockheight(blockheight: Int) {
        this.blockheight = blockheight.toLong()
    }
}
