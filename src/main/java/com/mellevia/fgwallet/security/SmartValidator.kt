package com.mellevia.fgwallet.security

import android.content.Context
import com.mellevia.fgwallet.utils.Bip39Reader
import java.text.Normalizer
import org.bitcoinj.crypto.MnemonicCode
import org.bitcoinj.crypto.MnemonicException

/**
 * Checks of paper key words and phrases against the BIP39 word lists.
 */
object SmartValidator {

    fun isWordValid(ctx: Context, word: String): Boolean =
            Bip39Reader.bip39List(ctx, null).contains(Bip39Reader.cleanWord(word))

    /** NFKD, trimmed, with each run of white space made one space. */
    fun cleanPaperKey(phrase: String): String =
            Normalizer.normalize(phrase, Normalizer.Form.NFKD).trim().replace("\\s+".toRegex(), " ")

    /** Every word is in the phrase's word list, and the BIP39 checksum holds. */
    fun isPaperKeyValid(ctx: Context, phrase: String): Boolean {
        val wordList = Bip39Reader.detectWords(ctx, phrase) ?: return false
        return try {
            MnemonicCode(wordList.joinToString("\n").byteInputStream(), null).check(cleanPaperKey(phrase).split(" "))
            true
        } catch (e: MnemonicException) {
            false
        }
    }
}
