/*
 * Stand-in for com.breadwallet.core.BRCoreMasterPubKey of the native wallet library (JNI over libcore.so, which no
 * registry serves). Computes for real on bitcoinj: the wallet's master public key, BIP32 m/0' of the BIP39 seed (the
 * same key as bitcoinj's default watching key), serialized as its mainnet xpub text; and new BIP39 paper keys.
 */
package com.breadwallet.core;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.bitcoinj.core.ECKey;
import org.bitcoinj.crypto.ChildNumber;
import org.bitcoinj.crypto.DeterministicKey;
import org.bitcoinj.crypto.HDKeyDerivation;
import org.bitcoinj.crypto.MnemonicCode;
import org.bitcoinj.crypto.MnemonicException;
import org.bitcoinj.params.MainNetParams;

public class BRCoreMasterPubKey {
    final DeterministicKey key;

    /** From a paper key (isPaperKey) or from the bytes that serialize() gave. */
    public BRCoreMasterPubKey(byte[] bytes, boolean isPaperKey) {
        if (isPaperKey) {
            DeterministicKey master = HDKeyDerivation.createMasterPrivateKey(BRCoreKey.getSeedFromPhrase(bytes));
            key = HDKeyDerivation.deriveChildKey(master, new ChildNumber(0, true)).dropPrivateBytes();
        } else {
            key = DeterministicKey.deserializeB58(new String(bytes, StandardCharsets.US_ASCII), MainNetParams.get());
        }
    }

    public byte[] serialize() {
        return key.serializePubB58(MainNetParams.get()).getBytes(StandardCharsets.US_ASCII);
    }

    public BRCoreKey getPubKeyAsCoreKey() {
        return new BRCoreKey(ECKey.fromPublicOnly(key.getPubKey()));
    }

    /** The BIP39 phrase of the entropy seed over the given 2048-word list, words joined by spaces. */
    public static byte[] generatePaperKey(byte[] seed, String[] words) {
        try {
            MnemonicCode code = new MnemonicCode(
                    new ByteArrayInputStream(String.join("\n", words).getBytes(StandardCharsets.UTF_8)), null);
            return String.join(" ", code.toMnemonic(seed)).getBytes(StandardCharsets.UTF_8);
        } catch (IOException | MnemonicException.MnemonicLengthException e) {
            throw new IllegalArgumentException(e);
        }
    }

    DeterministicKey derive(int chain, int index) {
        return HDKeyDerivation.deriveChildKey(HDKeyDerivation.deriveChildKey(key, chain), index);
    }
}
