/*
 * Decompresses a gzip byte array fully in memory. It returns null for null or empty input, and
 * also when reading fails, such as on data that is not valid gzip.
 */
package com.mellevia.fgwallet.utils

import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.zip.GZIPInputStream
import kotlin.jvm.JvmStatic
import org.apache.commons.compress.utils.IOUtils

class BRCompressor {

    companion object {
        val TAG: String = BRCompressor::class.java.name

        @JvmStatic
        fun gZipExtract(compressed: ByteArray?): ByteArray? {
            if (compressed == null || compressed.isEmpty()) return null
            try {
                // use closes the stream even when reading throws.
                return GZIPInputStream(ByteArrayInputStream(compressed)).use { IOUtils.toByteArray(it) }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return null
        }
    }

}
