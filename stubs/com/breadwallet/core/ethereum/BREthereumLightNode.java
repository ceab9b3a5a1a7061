/*
 * Stand-in for com.breadwallet.core.ethereum.BREthereumLightNode of the native wallet library (JNI over libcore.so,
 * which no registry serves). It keeps the Ether wallet and the token wallets of the paper key's account: it asks its
 * Client (the app, which makes the JSON-RPC and Etherscan calls) for the block number, nonce, gas price, balances and
 * transactions, takes the answers through the announce* calls, and tells its listeners what changed. Keys and
 * signatures are computed for real with web3j (see BREthereumWallet).
 */
package com.breadwallet.core.ethereum;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.web3j.utils.Numeric;

public class BREthereumLightNode {
    public interface Client {
        void getBalance(int wid, String address, int rid);

        void getGasPrice(int wid, int rid);

        void getGasEstimate(int wid, int tid, String to, String amount, String data, int rid);

        void submitTransaction(int wid, int tid, String rawTransaction, int rid);

        void getTransactions(String address, int rid);

        void getBlockNumber(int rid);

        void getNonce(String address, int rid);
    }

    public interface Listener {
        enum WalletEvent { CREATED, BALANCE_UPDATED, DEFAULT_GAS_PRICE_UPDATED }

        enum TransactionEvent { ADDED, UPDATED, SUBMITTED, GAS_ESTIMATE_UPDATED }

        void handleWalletEvent(BREthereumWallet wallet, WalletEvent event);

        void handleTransactionEvent(BREthereumWallet wallet, BREthereumTransaction transaction, TransactionEvent event);
    }

    private static final long DEFAULT_GAS_PRICE = 20_000_000_000L, ETHER_GAS_LIMIT = 21_000, TOKEN_GAS_LIMIT = 150_000, POLL_MS = 5_000;

    final Client client;
    final BREthereumNetwork network;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final AtomicInteger identifiers = new AtomicInteger();
    private final BREthereumAccount account;
    private final BREthereumWallet wallet;
    private final List<BREthereumWallet> tokenWallets = new ArrayList<>();
    private long blockHeight;
    private boolean connected;
    private Timer poll;

    /** The node of the paper key's account; wordList is the BIP39 list it is written in (the seed needs only its text). */
    public BREthereumLightNode(Client client, BREthereumNetwork network, String paperKey, String[] wordList) {
        this.client = client;
        this.network = network;
        account = new BREthereumAccount(paperKey);
        wallet = new BREthereumWallet(nextIdentifier(), this, account, null, DEFAULT_GAS_PRICE, ETHER_GAS_LIMIT);
    }

