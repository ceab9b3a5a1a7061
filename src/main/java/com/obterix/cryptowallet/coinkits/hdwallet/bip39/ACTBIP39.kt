package com.obterix.cryptowallet.coinkits.hdwallet.bip39

import org.bouncycastle.crypto.digests.SHA512Digest
import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator
import org.bouncycastle.crypto.params.KeyParameter
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.Normalizer

/**
 * BIP39: mnemonic <-> entropy with the SHA-256 checksum, and the PBKDF2-HMAC-SHA512 seed.
 */
object ACTBIP39 {

    fun split(mnemonic: String): List<String> =
        Normalizer.normalize(mnemonic, Normalizer.Form.NFKD).trim().split(Regex("[\\s\u3000]+")).filter { it.isNotEmpty() }

    /** A new phrase of [strength] bits of entropy (128..256, a multiple of 32). */
    fun generateMnemonic(strength: Int = 128, language: ACTLanguages = ACTLanguages.English): String =
        mnemonicFromEntropy(ByteArray(strength / 8).also { SecureRandom().nextBytes(it) }, language)

    fun mnemonicFromEntropy(entropy: ByteArray, language: ACTLanguages = ACTLanguages.English): String {
        if (entropy.size !in 16..32 || entropy.size % 4 != 0) throw ACTBIP39Exception("Invalid entropy length")
        if (language.words.size != 2048) throw ACTBIP39Exception("Word list not available")
        val hash = MessageDigest.getInstance("SHA-256").digest(entropy)
        val bits = entropy.size * 8 + entropy.size / 4
        fun bit(i: Int): Int {
            val b = if (i < entropy.size * 8) entropy[i / 8] else hash[(i - entropy.size * 8) / 8]
            return (b.toInt() ushr (7 - i % 8)) and 1
        }
        return (0 until bits / 11).joinToString(" ") { w ->
            language.words[(0 until 11).fold(0) { acc, j -> (acc shl 1) or bit(w * 11 + j) }]
        }
    }

    /** The entropy of a phrase; with [checkChecksum] a wrong checksum word throws. */
    fun toEntropy(mnemonic: String, checkChecksum: Boolean = true): ByteArray {
        val words = split(mnemonic)
        if (words.size % 3 != 0 || words.size !in 12..24) throw ACTBIP39Exception("Invalid number of words")
        val language = ACTLanguages.detectTypeWithMnemonic(mnemonic) ?: throw ACTBIP39Exception("Word not in list")
        val indexes = words.map { language.indexOf(it) }
        val entropy = ByteArray(words.size * 11 * 32 / 33 / 8)
        for (i in 0 until entropy.size * 8) {
            if ((indexes[i / 11] ushr (10 - i % 11)) and 1 == 1) entropy[i / 8] = (entropy[i / 8].toInt() or (0x80 ushr (i % 8))).toByte()
        }
        if (checkChecksum && mnemonicFromEntropy(entropy, language).split(" ").last() != language.words[indexes.last()]) {
            throw ACTBIP39Exception("Invalid checksum")
        }
        return entropy
    }

    /** The same words with the last (checksum) word recomputed; throws on an unknown word or count. */
    fun correctMnemonic(mnemonic: String): String {
        val language = ACTLanguages.detectTypeWithMnemonic(mnemonic) ?: throw ACTBIP39Exception("Word not in list")
        val last = mnemonicFromEntropy(toEntropy(mnemonic, false), language).split(" ").last()
        return (mnemonic.trim().split(Regex("[\\s\u3000]+")).dropLast(1) + last).joinToString(" ")
    }

    /** The 64-byte BIP39 seed: PBKDF2-HMAC-SHA512, 2048 rounds, salt "mnemonic" + passphrase, NFKD. */
    fun toSeed(mnemonic: String, passphrase: String = ""): ByteArray {
        val phrase = split(mnemonic).joinToString(" ")
        val salt = Normalizer.normalize("mnemonic$passphrase", Normalizer.Form.NFKD)
        return pbkdf2(phrase.toByteArray(Charsets.UTF_8), salt.toByteArray(Charsets.UTF_8), 2048, 64)
    }

    fun pbkdf2(password: ByteArray, salt: ByteArray, iterations: Int, length: Int): ByteArray {
        val generator = PKCS5S2ParametersGenerator(SHA512Digest())
        generator.init(password, salt, iterations)
        return (generator.generateDerivedParameters(length * 8) as KeyParameter).key
    }
}
