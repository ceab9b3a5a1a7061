/*
 * Describes a token by address, symbol, name and optional image, with mIsAdded starting false.
 */
package com.mellevia.fgwallet.model

class TokenItem(var address: String, var symbol: String, var name: String, var image : String?) {
    var mIsAdded = false
}
