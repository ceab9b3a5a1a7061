/*
 * Reports the account index of the first address in a history reply to the gap-key callback. That
 * address must exist and be an XPubAddressModel. Errors do nothing, so a failure reports no index.
 */
package com.mellevia.fgwallet.wallets.bitcoin

import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.model.bitcoin.BitcoinHistory
import com.mellevia.fgwallet.model.bitcoin.XPubAddressModel

class UsedIndexListener(private val callback: BaseBitcoinWalletManager.GapKeyExtension?) : OnDataServerListener<BitcoinHistory> {
    override fun onResponseData(t: BitcoinHistory) {
        callback?.currentAddressIndex((t.addresses[0] as XPubAddressModel).account_index.toInt())
    }

    override fun onLoading() {

    }

    override fun onDismissLoading() {

    }

    override fun onError(convertExceptionToMessage: ErrorMessage) {

    }

}
