/*
 * Stand-in for com.breadwallet.core.BRCoreTransaction of the native wallet library (JNI over libcore.so, which no
 * registry serves). A bitcoin transaction held as a bitcoinj Transaction; hashes and bytes are bitcoinj's.
 */
package com.breadwallet.core;

import org.bitcoinj.core.Transaction;

public class BRCoreTransaction {
    final Transaction tx;

    BRCoreTransaction(Transaction tx) {
        this.tx = tx;
    }

    /** The transaction hash in internal (little-endian) byte order. */
    public byte[] getHash() {
        return tx.getTxId().getReversedBytes();
    }

    /** The transaction id as it is displayed. */
    public String getReverseHash() {
        return tx.getTxId().toString();
    }

    public byte[] serialize() {
        return tx.bitcoinSerialize();
    }

    public static long getMinOutputAmount() {
        return Transaction.MIN_NONDUST_OUTPUT.value;
    }
}
