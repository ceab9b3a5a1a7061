/*
 * Static helpers for null-or-empty checks, for splitting a slash-separated address path, for
 * lenient BigDecimal parsing and for truncating decimal strings.
 */
package com.mellevia.fgwallet.utils

import java.math.BigDecimal

class Utils {
    companion object {
        @JvmStatic
        fun isNullOrEmpty(str: String?): Boolean {
            return str == null || str.isEmpty()
        }

        @JvmStatic
        fun isNullOrEmpty(arr: ByteArray?): Boolean {
            return arr == null || arr.isEmpty()
        }

        @JvmStatic
        fun isNullOrEmpty(collection: Collection<*>?): Boolean {
            return null == collection || collection.isEmpty()
        }

        /**
         * Needs at least three segments, with the second and third numeric, e.g. "m/1/5" gives
         * isBtc false, type 1, index 5. The first segment is ignored.
         */
        @JvmStatic
        fun parseAddress(path: String, callback: AddressStuff) {
            val np = path.split("/").toTypedArray()
            // True for every type except "1", so "m/0/3" gives true.
            val isBtc = np[1] != "1"
            val type = np[1].toInt()
            val index = np[2].toInt()
            callback.parseAddressInfo(
                isBtc, type, index,
            )
        }

        /**
         * Any unparsable input, including "", returns zero instead of throwing.
         */
        @JvmStatic
        fun safeBigDecimalConvert(string: String): BigDecimal {
            return try {
                BigDecimal(string)
            } catch (e: NumberFormatException) {
                BigDecimal.ZERO
            }
        }

        /**
         * Truncates without rounding to at most `divideAfter` characters before the dot and
         * `complete` after it, e.g. "123.4567" with 5 and 2 gives "123.45", and with 2 and 2 gives
         * "12". `str` must be non-empty.
         */
        fun perfectDecimal(
            str: String,
            divideAfter: Int,
            complete: Int,
        ): String {
            var str = str
            if (str[0] == '.') {
                // The added "0" counts toward `divideAfter`, so ".5" with 1 and 1 gives "0.5".
                str = "0$str"
            }
            var countAfter = 0
            var countEnd = 0
            var isAfter = false
            val value = str
            var result = ""
            var ch: Char
            for (i in 0 until value.length) {
                ch = value[i]
                if (ch == '.' || isAfter) {
                    if (ch == '.') {
                        isAfter = true
                    } else {
                        countEnd++
                        if (countEnd > complete) {
                            // The dot is already kept, so "12.5" with `complete` 0 returns "12.".
                            return result
                        }
                    }
                } else {
                    countAfter++
                    if (countAfter > divideAfter) {
                        return result
                    }
                }
                result += ch
            }
            return result
        }

    }
}
