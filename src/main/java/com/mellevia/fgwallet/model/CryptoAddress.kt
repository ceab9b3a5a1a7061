/*
 * Wraps one address string; stringify and toString both return it exactly as given.
 */
package com.mellevia.fgwallet.model

class CryptoAddress( address:String) {
    internal var address: String

    init {
        this.address = address
    }

    fun stringify(): String {
        return address
    }

    override fun toString(): String {
        return this.stringify()
    }
}
