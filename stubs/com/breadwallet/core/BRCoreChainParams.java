/*
 * Stand-in for com.breadwallet.core.BRCoreChainParams of the native wallet library (JNI over libcore.so, which no
 * registry serves): the chain the wallet manager is made for. Only bitcoin mainnet is used.
 */
package com.breadwallet.core;

public class BRCoreChainParams {
    public static final BRCoreChainParams mainnetChainParams = new BRCoreChainParams();

    private BRCoreChainParams() {
    }
}
