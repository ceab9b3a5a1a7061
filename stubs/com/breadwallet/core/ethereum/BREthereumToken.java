/*
 * Stand-in for com.breadwallet.core.ethereum.BREthereumToken of the native wallet library (JNI over libcore.so, which
 * no registry serves): an ERC-20 token the app announced to the node.
 */
package com.breadwallet.core.ethereum;

public class BREthereumToken {
    private final String address, symbol, name;
    private final int decimals;

    BREthereumToken(String address, String symbol, String name, int decimals) {
        this.address = address;
        this.symbol = symbol;
        this.name = name;
        this.decimals = decimals;
    }

    /** The token's contract address. */
    public String getAddress() {
        return address;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getName() {
        return name;
    }

    public int getDecimals() {
        return decimals;
    }
}
