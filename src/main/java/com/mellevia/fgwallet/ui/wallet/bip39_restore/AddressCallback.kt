/*
 * Callback that receives a newly produced address as a string.
 */
package com.mellevia.fgwallet.ui.wallet.bip39_restore

interface AddressCallback {
    fun newAddress(newAddressData: String)
}
