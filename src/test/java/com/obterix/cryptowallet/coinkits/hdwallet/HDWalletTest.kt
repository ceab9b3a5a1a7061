package com.obterix.cryptowallet.coinkits.hdwallet

import com.obterix.cryptowallet.coinkits.hdwallet.bip32.ACTCoin
import com.obterix.cryptowallet.coinkits.hdwallet.bip32.ACTNetwork
import com.obterix.cryptowallet.coinkits.hdwallet.bip32.ACTPrivateKey
import com.obterix.cryptowallet.coinkits.hdwallet.bip39.ACTBIP39
import com.obterix.cryptowallet.coinkits.hdwallet.bip39.ACTBIP39Exception
import com.obterix.cryptowallet.coinkits.hdwallet.bip44.ACTAddress
import com.obterix.cryptowallet.coinkits.hdwallet.bip44.ACTHDWallet
import com.obterix.cryptowallet.coinkits.hdwallet.bip44.isAddress
import com.obterix.cryptowallet.coinkits.hdwallet.core.ACTDerivationNode
import com.obterix.cryptowallet.coinkits.hdwallet.core.helpers.Bech32
import com.obterix.cryptowallet.coinkits.hdwallet.core.helpers.fromHexToByteArray
import com.obterix.cryptowallet.coinkits.hdwallet.core.helpers.toHexString
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HDWalletTest {
    private val abandon = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"

    @Test
    fun bip39KnownSeedAndBadChecksum() {
        assertEquals(abandon, ACTBIP39.mnemonicFromEntropy(ByteArray(16)))
        assertEquals(
            "c55257c360c07c72029aebc1b53c05ed0362ada38ead3e3e9efa3708e53495531f09a6987599d18264c1e1c92f2cf141630c7a3c4ab7c81b2f001698e7463b04",
            ACTBIP39.toSeed(abandon, "TREZOR").toHexString()
        )
        val badChecksum = abandon.replace("about", "abandon")
        assertEquals(abandon, ACTBIP39.correctMnemonic(badChecksum))
        assertTrue(runCatching { ACTBIP39.toEntropy(badChecksum) }.exceptionOrNull() is ACTBIP39Exception)
        assertTrue(runCatching { ACTBIP39.correctMnemonic("$abandon notaword") }.exceptionOrNull() is ACTBIP39Exception)
    }

    @Test
    fun derivationGivesKnownKeysAndAddresses() {
        // BIP32 test vector 1: m -> m/0H
        val btc = ACTNetwork(ACTCoin.Bitcoin, false)
        val master = ACTPrivateKey(
            fromHexToByteArray("e8f32e723decf4051aefac8e2c93c9c5b214313817cdb01a1494b917c8436b35"),
            fromHexToByteArray("873dff81c02f525623fd1fe5167eac3a55a049de3d314bb42ee227ffed37d508"), btc
        )
        val child = master.derived(ACTDerivationNode(0, true))
        assertEquals("edb2e14f9ee77d26dd93b4ecede8d16ed408ce149b6cd80b0715a2d911a0afea", child.raw.toHexString())
        assertEquals("47fdacbd0f1097043b78c63c20c34ef4ed9a111d980047ad16282c7ae6236141", child.chainCode.toHexString())

        // BIP44 m/44'/0'/0'/0/0 of the "abandon ... about" phrase
        val wallet = ACTHDWallet(abandon)
        assertEquals("1LqBGSKuX5yYUonjxT5qGfpUsXKYYWeabA",
            ACTAddress(wallet.privateKeyWith("m/44'/0'/0'/0/0", btc).publicKey()).rawAddressString())

        // Cardano Icarus root key (CIP-3 test vector)
        val cardano = ACTNetwork(ACTCoin.Cardano, false)
        val root = ACTHDWallet("eight country switch draw meat scout mystery blade tip drift useless good keep usage title")
            .privateKeyWith("m", cardano)
        assertEquals(
            "c065afd2832cd8b087c4d9ab7011f481ee1e0721e78ea5dd609f3ab3f156d245d176bd8fd4ec60b4731c3918a2a72a0226c0cd119ec35b47e4d55884667f552a23f7fdcd4a10c6cd2c7393ac61d877873e248f417634aa3d812af327ffe9d620",
            (root.raw + root.chainCode).toHexString()
        )
    }

    @Test
    fun base58AndBech32RoundTripAndRefuseBadChecksum() {
        assertTrue(isAddress("rHb9CJAWyB4rj91VRWn96DkukG4bwdtyTh", ACTCoin.Ripple))
        assertFalse(isAddress("rHb9CJAWyB4rj91VRWn96DkukG4bwdtyTj", ACTCoin.Ripple))

        val decoded = Bech32.bech32Decode("abcdef1qpzry9x8gf2tvdw0s3jn54khce6mua7lmqqqxw")
        assertEquals("abcdef", decoded.hrp)
        assertEquals("abcdef1qpzry9x8gf2tvdw0s3jn54khce6mua7lmqqqxw", Bech32.bech32Encode(decoded.hrp, decoded.data))
        assertTrue(runCatching { Bech32.bech32Decode("abcdef1qpzry9x8gf2tvdw0s3jn54khce6mua7lmqqqxx") }.isFailure)

        val bytes = ByteArray(57) { it.toByte() }
        val long = Bech32.bech32Encode("addr", Bech32.convertBits(bytes, 0, bytes.size, 8, 5, true))
        assertTrue(long.length > 90)
        val back = Bech32.bech32Decode(long).data
        assertArrayEquals(bytes, Bech32.convertBits(back, 0, back.size, 5, 8, false))
    }
}
