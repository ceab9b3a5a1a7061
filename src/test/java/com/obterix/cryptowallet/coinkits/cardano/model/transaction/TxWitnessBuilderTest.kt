package com.obterix.cryptowallet.coinkits.cardano.model.transaction

import com.obterix.cryptowallet.coinkits.cardano.model.CarAddressTest
import org.bouncycastle.math.ec.rfc8032.Ed25519
import org.bouncycastle.util.encoders.Hex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TxWitnessBuilderTest {

    @Test
    fun signedTransactionVerifiesAgainstItsPublicKey() {
        // An extended key kL‖kR (kL clamped).
        val key = Hex.decode("70bf4ad35f7569b718b6bb9fbd57d9df4e28a10b53504d455917a0893257c365" +
            "bfa30c91fd639026b182f3fdd6cde66667783d8610fcc0082498f12d49e5e54f")
        val tx = Tx(arrayOf(TxoPointer("ab".repeat(32), 1)),
            arrayOf(TxOut(CarAddressTest.SHELLEY, 2_000_000), TxOut("Ae2tdPwUPEZFRbyhz3cpfC2CumGzNkFBN2L42rcUc2yjQpEkxDbkPodpMAi", 7_000_000)),
            170_000, 50_000_000)
        val witnesses = TxWitnessBuilder.builder(tx.id(), arrayOf(key), arrayOf(ByteArray(32)))
        assertEquals(1, witnesses.size)
        val id = Hex.decode(tx.id())
        assertTrue(Ed25519.verify(witnesses[0].signature, 0, witnesses[0].publicKey, 0, id, 0, id.size))
    }
}
