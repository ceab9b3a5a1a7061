/*
 * Handles a server reply carrying Bitcoin history by saving the account index of its first address
 * in shared preferences under a fixed key; the loading, dismiss and error callbacks do nothing.
 */
package com.mellevia.fgwallet.wallets.bitcoin

import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.model.bitcoin.BitcoinHistory
import com.mellevia.fgwallet.model.bitcoin.XPubAddressModel
import com.mellevia.fgwallet.utils.SPUtils

class GetNewLeastRowDataListener(private val manager: BaseBitcoinWalletManager) :
    OnDataServerListener<BitcoinHistory> {
    override fun onResponseData(t: BitcoinHistory) {
        // Requires a non-empty address list whose first entry is an XPubAddressModel, or the index
        // or cast throws.
        val lastAddrIndex = (t.addresses[0] as XPubAddressModel).account_index.toInt()
        SPUtils.saveInt(manager.context!!, "SP_CURRENT_USE_BTC_INDEX", lastAddrIndex)
    }

    override fun onDismissLoading() {
    }

    override fun onError(convertExceptionToMessage: ErrorMessage) {
    }

    override fun onLoading() {
    }
}