    int nextIdentifier() {
        return identifiers.incrementAndGet();
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /**
     * Starts the node: asks the client for the gas price, block number, nonce, balances and transactions, and for all
     * but the gas price again every POLL_MS while connected, as the native node does on each new block.
     */
    public void connect() {
        synchronized (this) {
            connected = true;
            if (poll == null) (poll = new Timer(true)).schedule(new TimerTask() {
                @Override public void run() { if (isConnected()) update(); }
            }, POLL_MS, POLL_MS);
        }
        client.getGasPrice(wallet.identifier, nextIdentifier());
        update();
    }

    private void update() {
        String address = account.getPrimaryAddress();
        client.getBlockNumber(nextIdentifier());
        client.getNonce(address, nextIdentifier());
        for (BREthereumWallet w : wallets()) client.getBalance(w.identifier, address, nextIdentifier());
        client.getTransactions(address, nextIdentifier());
    }

    /** Stops the node: the client's later answers are ignored. */
    public synchronized void disconnect() {
        connected = false;
    }

    /** The Ether wallet. */
    public BREthereumWallet getWallet() {
        return wallet;
    }

    /** The wallet of a token the client announced. */
    public synchronized BREthereumWallet getWallet(BREthereumToken token) {
        for (BREthereumWallet w : tokenWallets) if (w.getToken() == token) return w;
        return null;
    }

    public synchronized BREthereumWallet getWalletByIdentifier(int wid) {
        for (BREthereumWallet w : wallets()) if (w.identifier == wid) return w;
        return null;
    }

    public synchronized BREthereumToken[] getTokens() {
        BREthereumToken[] tokens = new BREthereumToken[tokenWallets.size()];
        for (int i = 0; i < tokens.length; i++) tokens[i] = tokenWallets.get(i).getToken();
        return tokens;
    }

    public synchronized long getBlockHeight() {
        return blockHeight;
    }

    private synchronized List<BREthereumWallet> wallets() {
        List<BREthereumWallet> all = new ArrayList<>(tokenWallets);
        all.add(0, wallet);
        return all;
    }

    /** A JSON-RPC quantity ("0x" hex) or an Etherscan decimal; empty is 0. */
    static BigInteger number(String value) {
        if (value == null || value.isEmpty()) return BigInteger.ZERO;
        if (value.startsWith("0x")) return value.length() == 2 ? BigInteger.ZERO : Numeric.toBigInt(value);
        return new BigDecimal(value).toBigInteger();
    }

    private void fire(BREthereumWallet w, Listener.WalletEvent event) {
        for (Listener l : listeners) l.handleWalletEvent(w, event);
    }

    private void fire(BREthereumWallet w, BREthereumTransaction tx, Listener.TransactionEvent event) {
        for (Listener l : listeners) l.handleTransactionEvent(w, tx, event);
    }

    private BREthereumTransaction find(BREthereumWallet w, int tid) {
        for (BREthereumTransaction tx : w.getTransactions()) if (tx.identifier == tid) return tx;
        return null;
    }

    public void announceBalance(int wid, String balance, int rid) {
        BREthereumWallet w = getWalletByIdentifier(wid);
        if (w == null || !isConnected()) return;
        w.balance = number(balance);
        fire(w, Listener.WalletEvent.BALANCE_UPDATED);
    }

    public void announceGasPrice(int wid, String gasPrice, int rid) {
        BREthereumWallet w = getWalletByIdentifier(wid);
        if (w == null || !isConnected()) return;
        w.setDefaultGasPrice(number(gasPrice).longValue());
        fire(w, Listener.WalletEvent.DEFAULT_GAS_PRICE_UPDATED);
    }

    public void announceGasEstimate(int wid, int tid, String gasEstimate, int rid) {
        BREthereumWallet w = getWalletByIdentifier(wid);
        BREthereumTransaction tx = w == null ? null : find(w, tid);
        if (tx == null || !isConnected()) return;
        tx.gasLimit = number(gasEstimate);
        fire(w, tx, Listener.TransactionEvent.GAS_ESTIMATE_UPDATED);
    }

    /** The client sent the transaction; hash is the one the network gave it. */
    public void announceSubmitTransaction(int wid, int tid, String hash, int rid) {
        BREthereumWallet w = getWalletByIdentifier(wid);
        BREthereumTransaction tx = w == null ? null : find(w, tid);
        if (tx == null) return;
        tx.hash = hash;
        fire(w, tx, Listener.TransactionEvent.SUBMITTED);
    }

    public synchronized void announceBlockNumber(String blockNumber, int rid) {
        if (connected) blockHeight = number(blockNumber).longValue();
    }

    public void announceNonce(String address, String nonce, int rid) {
        if (!isConnected() || !account.getPrimaryAddress().equalsIgnoreCase(address)) return;
        synchronized (account) {
            account.nonce = account.nonce.max(number(nonce));
        }
    }

    /**
     * One transaction of the account. A call of a known token's transfer(address,uint256) goes to that token's
     * wallet, with the token recipient and amount decoded from its data; anything else to the Ether wallet.
     */
    public void announceTransaction(int rid, String hash, String from, String to, String contract, String amount,
                                    String gasLimit, String gasPrice, String data, String nonce, String gasUsed,
                                    String blockNumber, String blockHash, String blockConfirmations,
                                    String blockTransactionIndex, String blockTimestamp, String isError) {
        if (!isConnected()) return;
        BREthereumWallet w = wallet;
        String target = to;
        BigInteger value = number(amount);
        if (data != null && data.startsWith("0xa9059cbb") && data.length() >= 138) {
            for (BREthereumWallet tw : wallets()) {
                if (tw.getToken() != null && tw.getToken().getAddress().equalsIgnoreCase(to)) {
                    w = tw;
                    target = "0x" + data.substring(34, 74);
                    value = Numeric.toBigInt(data.substring(74, 138));
                }
            }
        }
        BREthereumTransaction tx = null;
        for (BREthereumTransaction known : w.getTransactions()) if (hash.equalsIgnoreCase(known.hash)) tx = known;
        boolean added = tx == null;
        if (added) tx = new BREthereumTransaction(nextIdentifier(), to, data, target, value, number(gasPrice), number(gasLimit));
        tx.hash = hash;
        tx.source = from;
        tx.nonce = number(nonce);
        tx.gasUsed = number(gasUsed);
        tx.blockNumber = number(blockNumber).longValue();
        tx.blockTimestamp = number(blockTimestamp).longValue();
        tx.blockConfirmations = number(blockConfirmations).longValue();
        tx.errored = "1".equals(isError);
        if (added) {
            synchronized (w) {
                w.transactions.add(tx);
            }
        }
        if (account.getPrimaryAddress().equalsIgnoreCase(from)) announceNonce(from, tx.nonce.add(BigInteger.ONE).toString(), rid);
        fire(w, tx, added ? Listener.TransactionEvent.ADDED : Listener.TransactionEvent.UPDATED);
    }

    /** A token the app knows; its wallet is made once per contract address. */
    public void announceToken(String address, String symbol, String name, String description, int decimals,
                              String defaultGasLimit, String defaultGasPrice) {
        BREthereumWallet w;
        synchronized (this) {
            for (BREthereumWallet tw : tokenWallets) if (tw.getToken().getAddress().equalsIgnoreCase(address)) return;
            long gasLimit = defaultGasLimit == null ? TOKEN_GAS_LIMIT : number(defaultGasLimit).longValue();
            long gasPrice = defaultGasPrice == null ? wallet.getDefaultGasPrice() : number(defaultGasPrice).longValue();
            w = new BREthereumWallet(nextIdentifier(), this, account, new BREthereumToken(address, symbol, name, decimals),
                    gasPrice, gasLimit);
            tokenWallets.add(w);
        }
        fire(w, Listener.WalletEvent.CREATED);
    }

    /** The announced tokens are complete: a running node asks for the token wallets' balances. */
    public void announceTokenComplete(int rid, boolean success) {
        if (!success || !isConnected()) return;
        for (BREthereumWallet w : wallets()) {
            if (w.getToken() != null) client.getBalance(w.identifier, account.getPrimaryAddress(), nextIdentifier());
        }
    }

    private synchronized boolean isConnected() {
        return connected;
    }
}
