/*
 * Loads BIP39 mnemonic word lists from app assets, one text file per language code in LANGS, and
 * passes every line through cleanWord before returning it. bip39List gives one language's list, or
 * all languages joined in LANGS order when no language is given. detectWords picks the first
 * language whose list contains the first word of a cleaned paper key. Each call reads the asset
 * files again, because no list is kept between calls.
 */
package com.mellevia.fgwallet.utils

import android.content.Context

import com.mellevia.fgwallet.security.SmartValidator

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.text.Normalizer
import java.util.ArrayList

class Bip39Reader {
    companion object {
        /**
         * Order matters: getAllWords joins the lists in this order and detectWords returns the
         * first list that matches, so "en" wins when a word appears in more than one list.
         */
        var LANGS = arrayOf("en", "ja", "zh")
        const val WORD_LIST_SIZE = 2048

        @JvmStatic
        fun bip39List(app: Context, lang: String?): List<String> {

            if (lang == null) {
                return getAllWords(app)
            }

            var flag = false

            for (word in LANGS){
                if (word.equals(lang, true)){
                    flag = true
                }
            }

            // A code not in LANGS, such as "fr", falls back to the English list.
            return getList(app, if (flag) lang else "en")
        }

        @JvmStatic
        private fun getAllWords(app: Context): List<String> {

            var allWords: MutableList<String> = mutableListOf()

            for (lang in LANGS) {
                val words = getList(app, lang)
                allWords.addAll(words)
            }

            return allWords
        }

        @JvmStatic
        private fun getList(app: Context, lang: String): List<String> {
            // For example, lang "ja" opens "words/ja-BIP39Words.txt".
            val fileName = "words/$lang-BIP39Words.txt"
            val wordList: MutableList<String> = mutableListOf()

            var bufferedReader: BufferedReader? = null

            try {
                val inputStream = app.resources.assets.open(fileName)
                bufferedReader = BufferedReader(InputStreamReader(inputStream))
                var line = bufferedReader.readLine()
                while (line != null) {
                    val word = cleanWord(line)
                    wordList.add(word)
                    line = bufferedReader.readLine()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    bufferedReader?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // Words read before a failure are still returned
            return ArrayList(wordList)
        }



        @JvmStatic
        fun detectWords(app: Context, paperKey: String) : List<String>? {
            if (Utils.isNullOrEmpty(paperKey))
                return null

            // The cleaned key is split on single spaces, and trailing empty pieces are dropped.
            val passPhrase = SmartValidator.cleanPaperKey(paperKey).split(" ".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()

            for (lang in LANGS) {
                val words = getList(app,lang)
                // Only the first word decides the language; if no list contains it, the result is
                // null.
                if (words.contains(passPhrase[0])) {
                    return words
                }
            }
            return null
        }

        // Trims characters <= ' ' at both ends, drops inner spaces and normalizes to NFKD
        @JvmStatic
        fun cleanWord(word: String) : String {
            var start = 0
            var end = word.length - 1
            var foundStart = false

            // Scans forward to the first visible character, then backward from the end. For "  abc
            // \n" this gives start 2 and end 4, so the result is "abc". An all-blank input ends
            // with start = length and end = length - 1, which gives an empty string.
            while (start <= end) {
                val char = if (!foundStart) word[start] else word[end]
                val isEmpty = char <= ' '

                if (!foundStart) {
                    if (!isEmpty) {
                        foundStart = true
                    } else {
                        start++
                    }
                } else {
                    if (!isEmpty) {
                        break
                    } else{
                        end--
                    }
                }

            }

            // The ideographic space U+3000 is removed along with ASCII spaces. NFKD makes composed
            // and decomposed forms of a word compare equal.
            return Normalizer.normalize(
                word.substring(start, end + 1).replace("\u3000", "")
                    .replace(" ", ""), Normalizer.Form.NFKD
            )
        }

    }
}
