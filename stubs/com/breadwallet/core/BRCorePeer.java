/*
 * Stand-in for com.breadwallet.core.BRCorePeer of the native wallet library (JNI over libcore.so, which no registry
 * serves): a peer of the peer-to-peer sync, which does not run here; it holds the stored address, port and time.
 */
package com.breadwallet.core;

public class BRCorePeer {
    public enum ConnectStatus { Disconnected, Connecting, Connected, Unknown }

    private final byte[] address;
    private final int port;
    private final long timestamp;

    public BRCorePeer(byte[] address, int port, long timestamp) {
        this.address = address;
        this.port = port;
        this.timestamp = timestamp;
    }

    public byte[] getAddress() {
        return address;
    }

    public int getPort() {
        return port;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
