package com.obterix.cryptowallet.coinkits.hdwallet.bip32

/**
 * A public key with its chain code: 33-byte compressed secp256k1, or 32-byte Ed25519 for Cardano.
 */
class ACTPublicKey(val raw: ByteArray, val chainCode: ByteArray, val network: ACTNetwork)
