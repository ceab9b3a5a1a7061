/*
 * Holds a named address with its last transaction text and a mutable bookmarked flag.
 */
package com.mellevia.fgwallet.model

class CoinAddressModel(var name: String, var address: String, var lastTransaction: String, var bookmarked: Boolean)
