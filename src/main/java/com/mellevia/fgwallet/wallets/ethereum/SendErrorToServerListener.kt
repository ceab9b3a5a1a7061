/*
 * Receives the results of server log uploads and ignores all of them, because each of the four
 * callbacks has an empty body.
 */
package com.mellevia.fgwallet.wallets.ethereum

import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.model.ServerAppLog

class SendErrorToServerListener : OnDataServerListener<ServerAppLog> {
    override fun onDismissLoading() {
    }

    override fun onLoading() {
    }

    override fun onError(convertExceptionToMessage: ErrorMessage) {
    }

    override fun onResponseData(t: ServerAppLog) {
    }

}
