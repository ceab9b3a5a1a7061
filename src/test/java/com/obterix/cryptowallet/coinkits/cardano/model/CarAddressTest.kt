package com.obterix.cryptowallet.coinkits.cardano.model

import org.bouncycastle.util.encoders.Hex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CarAddressTest {

    @Test
    fun byronAndShelleyAddressesAreCheckedAndBuiltFromTheKey() {
        assertTrue(CarAddress.isValidAddress("Ae2tdPwUPEZFRbyhz3cpfC2CumGzNkFBN2L42rcUc2yjQpEkxDbkPodpMAi"))
        assertTrue(CarAddress.isValidAddress(SHELLEY))
        assertFalse(CarAddress.isValidAddress("Ae2tdPwUPEZFRbyhz3cpfC2CumGzNkFBN2L42rcUc2yjQpEkxDbkPodpMAj"))
        // A valid address less its last letter: its bytes declare arrays too large to allocate.
        assertFalse(CarAddress.isValidAddress("Ae2tdPwUPEZ4TEWhuhHCUofn9VLDjPecWj4BG76ajWKzhiq8B6iuum9jkc"))
        assertFalse(CarAddress.isValidAddress(SHELLEY.replace("se35a3x", "se35a3y")))
        // The Icarus address of this key by cardano-serialization-lib 15.0.3.
        val publicKey = Hex.decode("e4030998cfd5ad1723c169f956aa0b9eb8619b5992bd612c2af428ebc79f8df0")
        assertEquals("Ae2tdPwUPEZAJvz3vixszEDnj4PYAjyotZCX6rDxcGLJQpVVzFx1Lj49shB",
            CarAddress.fromPublicKey(publicKey, ByteArray(32) { 0x11 }))
    }

    companion object {
        // CIP-19 test vector (base address, key hash / key hash).
        const val SHELLEY = "addr1qx2fxv2umyhttkxyxp8x0dlpdt3k6cwng5pxj3jhsydzer3n0d3vllmyqwsx5wktcd8cc3sq835lu7drv2xwl2wywfgse35a3x"
    }
}
