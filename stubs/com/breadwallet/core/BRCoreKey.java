/*
 * Stand-in for com.breadwallet.core.BRCoreKey of the native wallet library (JNI over libcore.so, which no registry
 * serves). Computes for real on bitcoinj: the BIP39 seed of a paper key, the key the app authenticates to its API
 * with, and P2PKH addresses.
 */
package com.breadwallet.core;

import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.Arrays;

import org.bitcoinj.core.ECKey;
import org.bitcoinj.core.LegacyAddress;
import org.bitcoinj.crypto.ChildNumber;
import org.bitcoinj.crypto.DeterministicKey;
import org.bitcoinj.crypto.HDKeyDerivation;
import org.bitcoinj.crypto.MnemonicCode;
import org.bitcoinj.params.MainNetParams;

public class BRCoreKey {
    private final ECKey key;

    BRCoreKey(ECKey key) {
        this.key = key;
    }

    /** BIP39 seed (64 bytes, empty passphrase) of the phrase, given as UTF-8 bytes. */
    public static byte[] getSeedFromPhrase(byte[] phrase) {
        String text = Normalizer.normalize(new String(phrase, StandardCharsets.UTF_8), Normalizer.Form.NFKD);
        return MnemonicCode.toSeed(Arrays.asList(text.trim().split(" +")), "");
    }

    /** The API authentication key: BIP32 m/1'/0 of the seed, as mainnet WIF text bytes. */
    public static byte[] getAuthPrivKeyForAPI(byte[] seed) {
        DeterministicKey master = HDKeyDerivation.createMasterPrivateKey(seed);
        DeterministicKey key = HDKeyDerivation.deriveChildKey(
                HDKeyDerivation.deriveChildKey(master, new ChildNumber(1, true)), new ChildNumber(0, false));
        return key.getPrivateKeyAsWiF(MainNetParams.get()).getBytes(StandardCharsets.US_ASCII);
    }

    /** The mainnet P2PKH address of this key. */
    public String address() {
        return LegacyAddress.fromKey(MainNetParams.get(), key).toString();
    }
}
