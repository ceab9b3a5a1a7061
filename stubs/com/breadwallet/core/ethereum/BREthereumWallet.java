/*
 * Stand-in for com.breadwallet.core.ethereum.BREthereumWallet of the native wallet library (JNI over libcore.so,
 * which no registry serves): the Ether wallet or one ERC-20 token wallet of the node's account. Its balance and
 * transactions are what the node's client announces; it builds transfers and signs them for real with web3j (EIP-155
 * raw transactions; a token transfer calls the contract's transfer(address,uint256)).
 */
package com.breadwallet.core.ethereum;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.web3j.crypto.Hash;
import org.web3j.crypto.RawTransaction;
import org.web3j.crypto.TransactionEncoder;
import org.web3j.utils.Numeric;

public class BREthereumWallet {
    private static final String TRANSFER = "0xa9059cbb";

    final int identifier;
    private final BREthereumLightNode node;
    private final BREthereumAccount account;
    private final BREthereumToken token;
    BigInteger balance = BigInteger.ZERO;
    private long defaultGasPrice, defaultGasLimit;
    final List<BREthereumTransaction> transactions = new ArrayList<>();

    BREthereumWallet(int identifier, BREthereumLightNode node, BREthereumAccount account, BREthereumToken token,
                     long defaultGasPrice, long defaultGasLimit) {
        this.identifier = identifier;
        this.node = node;
        this.account = account;
        this.token = token;
        this.defaultGasPrice = defaultGasPrice;
        this.defaultGasLimit = defaultGasLimit;
    }

    public BREthereumAccount getAccount() {
        return account;
    }

    /** The token of a token wallet; null for the Ether wallet. */
    public BREthereumToken getToken() {
        return token;
    }

    /** In wei, or in the token's smallest unit. */
    public BigInteger getBalance() {
        return balance;
    }

    public long getDefaultGasPrice() {
        return defaultGasPrice;
    }

    public void setDefaultGasPrice(long defaultGasPrice) {
        this.defaultGasPrice = defaultGasPrice;
    }

    public long getDefaultGasLimit() {
        return defaultGasLimit;
    }

    public void setDefaultGasLimit(long defaultGasLimit) {
        this.defaultGasLimit = defaultGasLimit;
    }

    public synchronized BREthereumTransaction[] getTransactions() {
        return transactions.toArray(new BREthereumTransaction[0]);
    }

    /** A transfer of amount (given in unit) to target, at the wallet's default gas price and limit. */
    public BREthereumTransaction createTransaction(String target, String amount, BREthereumAmount.Unit unit) {
        BigInteger value = BREthereumAmount.toSmallest(amount, unit, token == null ? 18 : token.getDecimals());
        BigInteger gasPrice = BigInteger.valueOf(defaultGasPrice), gasLimit = BigInteger.valueOf(defaultGasLimit);
        if (token == null) return new BREthereumTransaction(node.nextIdentifier(), target, "", target, value, gasPrice, gasLimit);
        String data = TRANSFER + Numeric.toHexStringNoPrefixZeroPadded(Numeric.toBigInt(target), 64)
                + Numeric.toHexStringNoPrefixZeroPadded(value, 64);
        return new BREthereumTransaction(node.nextIdentifier(), token.getAddress(), data, target, value, gasPrice, gasLimit);
    }

    /** Asks the node's client for the gas the transaction needs; it becomes the transaction's gas limit. */
    public void estimateGas(BREthereumTransaction transaction) {
        String value = Numeric.toHexStringWithPrefix(token == null ? transaction.amount : BigInteger.ZERO);
        node.client.getGasEstimate(identifier, transaction.identifier, transaction.to, value, transaction.data, node.nextIdentifier());
    }

    /** Signs with the account's key of the paper key and the account's next nonce. */
    public void sign(BREthereumTransaction transaction, String paperKey) {
        synchronized (account) {
            transaction.nonce = account.nonce;
            account.nonce = account.nonce.add(BigInteger.ONE);
        }
        RawTransaction raw = RawTransaction.createTransaction(transaction.nonce, transaction.gasPrice, transaction.gasLimit,
                transaction.to, token == null ? transaction.amount : BigInteger.ZERO, transaction.data);
        byte[] signed = TransactionEncoder.signMessage(raw, node.network.chainId, BREthereumAccount.credentials(paperKey));
        transaction.rawTransaction = Numeric.toHexString(signed);
        transaction.hash = Numeric.toHexString(Hash.sha3(signed));
        transaction.source = account.getPrimaryAddress();
    }

    /** Hands the signed transaction to the node's client, which announces its hash once it is sent. */
    public void submit(BREthereumTransaction transaction) {
        synchronized (this) {
            if (!transactions.contains(transaction)) transactions.add(transaction);
        }
        node.client.submitTransaction(identifier, transaction.identifier, transaction.rawTransaction, node.nextIdentifier());
    }
}
