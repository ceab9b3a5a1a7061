/*
 * Stand-in for com.breadwallet.core.ethereum.BREthereumNetwork of the native wallet library (JNI over libcore.so,
 * which no registry serves): the chain an Ethereum transaction is signed for (EIP-155 chain id).
 */
package com.breadwallet.core.ethereum;

public class BREthereumNetwork {
    public static final BREthereumNetwork mainnet = new BREthereumNetwork(1);
    public static final BREthereumNetwork testnet = new BREthereumNetwork(5);

    final long chainId;

    private BREthereumNetwork(long chainId) {
        this.chainId = chainId;
    }
}
