/*
 * Implements the server-data callback for ServerAppLog. Every callback body is empty, so loading,
 * responses, errors and dismissal have no effect.
 */
package com.mellevia.fgwallet.ui.wallet.send

import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.model.ServerAppLog

class SendWalletFragmentOnClickListener : OnDataServerListener<ServerAppLog> {

    override fun onLoading() {
    }

    override fun onResponseData(t: ServerAppLog) {
    }

    override fun onError(convertExceptionToMessage: ErrorMessage) {
    }

    override fun onDismissLoading() {
    }

}
