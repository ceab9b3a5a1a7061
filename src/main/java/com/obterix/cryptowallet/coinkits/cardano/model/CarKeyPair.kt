package com.obterix.cryptowallet.coinkits.cardano.model

import org.whispersystems.curve25519.java.ge_p3
import org.whispersystems.curve25519.java.ge_p3_tobytes
import org.whispersystems.curve25519.java.ge_scalarmult_base
import org.whispersystems.curve25519.java.sc_muladd
import org.whispersystems.curve25519.java.sc_reduce

import java.security.MessageDigest

/**
 * An Ed25519 key pair whose private key is the 64-byte extended key kL‖kR (BIP32-Ed25519),
 * used as it is, without hashing it first.
 */
class CarKeyPair(val publicKey: ByteArray, val privateKey: ByteArray) {

    /**
     * r = H(kR‖M) mod L, R = rB, S = (r + H(R‖A‖M)·kL) mod L; returns R‖S.
     */
    fun sign(message: ByteArray): ByteArray {
        val sha512 = MessageDigest.getInstance("SHA-512")
        sha512.update(privateKey, 32, 32)
        val r = sha512.digest(message)
        sc_reduce.sc_reduce(r)
        val point = ge_p3()
        ge_scalarmult_base.ge_scalarmult_base(point, r)
        val signature = ByteArray(64)
        ge_p3_tobytes.ge_p3_tobytes(signature, point)

        sha512.update(signature, 0, 32)
        sha512.update(publicKey)
        val h = sha512.digest(message)
        sc_reduce.sc_reduce(h)
        val s = ByteArray(32)
        sc_muladd.sc_muladd(s, h, privateKey, r)
        System.arraycopy(s, 0, signature, 32, 32)
        return signature
    }
}
