/*
 * Converts between hex strings, byte arrays and char arrays, checks mnemonic phrases against the
 * corrected form from ACTBIP39, and hashes strings with SHA-256. The hex helpers look up digits in
 * the DIGITS_UPPER and DIGITS_LOWER tables of StringExtension.
 */
package com.mellevia.fgwallet.extension

import com.mellevia.fgwallet.utils.JavaUtil
import com.obterix.cryptowallet.coinkits.hdwallet.bip39.ACTBIP39
import com.obterix.cryptowallet.coinkits.hdwallet.bip39.ACTBIP39Exception
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

private val hexArray = "0123456789ABCDEF".toCharArray()

/**
 * Decodes two chars per byte and ignores case. Each char's index in DIGITS_UPPER() is one nibble,
 * so "0aF1" gives 0x0A and 0xF1. An odd-length string returns length/2 zero bytes, and any char
 * outside the table returns an empty array.
 */
fun String.fromHexToByteArray(): ByteArray {
    val len: Int = this.length / 2
    val byteArray = ByteArray(len)

    if (len * 2 != this.length) {
        return byteArray
    }

    for (i in 0 until len) {
        val firstChar = Character.toUpperCase(this[i*2])
        val secondChar = Character.toUpperCase(this[i*2 + 1])

        if (!StringExtension.DIGITS_UPPER().contains(firstChar) || !StringExtension.DIGITS_UPPER().contains(secondChar))
            return ByteArray(0) // TODO exception

        val firstNumber = StringExtension.DIGITS_UPPER().indexOf(firstChar)
        val secondNumber = StringExtension.DIGITS_UPPER().indexOf(secondChar)
        byteArray[i] = (firstNumber.shl(4) or secondNumber).toByte()
    }
    return byteArray
}

fun ByteArray.toHexString(): String {
    var hex = ""

    for (b in this) {
        // Masking turns negative bytes into 0..255, so -1 becomes 255 and indexes position 15 for
        // both chars.
        val number = 0xFF.and(b.toInt())
        val highChar = StringExtension.DIGITS_LOWER()[number shr 4]
        val lowChar = StringExtension.DIGITS_LOWER()[number and 0x0F]

        hex += highChar
        hex += lowChar
    }

    return hex
}

fun CharArray.toByteArray(): ByteArray {
    val byteArray = ByteArray(this@toByteArray.size) {
        // Only the low eight bits of each char code survive, so '€' (0x20AC) becomes 0xAC.
        this@toByteArray[it].code.toByte()
    }
    return byteArray
}

fun CharArray.toHexString(): String {
    return this.toByteArray().toHexString()
}

// Checks whether the first twelve words match the corrected mnemonic phrase
fun String.isBip39(): Boolean {
    return try {
        val inputMnemonics = this.split(" ")
        val correctMnemonics = ACTBIP39.correctMnemonic(this).split(" ")
        var isValid = true
        // If either list has fewer than twelve words, an IndexOutOfBoundsException is thrown and
        // caught below as false. Words after the twelfth are not compared.
        for (i in 0..11) {
            if (inputMnemonics[i] != correctMnemonics[i]) {
                isValid = false
            }
        }
        isValid
    } catch (e: ACTBIP39Exception) {
        false
    } catch (e: IndexOutOfBoundsException) {
        false
    }
}

fun String.isValid2048(): Boolean {
    try {
        // Valid as long as correctMnemonic does not throw
        ACTBIP39.correctMnemonic(this)
        return true
    } catch (e: ACTBIP39Exception) {
        return false
    }
}

fun ByteArray.pinByteToHex(): String {
    return JavaUtil.bytesToHex(this)
}

fun String.toSHA256(): String {
    // Hashes the UTF-8 bytes of the string, not its chars.
    val digest = MessageDigest.getInstance("SHA-256").digest(this.toByteArray(StandardCharsets.UTF_8))

    return digest.pinByteToHex()
}
