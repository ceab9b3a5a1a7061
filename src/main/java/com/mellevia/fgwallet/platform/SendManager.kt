/*
 * Refuses a new send while an earlier one is still publishing. sendTransaction sets a volatile
 * flag shared by all callers and hands off to tryPay. tryPay runs PostAuth's publish step on a
 * lightweight background executor and clears the flag in a finally block once that step returns or
 * throws. If scheduling itself throws, sendTransaction clears the flag.
 */
package com.mellevia.fgwallet.platform

import android.content.Context
import android.util.Log
import com.mellevia.fgwallet.model.CryptoRequest
import com.mellevia.fgwallet.security.PostAuth
import com.mellevia.fgwallet.threads.BRExecutor
import com.mellevia.fgwallet.wallets.BaseWalletManager

class SendManager {
    companion object {

        private val TAG = SendManager::class.java.simpleName

        private var timedOut = false
        @Volatile
        private var sending = false


        @JvmStatic
        fun sendTransaction(callback: BaseWalletManager.SendCoinViaApiCallback, app: Context, payment: CryptoRequest, walletManager: BaseWalletManager): Boolean {
            try {
                // A call that arrives while another is still being published returns false and
                // queues nothing.
                if (sending) {
                    Log.e(TAG, "sendTransaction: already sending..")
                    return false
                }
                sending = true
                tryPay(callback, app, payment, walletManager)
            } catch (e: RuntimeException) {
                sending = false
                throw e
            }
            // True only means the work was scheduled, not that publishing succeeded.
            return true
        }

        // Publishes the transaction on a background thread
        @JvmStatic
        private fun tryPay(callback: BaseWalletManager.SendCoinViaApiCallback, app: Context, paymentRequest: CryptoRequest, walletManager: BaseWalletManager) {

            BRExecutor.getInstance().forLightWeightBackgroundTasks().execute {
                try {
                    PostAuth.getInstance().onPublishTxAuth(callback, app, walletManager,paymentRequest)
                } finally {
                    sending = false
                    timedOut = false
                }
            }

        }
    }
}
