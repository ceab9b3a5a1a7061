/*
 * Stand-in for com.breadwallet.core.BRCoreAddress of the native wallet library (JNI over libcore.so, which no
 * registry serves). A bitcoin address; its check is bitcoinj's mainnet address parser.
 */
package com.breadwallet.core;

import org.bitcoinj.core.Address;
import org.bitcoinj.params.MainNetParams;

public class BRCoreAddress {
    private final String address;

    public BRCoreAddress(String address) {
        this.address = address;
    }

    public boolean isValid() {
        try {
            Address.fromString(MainNetParams.get(), address);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public String stringify() {
        return address;
    }
}
