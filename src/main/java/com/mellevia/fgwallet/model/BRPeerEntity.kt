/*
 * Holds the address, port and timestamp of one peer as raw byte arrays, plus a mutable id that
 * starts at 0.
 */
package com.mellevia.fgwallet.model

class BRPeerEntity(address: ByteArray, port: ByteArray, timeStamp: ByteArray) {

    var id: Int = 0
    val address: ByteArray
    val port: ByteArray
    val timeStamp: ByteArray

    init {
        this.address = address
        this.port = port
        this.timeStamp = timeStamp
    }

}
