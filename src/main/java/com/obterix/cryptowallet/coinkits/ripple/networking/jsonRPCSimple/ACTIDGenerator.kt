/*
 * Gives out increasing request ids starting at 1, with one counter per instance.
 */
package com.obterix.cryptowallet.coinkits.ripple.networking.jsonRPCSimple

class ACTIDGenerator {
    private var currentId = 0
    fun next(): Int {
        this.currentId += 1
        return this.currentId
    }
}
