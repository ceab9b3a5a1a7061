package com.obterix.cryptowallet.coinkits.ripple.model

import org.bouncycastle.util.encoders.Hex
import org.junit.Assert.assertEquals
import org.junit.Test

class XRPPaymentTest {

    @Test
    fun signedPaymentHashMatchesItsBlob() {
        val payment = XRPPayment("rPVeoePDWjYCzZJG7SozAjx4oNcjvEeNM5", "rPT1Sjq2YGrBMTttX4GZHjKu9dyfzbpAYe",
            1_000_000, 12, 7, 42, "memo")
        val blob = payment.sign(Hex.decode("1f".repeat(32)))
        val fromBlob = XRPPayment.sha512Half(byteArrayOf(0x54, 0x58, 0x4E, 0), Hex.decode(blob))
        assertEquals(payment.hash, Hex.toHexString(fromBlob).uppercase())
        // The same Payment encoded and signed by ripple-binary-codec 2.11 / ripple-keypairs 3.1.
        assertEquals("0C306E21BDD973DF84D6B8E9DEB83311DEA60038125DF87F00926653397FB902", payment.hash)
    }
}
