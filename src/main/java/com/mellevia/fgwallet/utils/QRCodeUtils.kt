/*
 * Encodes a string as a QR code with ZXing and paints the resulting module matrix into a
 * black-on-white bitmap. Empty input, or input the encoder rejects with an illegal argument,
 * yields null instead of a bitmap.
 */
package com.mellevia.fgwallet.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix

/**
 * Utility providing an encode function for qr code
 */
object QRCodeUtils {
    /**
     * Width and height in pixels requested from the encoder.
     */
    private const val SIZE_IMAGE = 400

    @Throws(WriterException::class)
    @JvmStatic
    fun textToQRBitmap(address: String): Bitmap? {

        if (EmptyUtils.isEmpty(address)) return null

        val bitMatrix: BitMatrix
        try {
            // Passing null as the hints makes ZXing use its default encoding settings.
            bitMatrix = MultiFormatWriter().encode(address,
                    BarcodeFormat.QR_CODE,
                    SIZE_IMAGE, SIZE_IMAGE, null)


        } catch (ex: IllegalArgumentException) {
            // Only IllegalArgumentException becomes null here; a WriterException from encode
            // reaches the caller, as @Throws declares.
            return null
        }

        val bitMatrixWidth = bitMatrix.width

        val bitMatrixHeight = bitMatrix.height

        // Pixels are stored row by row at index y * width + x, so module (3, 2) in a 400-wide
        // matrix lands at index 803.
        val pixels = IntArray(bitMatrixWidth * bitMatrixHeight)

        for (y in 0 until bitMatrixHeight) {
            val offset = y * bitMatrixWidth

            for (x in 0 until bitMatrixWidth) {
                // A set module is painted black and an unset one white.
                pixels[offset + x] = if (bitMatrix.get(x, y))
                    Color.BLACK
                else
                    Color.WHITE
            }
        }
        // RGB_565 has no alpha channel and uses 2 bytes per pixel, which is enough for two opaque
        // colours.
        val bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight,
                Bitmap.Config.RGB_565)
        bitmap.setPixels(pixels, 0, SIZE_IMAGE, 0, 0, bitMatrixWidth, bitMatrixHeight)

        return bitmap
    }

}
