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

        /**
         * Shared by every caller, since both flags live in the companion object.
         */
        private var timedOut = false
        private var sending = false


        @JvmStatic
        fun sendTransaction(callback: BaseWalletManager.SendCoinViaApiCallback, app: Context, payment: CryptoRequest, walletManager: BaseWalletManager): Boolean {
            try {
                // A call that arrives while another is still queuing returns false and queues
                // nothing.
                if (sending) {
                    Log.e(TAG, "sendTransaction: already sending..")
                    return false
                }
                sending = true
                tryPay(callback, app, payment, walletManager)
            } finally {
                sending = false
                timedOut = false
            }
            return true
        }

        // Publishes the transaction on a background thread
        @JvmStatic
        private fun tryPay(callback: BaseWalletManager.SendCoinViaApiCallback, app: Context, paymentRequest: CryptoRequest, walletManager: BaseWalletManager) {

            // Publishing runs off the calling thread, so sendTransaction returns before PostAuth
            // finishes.
            BRExecutor.getInstance().forLightWeightBackgroundTasks().execute {
                PostAuth.getInstance().onPublishTxAuth(callback, app, walletManager,paymentRequest)
            }

        }
    }
}
