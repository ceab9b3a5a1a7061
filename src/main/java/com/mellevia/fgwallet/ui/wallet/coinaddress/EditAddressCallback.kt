/*
 * Callback the address adapter uses to request editing an address's name.
 */
package com.mellevia.fgwallet.ui.wallet.coinaddress

import com.mellevia.fgwallet.model.CoinAddressModel

interface EditAddressCallback {
    fun edit(model: CoinAddressModel)
}
