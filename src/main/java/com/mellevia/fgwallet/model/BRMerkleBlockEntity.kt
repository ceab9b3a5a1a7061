/*
 * Holds one serialized merkle block with its height. The mutable id starts at 0.
 */
package com.mellevia.fgwallet.model

class BRMerkleBlockEntity(merkleBlockBuff: ByteArray, blockHeight: Int) {

    var id: Long

    //block height
    var blockHeight: Int = 0

    //serialized merkle block bytes
    val buff: ByteArray?

    init {
        this.id = 0
        this.buff = merkleBlockBuff
        this.blockHeight = blockHeight
    }

}
