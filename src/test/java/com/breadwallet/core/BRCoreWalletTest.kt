package com.breadwallet.core

import org.bitcoinj.core.Address
import org.bitcoinj.core.Coin
import org.bitcoinj.core.Sha256Hash
import org.bitcoinj.core.Transaction
import org.bitcoinj.core.TransactionInput
import org.bitcoinj.core.TransactionOutPoint
import org.bitcoinj.crypto.ChildNumber
import org.bitcoinj.crypto.HDKeyDerivation
import org.bitcoinj.crypto.MnemonicCode
import org.bitcoinj.params.MainNetParams
import org.bitcoinj.script.ScriptBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class BRCoreWalletTest {
    private val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
    private val params = MainNetParams.get()

    /** As PostAuth stores it and WalletBitcoinManager reads it back. */
    private fun manager(vararg txs: Transaction): BRCoreWalletManager {
        val stored = BRCoreMasterPubKey(phrase.toByteArray(), true).serialize()
        return object : BRCoreWalletManager(BRCoreMasterPubKey(stored, false), BRCoreChainParams.mainnetChainParams, 0.0) {
            override fun loadTransactions() = txs.map { BRCoreTransaction(it) }.toTypedArray()
        }
    }

    @Test
    fun paperKeyGivesKnownMasterPublicKeyAndAddresses() {
        val words = MnemonicCode.INSTANCE.wordList.toTypedArray()
        assertEquals(phrase, String(BRCoreMasterPubKey.generatePaperKey(ByteArray(16), words)))
        val mpk = BRCoreMasterPubKey(phrase.toByteArray(), true)
        assertEquals("xpub68jrRzQopSUQm76hJ6TNtiJMJfhj38u1X12xCzExrw388hcN443UVnYpswdUkV7vPJ3KayiCdp3Q5E23s4wvkucohVTh7eSstJdBFyn2DMx",
            String(mpk.serialize()))
        assertEquals("15E71CDmjirqPGsS9bzuvKXHPCwnwwn93T", mpk.getPubKeyAsCoreKey().address())
        val wallet = manager().wallet
        assertEquals("17871ErDqdevLTLWBH6WzjUc1EKGDQzCMA", wallet.getReceiveAddress().stringify())
        assertEquals("1MseVFBWLkbPeGMpkAsahBujinBq3QjGo4", wallet.getDerivedAddress(1, 0).stringify())
        assertTrue(BRCoreAddress("1MseVFBWLkbPeGMpkAsahBujinBq3QjGo4").isValid())
        assertFalse(BRCoreAddress("1MseVFBWLkbPeGMpkAsahBujinBq3QjGo5").isValid())
    }

    @Test
    fun builtTransactionSpendsTheWalletsOutputWithChangeAndVerifies() {
        val funding = Transaction(params)
        funding.addInput(TransactionInput(params, funding, ByteArray(0), TransactionOutPoint(params, 0, Sha256Hash.of(byteArrayOf(1)))))
        funding.addOutput(Coin.valueOf(100_000), Address.fromString(params, "17871ErDqdevLTLWBH6WzjUc1EKGDQzCMA"))
        val wallet = manager(funding).wallet
        assertEquals("1B4ynFJzDPqvuttzgF16jccWGxvdJwHSWr", wallet.getReceiveAddress().stringify())
        val recipient = "1BvBMSEYstWetqTFn5Au4m4GFg7xJaNVN2"
        assertNull(wallet.createTransaction(100_000, BRCoreAddress(recipient)))

        val built = wallet.createTransaction(30_000, BRCoreAddress(recipient))!!
        val tx = Transaction(params, built.serialize())
        val fee = wallet.getTransactionFee(built)
        assertTrue(fee > 0)
        assertEquals(tx.txId.toString(), built.getReverseHash())
        assertEquals(recipient, tx.getOutput(0).scriptPubKey.getToAddress(params).toString())
        assertEquals(30_000, tx.getOutput(0).value.value)
        assertEquals("1MseVFBWLkbPeGMpkAsahBujinBq3QjGo4", tx.getOutput(1).scriptPubKey.getToAddress(params).toString())
        assertEquals(100_000 - 30_000 - fee, tx.getOutput(1).value.value)

        val master = HDKeyDerivation.createMasterPrivateKey(BRCoreKey.getSeedFromPhrase(phrase.toByteArray()))
        var key = master
        for (n in listOf(ChildNumber(0, true), ChildNumber.ZERO, ChildNumber.ZERO)) key = HDKeyDerivation.deriveChildKey(key, n)
        val spent = funding.getOutput(0)
        val signature = tx.calculateSignature(0, key, spent.scriptPubKey, Transaction.SigHash.ALL, false)
        tx.getInput(0).scriptSig = ScriptBuilder.createInputScript(signature, key)
        tx.getInput(0).verify(spent)
    }
}
