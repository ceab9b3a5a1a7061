/*
 * Passes the API's unspent-output list to the callback, or an empty list on any error, so the
 * callback hears back either way. MaxFeeTask turns an empty list into a zero fee.
 */
package com.mellevia.fgwallet.wallets.bitcoin

import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.model.bitcoin.UnspentOutput

class UnspentOutputListener(private val callback: BaseBitcoinWalletManager.UnspendDataI) : OnDataServerListener<UnspentOutput> {
    override fun onResponseData(t: UnspentOutput) {
        callback.unspendata(t.unspent_outputs)
    }

    override fun onError(convertExceptionToMessage: ErrorMessage) {
        callback.unspendata(arrayListOf())
    }

    override fun onLoading() {
    }

    override fun onDismissLoading() {
    }
}
