package com.breadwallet.core.ethereum

import java.math.BigInteger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.web3j.crypto.SignedRawTransaction
import org.web3j.crypto.TransactionDecoder

class BREthereumLightNodeTest {
    private val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
    private val recipient = "0x3535353535353535353535353535353535353535"
    private val submitted = mutableListOf<String>()
    private val events = mutableListOf<String>()

    private val client = object : BREthereumLightNode.Client {
        override fun getBalance(wid: Int, address: String, rid: Int) {}
        override fun getGasPrice(wid: Int, rid: Int) {}
        override fun getGasEstimate(wid: Int, tid: Int, to: String, amount: String, data: String, rid: Int) {}
        override fun submitTransaction(wid: Int, tid: Int, rawTransaction: String, rid: Int) {
            submitted.add(rawTransaction)
            node.announceSubmitTransaction(wid, tid, "0xabc", rid)
        }
        override fun getTransactions(address: String, rid: Int) {}
        override fun getBlockNumber(rid: Int) {}
        override fun getNonce(address: String, rid: Int) {}
    }
    private val node: BREthereumLightNode = BREthereumLightNode(client, BREthereumNetwork.mainnet, phrase, arrayOf())

    @Test
    fun signedEtherAndTokenTransfersDecodeToRecipientAmountAndNonce() {
        node.addListener(object : BREthereumLightNode.Listener {
            override fun handleWalletEvent(wallet: BREthereumWallet, event: BREthereumLightNode.Listener.WalletEvent) {}
            override fun handleTransactionEvent(wallet: BREthereumWallet, transaction: BREthereumTransaction,
                                                event: BREthereumLightNode.Listener.TransactionEvent) {
                events.add("$event ${transaction.hash}")
            }
        })
        node.connect()
        val wallet = node.wallet
        val address = wallet.account.primaryAddress
        assertEquals("0x9858EfFD232B4033E47d90003D41EC34EcaEda94", address)
        node.announceNonce(address, "0x7", 1)

        val tx = wallet.createTransaction(recipient, "0.5", BREthereumAmount.Unit.ETHER_ETHER)
        wallet.sign(tx, phrase)
        wallet.submit(tx)
        val ether = TransactionDecoder.decode(submitted[0]) as SignedRawTransaction
        assertEquals(recipient, ether.to)
        assertEquals(BigInteger("500000000000000000"), ether.value)
        assertEquals(BigInteger.valueOf(7), ether.nonce)
        assertEquals(address.lowercase(), ether.from)
        assertEquals(1L, ether.chainId)
        assertEquals(listOf("SUBMITTED 0xabc"), events)

        node.announceToken("0x1111111111111111111111111111111111111111", "TKN", "Token", "", 6, null, null)
        val tokenWallet = node.getWallet(node.tokens[0])
        val transfer = tokenWallet.createTransaction(recipient, "1.5", BREthereumAmount.Unit.TOKEN_DECIMAL)
        tokenWallet.sign(transfer, phrase)
        tokenWallet.submit(transfer)
        val token = TransactionDecoder.decode(submitted[1]) as SignedRawTransaction
        assertEquals("0x1111111111111111111111111111111111111111", token.to)
        assertEquals(BigInteger.ZERO, token.value)
        assertEquals(BigInteger.valueOf(8), token.nonce)
        assertEquals("a9059cbb" + "0".repeat(24) + recipient.substring(2) + "%064x".format(1_500_000), token.data)
    }
}
