package com.mellevia.fgwallet.utils

import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BRCompressorTest {
    @Test
    fun extractsGzipAndRefusesEmptyOrBrokenInput() {
        val plain = "wallet-protobuf".toByteArray()
        val zipped = ByteArrayOutputStream().also { GZIPOutputStream(it).use { z -> z.write(plain) } }.toByteArray()
        assertArrayEquals(plain, BRCompressor.gZipExtract(zipped))
        assertNull(BRCompressor.gZipExtract(ByteArray(0)))
        assertNull(BRCompressor.gZipExtract(plain))
    }
}
