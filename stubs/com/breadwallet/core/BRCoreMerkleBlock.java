/*
 * Stand-in for com.breadwallet.core.BRCoreMerkleBlock of the native wallet library (JNI over libcore.so, which no
 * registry serves): a block header of the peer-to-peer sync, which does not run here; it holds the stored bytes and
 * height.
 */
package com.breadwallet.core;

public class BRCoreMerkleBlock {
    private final byte[] bytes;
    private final long height;

    public BRCoreMerkleBlock(byte[] bytes, int height) {
        this.bytes = bytes;
        this.height = height;
    }

    public byte[] serialize() {
        return bytes;
    }

    public long getHeight() {
        return height;
    }
}
