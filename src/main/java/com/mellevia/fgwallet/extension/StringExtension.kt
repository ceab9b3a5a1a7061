package com.mellevia.fgwallet.extension

/**
 * The hex digits, in both cases, for the conversions in StringExt.
 */
object StringExtension {
    private val upper = "0123456789ABCDEF".toCharArray()
    private val lower = "0123456789abcdef".toCharArray()

    fun DIGITS_UPPER(): CharArray = upper
    fun DIGITS_LOWER(): CharArray = lower
}
