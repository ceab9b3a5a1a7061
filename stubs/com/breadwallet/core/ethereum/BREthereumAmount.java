/*
 * Stand-in for com.breadwallet.core.ethereum.BREthereumAmount of the native wallet library (JNI over libcore.so, which
 * no registry serves): the units an Ethereum amount is given in, and their conversion to the smallest unit.
 */
package com.breadwallet.core.ethereum;

import java.math.BigDecimal;
import java.math.BigInteger;

public class BREthereumAmount {
    public enum Unit { TOKEN_DECIMAL, TOKEN_INTEGER, ETHER_WEI, ETHER_GWEI, ETHER_ETHER }

    /** The amount, given in the unit, in wei or in the token's smallest unit (decimals places for TOKEN_DECIMAL). */
    static BigInteger toSmallest(String amount, Unit unit, int decimals) {
        int scale = unit == Unit.ETHER_ETHER ? 18 : unit == Unit.ETHER_GWEI ? 9 : unit == Unit.TOKEN_DECIMAL ? decimals : 0;
        return new BigDecimal(amount).movePointRight(scale).toBigIntegerExact();
    }
}
