/*
 * Reports the outcome of broadcasting a transaction to the send callback, always including the
 * transaction hash.
 */
package com.mellevia.fgwallet.wallets.bitcoin

import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.wallets.BaseWalletManager

class SendCoinResponseListener(
        private val callback: BaseWalletManager.SendCoinViaApiCallback?,
        private val txHash: String,
        private val transactionHexString: String) : OnDataServerListener<String> {
    override fun onResponseData(t: String) {
        callback?.sendStatus(true, txHash, "")
    }

    override fun onError(convertExceptionToMessage: ErrorMessage) {
        // On failure the message carries the raw transaction hex, while success sends an empty
        // message.
        callback?.sendStatus(false, txHash, "Tx: $transactionHexString")
    }

    override fun onLoading() {
    }

    override fun onDismissLoading() {
    }
}
