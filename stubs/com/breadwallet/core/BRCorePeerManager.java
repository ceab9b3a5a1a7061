/*
 * Stand-in for com.breadwallet.core.BRCorePeerManager of the native wallet library (JNI over libcore.so, which no
 * registry serves). The bitcoin peer-to-peer network cannot be reached here, so this plain stand-in never connects:
 * it stays Disconnected, relays nothing, rescans nothing and calls no listener. Its last block height is the highest
 * of the blocks it was given and the limit block the app sets from its API.
 */
package com.breadwallet.core;

public class BRCorePeerManager {
    public interface Listener {
        void syncStarted();

        void syncStopped(String error);

        void txStatusUpdate();

        void saveBlocks(boolean replace, BRCoreMerkleBlock[] blocks);

        void savePeers(boolean replace, BRCorePeer[] peers);
    }

    private long lastBlockHeight;

    BRCorePeerManager(BRCoreMerkleBlock[] blocks, BRCorePeer[] peers, Listener listener) {
        if (blocks != null) {
            for (BRCoreMerkleBlock block : blocks) {
                if (block != null) lastBlockHeight = Math.max(lastBlockHeight, block.getHeight());
            }
        }
    }

    void setLimitBlock(int height) {
        lastBlockHeight = Math.max(lastBlockHeight, height);
    }

    public long getLastBlockHeight() {
        return lastBlockHeight;
    }

    public BRCorePeer.ConnectStatus getConnectStatus() {
        return BRCorePeer.ConnectStatus.Disconnected;
    }

    public long getRelayCount(byte[] txHash) {
        return 0;
    }

    public void connect() {
    }

    public void disconnect() {
    }

    public void rescan() {
    }

    public void rescanFromBlock(long blockHeight) {
    }

    public void rescanFromCheckPoint() {
    }
}
