/*
 * Stand-in for com.breadwallet.core.BRCoreWallet of the native wallet library (JNI over libcore.so, which no registry
 * serves). Computes for real on bitcoinj: the wallet's addresses (m/0'/chain/index of its master public key, chain 0
 * receiving and 1 change), its unspent outputs and balance from its transactions, and unsigned transactions built
 * from them at the wallet's fee rate. Its transactions are the ones it is created with: the peer-to-peer sync that
 * would add more and call the listener does not run here.
 */
package com.breadwallet.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bitcoinj.core.Address;
import org.bitcoinj.core.Coin;
import org.bitcoinj.core.LegacyAddress;
import org.bitcoinj.core.NetworkParameters;
import org.bitcoinj.core.Transaction;
import org.bitcoinj.core.TransactionInput;
import org.bitcoinj.core.TransactionOutPoint;
import org.bitcoinj.core.TransactionOutput;
import org.bitcoinj.params.MainNetParams;
import org.bitcoinj.script.ScriptException;

public class BRCoreWallet {
    public interface Listener {
        void balanceChanged(long balance);

        void onTxAdded(BRCoreTransaction transaction);

        void onTxUpdated(String hash, int blockHeight, int timeStamp);

        void onTxDeleted(String hash, int notifyUser, int recommendRescan);
    }

    private static final NetworkParameters PARAMS = MainNetParams.get();
    /** Unused addresses kept derived past the last used one on each chain. */
    private static final int GAP_LIMIT = 20;
    private static final long TX_OVERHEAD = 10, INPUT_SIZE = 148, OUTPUT_SIZE = 34;

    private final BRCoreMasterPubKey masterPubKey;
    private final List<Transaction> transactions = new ArrayList<>();
    private final Map<String, Integer> addressChain = new HashMap<>();
    private final int[] unusedIndex = new int[2];
    private long feePerKb = Transaction.REFERENCE_DEFAULT_MIN_TX_FEE.value;

    public BRCoreWallet(BRCoreTransaction[] transactions, BRCoreMasterPubKey masterPubKey, Listener listener) {
        this.masterPubKey = masterPubKey;
        for (BRCoreTransaction tx : transactions) this.transactions.add(tx.tx);
        for (int chain = 0; chain < 2; chain++) {
            for (int index = 0; index < unusedIndex[chain] + GAP_LIMIT; index++) {
                String address = deriveAddress(masterPubKey, chain, index);
                addressChain.put(address, chain);
                if (isUsed(address)) unusedIndex[chain] = index + 1;
            }
        }
    }

    private static String deriveAddress(BRCoreMasterPubKey mpk, int chain, int index) {
        return LegacyAddress.fromKey(PARAMS, mpk.derive(chain, index)).toString();
    }

    private static String addressOf(TransactionOutput output) {
        try {
            return output.getScriptPubKey().getToAddress(PARAMS).toString();
        } catch (ScriptException e) {
            return null;
        }
    }

    private boolean isUsed(String address) {
        for (Transaction tx : transactions) {
            for (TransactionOutput output : tx.getOutputs()) {
                if (address.equals(addressOf(output))) return true;
            }
        }
        return false;
    }

    /** The wallet's outputs that none of its transactions spends, oldest first. */
    private List<TransactionOutput> unspentOutputs() {
        List<TransactionOutPoint> spent = new ArrayList<>();
        for (Transaction tx : transactions) {
            for (TransactionInput input : tx.getInputs()) spent.add(input.getOutpoint());
        }
        List<TransactionOutput> unspent = new ArrayList<>();
        for (Transaction tx : transactions) {
            for (TransactionOutput output : tx.getOutputs()) {
                if (addressChain.containsKey(addressOf(output)) && !spent.contains(output.getOutPointFor())) {
                    unspent.add(output);
                }
            }
        }
        return unspent;
    }

    private long balance() {
        long balance = 0;
        for (TransactionOutput output : unspentOutputs()) balance += output.getValue().value;
        return balance;
    }

    private long feeFor(int inputs, int outputs) {
        long size = TX_OVERHEAD + INPUT_SIZE * inputs + OUTPUT_SIZE * outputs;
        return (size * feePerKb + 999) / 1000;
    }

    public BRCoreTransaction[] getTransactions() {
        BRCoreTransaction[] result = new BRCoreTransaction[transactions.size()];
        for (int i = 0; i < result.length; i++) result[i] = new BRCoreTransaction(transactions.get(i));
        return result;
    }

