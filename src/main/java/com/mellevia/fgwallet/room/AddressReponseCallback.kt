/*
 * Both methods have empty defaults, so implementers override only the one they need.
 */
package com.mellevia.fgwallet.room

interface AddressReponseCallback {
    fun getListAddress(data: List<AddressEntry>) {}
    fun getSingleAddress(data: AddressEntry) {}
}
