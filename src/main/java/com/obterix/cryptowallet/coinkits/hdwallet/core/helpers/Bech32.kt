package com.obterix.cryptowallet.coinkits.hdwallet.core.helpers

/**
 * BIP-173 Bech32 with no length limit (Cardano Shelley addresses are over 90 characters).
 * [data] is the 5-bit data part without the checksum.
 */
object Bech32 {
    private const val CHARSET = "qpzry9x8gf2tvdw0s3jn54khce6mua7l"
    private val GENERATOR = intArrayOf(0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3)

    class Bech32Data(val hrp: String, val data: ByteArray)

    private fun polymod(values: ByteArray): Int {
        var chk = 1
        for (v in values) {
            val top = chk ushr 25
            chk = ((chk and 0x1ffffff) shl 5) xor (v.toInt() and 0xff)
            for (i in 0..4) if ((top ushr i) and 1 == 1) chk = chk xor GENERATOR[i]
        }
        return chk
    }

    private fun expandHrp(hrp: String): ByteArray =
        ByteArray(hrp.length * 2 + 1) { i ->
            when {
                i < hrp.length -> (hrp[i].code ushr 5).toByte()
                i == hrp.length -> 0
                else -> (hrp[i - hrp.length - 1].code and 31).toByte()
            }
        }

    fun bech32Encode(hrp: String, data: ByteArray): String {
        val mod = polymod(expandHrp(hrp) + data + ByteArray(6)) xor 1
        val checksum = ByteArray(6) { ((mod ushr (5 * (5 - it))) and 31).toByte() }
        return hrp + "1" + (data + checksum).joinToString("") { CHARSET[it.toInt()].toString() }
    }

    /** Throws IllegalArgumentException on mixed case, a bad character or a bad checksum. */
    fun bech32Decode(bech: String): Bech32Data {
        require(bech == bech.lowercase() || bech == bech.uppercase()) { "mixed case" }
        val str = bech.lowercase()
        val pos = str.lastIndexOf('1')
        require(pos >= 1 && pos + 7 <= str.length) { "no separator" }
        val hrp = str.substring(0, pos)
        require(hrp.all { it.code in 33..126 }) { "bad prefix" }
        val values = ByteArray(str.length - pos - 1) {
            val d = CHARSET.indexOf(str[pos + 1 + it])
            require(d >= 0) { "bad character" }
            d.toByte()
        }
        require(polymod(expandHrp(hrp) + values) == 1) { "bad checksum" }
        return Bech32Data(hrp, values.copyOf(values.size - 6))
    }

    /** Regroups bits, e.g. 8 to 5 or 5 to 8; without [pad], left-over bits must be zero and fewer than [fromBits]. */
    fun convertBits(data: ByteArray, inStart: Int, inLen: Int, fromBits: Int, toBits: Int, pad: Boolean): ByteArray {
        var acc = 0
        var bits = 0
        val out = java.io.ByteArrayOutputStream()
        val maxv = (1 shl toBits) - 1
        for (i in inStart until inStart + inLen) {
            val value = data[i].toInt() and 0xff
            require(value ushr fromBits == 0) { "bad value" }
            acc = (acc shl fromBits) or value
            bits += fromBits
            while (bits >= toBits) {
                bits -= toBits
                out.write((acc ushr bits) and maxv)
            }
        }
        if (pad) {
            if (bits > 0) out.write((acc shl (toBits - bits)) and maxv)
        } else require(bits < fromBits && ((acc shl (toBits - bits)) and maxv) == 0) { "bad padding" }
        return out.toByteArray()
    }
}