    public BRCoreAddress getDerivedAddress(int chain, int index) {
        return new BRCoreAddress(deriveAddress(masterPubKey, chain, index));
    }

    public BRCoreAddress getDerivedAddressWithPubKey(BRCoreMasterPubKey masterPubKey, int chain, int index) {
        return new BRCoreAddress(deriveAddress(masterPubKey, chain, index));
    }

    /** The first receiving address that no transaction of the wallet pays to. */
    public BRCoreAddress getReceiveAddress() {
        return getDerivedAddress(0, unusedIndex[0]);
    }

    public boolean containsAddress(BRCoreAddress address) {
        return addressChain.containsKey(address.stringify());
    }

    public long getMaxOutputAmount() {
        List<TransactionOutput> unspent = unspentOutputs();
        return Math.max(0, balance() - feeFor(unspent.size(), 1));
    }

    /** Smallest output that is worth more than three times what spending it costs at the wallet's fee rate. */
    public long getMinOutputAmount() {
        return Math.max(Transaction.MIN_NONDUST_OUTPUT.value, feePerKb * 3 * (INPUT_SIZE + OUTPUT_SIZE) / 1000);
    }

    /** The fee of a payment of the amount, with change: one input more than the unspent outputs it needs. */
    public long getFeeForTransactionAmount(long amount) {
        int inputs = 0;
        long total = 0;
        for (TransactionOutput output : unspentOutputs()) {
            if (total >= amount + feeFor(inputs, 2)) break;
            total += output.getValue().value;
            inputs++;
        }
        return feeFor(Math.max(inputs, 1), 2);
    }

    /** Inputs minus outputs; 0 when an input is not one of the wallet's transactions' outputs. */
    public long getTransactionFee(BRCoreTransaction transaction) {
        if (transaction == null) return 0;
        long fee = 0;
        for (TransactionInput input : transaction.tx.getInputs()) {
            TransactionOutput spent = findOutput(input.getOutpoint());
            if (spent == null) return 0;
            fee += spent.getValue().value;
        }
        for (TransactionOutput output : transaction.tx.getOutputs()) fee -= output.getValue().value;
        return fee;
    }

    private TransactionOutput findOutput(TransactionOutPoint outPoint) {
        for (Transaction tx : transactions) {
            if (tx.getTxId().equals(outPoint.getHash())) return tx.getOutput(outPoint.getIndex());
        }
        return null;
    }

    public BRCoreTransaction createTransaction(long amount, BRCoreAddress address) {
        return build(new long[]{amount}, address);
    }

    /** A payment of amount to the address plus the wallet's service fee amountFG to fgAddress. */
    public BRCoreTransaction createFGTransaction(long amount, BRCoreAddress address, long amountFG, BRCoreAddress fgAddress) {
        return build(new long[]{amount, amountFG}, address, fgAddress);
    }

    /** Unsigned: spends the oldest unspent outputs, change above the dust limit to the first unused change address. */
    private BRCoreTransaction build(long[] amounts, BRCoreAddress... addresses) {
        Transaction tx = new Transaction(PARAMS);
        long total = 0;
        for (int i = 0; i < amounts.length; i++) {
            if (!addresses[i].isValid() || amounts[i] < Transaction.MIN_NONDUST_OUTPUT.value) return null;
            tx.addOutput(Coin.valueOf(amounts[i]), Address.fromString(PARAMS, addresses[i].stringify()));
            total += amounts[i];
        }
        long inputs = 0;
        for (TransactionOutput output : unspentOutputs()) {
            if (inputs >= total + feeFor(tx.getInputs().size(), amounts.length + 1)) break;
            tx.addInput(output);
            inputs += output.getValue().value;
        }
        long change = inputs - total - feeFor(tx.getInputs().size(), amounts.length + 1);
        if (change < 0 && inputs - total - feeFor(tx.getInputs().size(), amounts.length) < 0) return null;
        if (change >= getMinOutputAmount()) {
            tx.addOutput(Coin.valueOf(change), Address.fromString(PARAMS, deriveAddress(masterPubKey, 1, unusedIndex[1])));
        }
        return new BRCoreTransaction(tx);
    }

    public void setFeePerKb(long feePerKb) {
        this.feePerKb = feePerKb;
    }
}
