/*
 * Stand-in for com.breadwallet.core.BRCoreWalletManager of the native wallet library (JNI over libcore.so, which no
 * registry serves). Makes the wallet (BRCoreWallet, computed for real) and the peer manager (a plain stand-in: no
 * peer-to-peer sync runs here, so the sync and wallet callbacks below are never called by the library) from what the
 * subclass loads, and re-posts listener callbacks onto an executor.
 */
package com.breadwallet.core;

import java.util.concurrent.Executor;

public class BRCoreWalletManager implements BRCoreWallet.Listener, BRCorePeerManager.Listener {
    private final BRCoreMasterPubKey masterPubKey;
    private BRCoreWallet wallet;
    private BRCorePeerManager peerManager;

    public BRCoreWalletManager(BRCoreMasterPubKey masterPubKey, BRCoreChainParams chainParams, double earliestPeerTime) {
        this.masterPubKey = masterPubKey;
    }

    public synchronized BRCoreWallet getWallet() {
        if (wallet == null) wallet = createWalletRetry();
        return wallet;
    }

    public synchronized BRCorePeerManager getPeerManager() {
        if (peerManager == null) peerManager = new BRCorePeerManager(loadBlocks(), loadPeers(), createPeerManagerListener());
        return peerManager;
    }

    protected BRCoreWallet createWalletRetry() {
        return createWallet();
    }

    protected BRCoreWallet createWallet() {
        return new BRCoreWallet(loadTransactions(), masterPubKey, createWalletListener());
    }

    protected BRCoreWallet.Listener createWalletListener() {
        return this;
    }

    protected BRCorePeerManager.Listener createPeerManagerListener() {
        return this;
    }

    protected BRCoreTransaction[] loadTransactions() {
        return new BRCoreTransaction[0];
    }

    protected BRCoreMerkleBlock[] loadBlocks() {
        return new BRCoreMerkleBlock[0];
    }

    protected BRCorePeer[] loadPeers() {
        return new BRCorePeer[0];
    }

    public int getForkId() {
        return 0;
    }

    /** The latest block height the app knows from its API; the peer manager reports at least this height. */
    public void setManualLimitBlock(int height) {
        getPeerManager().setLimitBlock(height);
    }

    @Override public void balanceChanged(long balance) {}

    @Override public void onTxAdded(BRCoreTransaction transaction) {}

    @Override public void onTxUpdated(String hash, int blockHeight, int timeStamp) {}

    @Override public void onTxDeleted(String hash, int notifyUser, int recommendRescan) {}

    @Override public void syncStarted() {}

    @Override public void syncStopped(String error) {}

    @Override public void txStatusUpdate() {}

    @Override public void saveBlocks(boolean replace, BRCoreMerkleBlock[] blocks) {}

    @Override public void savePeers(boolean replace, BRCorePeer[] peers) {}

    public static class WrappedExecutorWalletListener implements BRCoreWallet.Listener {
        private final BRCoreWallet.Listener listener;
        private final Executor executor;

        public WrappedExecutorWalletListener(BRCoreWallet.Listener listener, Executor executor) {
            this.listener = listener;
            this.executor = executor;
        }

        @Override public void balanceChanged(long balance) { executor.execute(() -> listener.balanceChanged(balance)); }

        @Override public void onTxAdded(BRCoreTransaction transaction) { executor.execute(() -> listener.onTxAdded(transaction)); }

        @Override public void onTxUpdated(String hash, int blockHeight, int timeStamp) {
            executor.execute(() -> listener.onTxUpdated(hash, blockHeight, timeStamp));
        }

        @Override public void onTxDeleted(String hash, int notifyUser, int recommendRescan) {
            executor.execute(() -> listener.onTxDeleted(hash, notifyUser, recommendRescan));
        }
    }

    public static class WrappedExecutorPeerManagerListener implements BRCorePeerManager.Listener {
        private final BRCorePeerManager.Listener listener;
        private final Executor executor;

        public WrappedExecutorPeerManagerListener(BRCorePeerManager.Listener listener, Executor executor) {
            this.listener = listener;
            this.executor = executor;
        }

        @Override public void syncStarted() { executor.execute(listener::syncStarted); }

        @Override public void syncStopped(String error) { executor.execute(() -> listener.syncStopped(error)); }

        @Override public void txStatusUpdate() { executor.execute(listener::txStatusUpdate); }

        @Override public void saveBlocks(boolean replace, BRCoreMerkleBlock[] blocks) {
            executor.execute(() -> listener.saveBlocks(replace, blocks));
        }

        @Override public void savePeers(boolean replace, BRCorePeer[] peers) {
            executor.execute(() -> listener.savePeers(replace, peers));
        }
    }
}
