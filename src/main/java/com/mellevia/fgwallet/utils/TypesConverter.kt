package com.mellevia.fgwallet.utils

import java.nio.ByteBuffer

/**
 * Big-endian conversions for the peers kept in the database.
 */
object TypesConverter {
    fun intToBytes(value: Int): ByteArray = ByteBuffer.allocate(Int.SIZE_BYTES).putInt(value).array()
    fun long2byteArray(value: Long): ByteArray = ByteBuffer.allocate(Long.SIZE_BYTES).putLong(value).array()
    fun bytesToInt(bytes: ByteArray): Int = ByteBuffer.wrap(bytes).int
    fun byteArray2long(bytes: ByteArray): Long = ByteBuffer.wrap(bytes).long
}
