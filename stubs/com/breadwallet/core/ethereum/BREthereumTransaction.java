/*
 * Stand-in for com.breadwallet.core.ethereum.BREthereumTransaction of the native wallet library (JNI over libcore.so,
 * which no registry serves): an Ether or ERC-20 transfer of a wallet, made by the wallet or announced by the node's
 * client; amounts in wei or the token's smallest unit.
 */
package com.breadwallet.core.ethereum;

import java.math.BigInteger;

public class BREthereumTransaction {
    final int identifier;
    /** Where the transaction is sent: the recipient, or the token contract for a token transfer. */
    final String to, data;
    String hash, source, target, rawTransaction;
    BigInteger amount, gasPrice, gasLimit, gasUsed = BigInteger.ZERO, nonce = BigInteger.ZERO;
    long blockNumber, blockTimestamp, blockConfirmations;
    boolean errored;

    BREthereumTransaction(int identifier, String to, String data, String target, BigInteger amount, BigInteger gasPrice,
                          BigInteger gasLimit) {
        this.identifier = identifier;
        this.to = to;
        this.data = data;
        this.target = target;
        this.amount = amount;
        this.gasPrice = gasPrice;
        this.gasLimit = gasLimit;
    }

    /** The hash, once signed or announced. */
    public String getHash() {
        return hash;
    }

    public String getSourceAddress() {
        return source;
    }

    public String getTargetAddress() {
        return target;
    }

    public BigInteger getAmount() {
        return amount;
    }

    /** In wei: the gas used (the gas limit until it is known) times the gas price. */
    public BigInteger getFee() {
        return gasPrice.multiply(gasUsed.signum() > 0 ? gasUsed : gasLimit);
    }

    public BigInteger getNonce() {
        return nonce;
    }

    public long getBlockNumber() {
        return blockNumber;
    }

    public long getBlockTimestamp() {
        return blockTimestamp;
    }

    public long getBlockConfirmations() {
        return blockConfirmations;
    }

    public boolean isErrored() {
        return errored;
    }
}
