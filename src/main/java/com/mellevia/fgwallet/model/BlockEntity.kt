/*
 * Pairs raw block bytes with their height. TAG holds the fully qualified class name.
 */
package com.mellevia.fgwallet.model

class BlockEntity (
        val blockBytes: ByteArray,
        val blockHeight: Int) {

    companion object {
        val TAG: String = BlockEntity::class.java.name
    }

}
