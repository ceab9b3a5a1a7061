package com.obterix.cryptowallet.coinkits.hdwallet.bip44

import com.obterix.cryptowallet.coinkits.hdwallet.bip32.ACTCoin
import com.obterix.cryptowallet.coinkits.hdwallet.bip32.ACTNetwork
import com.obterix.cryptowallet.coinkits.hdwallet.bip32.ACTPrivateKey
import com.obterix.cryptowallet.coinkits.hdwallet.bip39.ACTBIP39
import com.obterix.cryptowallet.coinkits.hdwallet.core.ACTDerivationNode

/**
 * The HD wallet of a BIP39 phrase. Bitcoin and Ripple derive BIP32 secp256k1 keys from the seed;
 * Cardano derives BIP32-Ed25519 keys from the Icarus root (CIP-3) of the entropy.
 */
class ACTHDWallet(private val mnemonic: String) {

    private val seed: ByteArray by lazy { ACTBIP39.toSeed(mnemonic) }

    /** The BIP39 seed; for Centrality the 32-byte Substrate mini-secret of the entropy. */
    fun calculateSeed(network: ACTNetwork): ByteArray =
        if (network.coin == ACTCoin.Centrality) {
            ACTBIP39.pbkdf2(ACTBIP39.toEntropy(mnemonic, false), "mnemonic".toByteArray(), 2048, 64).copyOf(32)
        } else seed

    fun privateKeyWith(path: String, network: ACTNetwork): ACTPrivateKey =
        ACTDerivationNode.parse(path).fold(masterKey(network)) { key, node -> key.derived(node) }

    /** The BIP44 receive (change = 0) or change (1) key chain of account 0. */
    fun accountKey(network: ACTNetwork, change: Int = 0): ACTPrivateKey =
        privateKeyWith("m/44'/${network.coin.coinType}'/0'/$change", network)

    private fun masterKey(network: ACTNetwork): ACTPrivateKey {
        if (network.coin == ACTCoin.Cardano) {
            val root = ACTBIP39.pbkdf2(ByteArray(0), ACTBIP39.toEntropy(mnemonic, false), 4096, 96)
            root[0] = (root[0].toInt() and 0xf8).toByte()
            root[31] = ((root[31].toInt() and 0x1f) or 0x40).toByte()
            return ACTPrivateKey(root.copyOf(64), root.copyOfRange(64, 96), network)
        }
        val i = ACTPrivateKey.hmac("Bitcoin seed".toByteArray(), seed)
        return ACTPrivateKey(i.copyOf(32), i.copyOfRange(32, 64), network)
    }
}
