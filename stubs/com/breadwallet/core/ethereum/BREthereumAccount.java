/*
 * Stand-in for com.breadwallet.core.ethereum.BREthereumAccount of the native wallet library (JNI over libcore.so,
 * which no registry serves): the account of a paper key, BIP44 m/44'/60'/0'/0/0 of its BIP39 seed (web3j), and the
 * nonce of its next transaction.
 */
package com.breadwallet.core.ethereum;

import java.math.BigInteger;

import org.web3j.crypto.Bip32ECKeyPair;
import org.web3j.crypto.Credentials;
import org.web3j.crypto.Keys;
import org.web3j.crypto.MnemonicUtils;

public class BREthereumAccount {
    private final String primaryAddress;
    BigInteger nonce = BigInteger.ZERO;

    BREthereumAccount(String paperKey) {
        primaryAddress = Keys.toChecksumAddress(credentials(paperKey).getAddress());
    }

    static Credentials credentials(String paperKey) {
        int hardened = Bip32ECKeyPair.HARDENED_BIT;
        Bip32ECKeyPair master = Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(paperKey.trim(), ""));
        return Credentials.create(Bip32ECKeyPair.deriveKeyPair(master, new int[]{44 | hardened, 60 | hardened, hardened, 0, 0}));
    }

    public String getPrimaryAddress() {
        return primaryAddress;
    }
}
