/*
 * Static helpers that turn a byte array into uppercase hexadecimal text and read the mnemonic seed
 * words from the app's stored bitcoinj wallet. The wallet is read from the main wallet file when
 * it exists. It falls back to the key backup file when the main file is missing or cannot be
 * parsed.
 */
package com.mellevia.fgwallet.utils;

import android.content.Context;

import com.google.common.base.Joiner;
import com.google.common.base.Stopwatch;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.bitcoinj.wallet.DeterministicSeed;
import org.bitcoinj.wallet.UnreadableWalletException;
import org.bitcoinj.wallet.Wallet;
import org.bitcoinj.wallet.WalletProtobufSerializer;

public class JavaUtil {

    private final static char[] hexArray = "0123456789ABCDEF".toCharArray();
    public static String bytesToHex(byte[] bytes) {
        // Each byte yields two characters, so the output is twice the input length; an empty array
        // gives an empty string.
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            // Masking undoes sign extension so v stays in 0..255; for byte -1, v is 255, and
            // nibbles 15 and 15 give "FF".
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }


    public static String getOldSeedWord(Context context) {
        Wallet wallet;

        // getFileStreamPath resolves the name inside the app's private files directory, the same
        // place openFileInput reads the backup from.
        File walletFile = context.getFileStreamPath("wallet-protobuf");
        if (walletFile.exists()) {
            Stopwatch stopwatch = Stopwatch.createStarted();
            try (final FileInputStream is = new FileInputStream(walletFile)) {
                wallet = new WalletProtobufSerializer().readWallet(is);
                stopwatch.stop();
            } catch (IOException | UnreadableWalletException e) {
                // fall back to the key backup if the wallet cannot be read
                try (final InputStream backupIs = context.openFileInput("key-backup-protobuf")) {
                    // Failures while reading the backup are rethrown as Error, which a catch of
                    // Exception in a caller will not intercept.
                    wallet = new WalletProtobufSerializer().readWallet(backupIs, true, null);

                    // sanity check
                    if (!wallet.isConsistent())
                        throw new Error("inconsistent backup");
                } catch (final IOException | UnreadableWalletException x) {
                    throw new Error("cannot read backup", x);
                }
            }
        } else {
            // read wallet from the key backup
            try (final InputStream is = context.openFileInput("key-backup-protobuf")) {
                wallet = new WalletProtobufSerializer().readWallet(is, true, null);

                // sanity check
                if (!wallet.isConsistent())
                    throw new Error("inconsistent backup");
            } catch (final IOException | UnreadableWalletException x) {
                throw new Error("cannot read backup", x);
            }
        }

        String seedPhase = "";
        if (wallet != null) {
            DeterministicSeed deterministicSeed = wallet.getKeyChainSeed();
            List<String> seed = deterministicSeed.getMnemonicCode();

            // The mnemonic words are joined with single spaces into one phrase, so a three-word
            // list gives "w1 w2 w3".
            seedPhase = Joiner.on(" ").join(seed);
        }
        return seedPhase;
    }
}
