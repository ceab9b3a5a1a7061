package com.obterix.cryptowallet.coinkits.hdwallet.bip39

import org.bitcoinj.crypto.MnemonicCode
import java.text.Normalizer

/**
 * The BIP39 word lists: English (bitcoinj ships it) and the app's assets
 * words/<code>-BIP39Words.txt, read through the class loader (the APK's assets/ folder).
 */
enum class ACTLanguages(val code: String, private val languageName: String) {
    English("en", "English"),
    Japanese("ja", "Japanese"),
    Chinese("zh", "Chinese_Simplified");

    fun nameLanguage(): String = languageName

    /** The 2048 words, NFKD-normalized; empty when the list cannot be read. */
    val words: List<String> by lazy {
        val stream = ACTLanguages::class.java.classLoader?.getResourceAsStream("assets/words/$code-BIP39Words.txt")
        val lines = stream?.bufferedReader()?.use { r -> r.readLines().map { it.trim() }.filter { it.isNotEmpty() } }
            ?: if (this == English) MnemonicCode.INSTANCE.wordList else emptyList()
        lines.map { Normalizer.normalize(it, Normalizer.Form.NFKD) }
    }

    private val indexes: Map<String, Int> by lazy { words.withIndex().associate { it.value to it.index } }

    fun indexOf(word: String): Int = indexes[Normalizer.normalize(word, Normalizer.Form.NFKD)] ?: -1

    companion object {
        /** The first language whose list holds every word of the phrase, or null. */
        fun detectTypeWithMnemonic(mnemonic: String?): ACTLanguages? {
            val words = ACTBIP39.split(mnemonic ?: return null)
            if (words.isEmpty()) return null
            return values().firstOrNull { lang -> words.all { lang.indexOf(it) >= 0 } }
        }
    }
}
