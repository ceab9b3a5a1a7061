/*
 * Handles the reply to a raw-transaction submission. A "result" is taken as the transaction hash
 * and announced to the node with the wallet, transaction and request ids. An "error" reply or
 * unparseable JSON is reported through sendErrorToServer together with the signed rawTransaction.
 */
package com.mellevia.fgwallet.wallets.ethereum

import android.util.Log
import com.mellevia.fgwallet.utils.JsonRpcHelper
import com.mellevia.fgwallet.utils.Utils
import org.json.JSONException
import org.json.JSONObject

internal class SubmitTransactionRpcListener(private val manager: WalletEthManager,
                                   private val walletId: Int,
                                   private val transactionId: Int,
                                   private val requestId: Int,
                                   private val rawTransaction: String) : JsonRpcHelper.JsonRpcRequestListener {

    override fun onRpcRequestCompleted(jsonResult: String) {
        // An empty reply returns without any announcement or error report. A reply with neither
        // "result" nor "error" is also dropped.
        if (!Utils.isNullOrEmpty(jsonResult)) {
            try {
                val jsonObject = JSONObject(jsonResult)
                Log.d(WalletEthManager.TAG, "submitTransaction onRpcRequestCompleted: $jsonObject")
                if (jsonObject.has("result")) {
                    val hash = jsonObject.getString("result")
                    Log.d(WalletEthManager.TAG, "submitTransaction onRpcRequestCompleted: $hash")
                    manager.node?.announceSubmitTransaction(walletId, transactionId, hash, requestId)
                } else if (jsonObject.has("error")) {
                    manager.sendErrorToServer("SEND_ETH_ERROR", rawTransaction, jsonResult)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                manager.sendErrorToServer("SEND_ETH_ERROR", rawTransaction, jsonResult)
            }

        }
    }

}
