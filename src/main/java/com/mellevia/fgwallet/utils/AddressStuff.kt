/*
 * Declares one method taking an external flag, an account and an index.
 */
package com.mellevia.fgwallet.utils

interface AddressStuff {
    fun parseAddressInfo(isExternal: Boolean, account: Int, index: Int)
}
