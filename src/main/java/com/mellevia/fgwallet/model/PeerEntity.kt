/*
 * Holds a peer's address, port and timestamp as raw byte arrays, with TAG set to the class's fully
 * qualified name.
 */
package com.mellevia.fgwallet.model

class PeerEntity(val peerAddress: ByteArray, val peerPort: ByteArray, val peerTimeStamp: ByteArray) {
    companion object {
        val TAG: String = PeerEntity::class.java.name
    }
}
