/*
 * Handles the reply to a gas-price JSON-RPC call, forwarding the "result" string unchanged to the
 * node for the walletId and requestId.
 */
package com.mellevia.fgwallet.wallets.ethereum

import android.util.Log
import com.mellevia.fgwallet.utils.JsonRpcHelper
import com.mellevia.fgwallet.utils.Utils
import org.json.JSONException
import org.json.JSONObject

internal class GasPriceRpcListener(private val manager: WalletEthManager,
                          private val walletId: Int,
                          private val requestId: Int) : JsonRpcHelper.JsonRpcRequestListener {

    override fun onRpcRequestCompleted(jsonResult: String) {
        try {
            // Empty replies and replies without "result" fall through with no log and no
            // announcement. Only malformed JSON reaches the catch, which prints a stack trace.
            if (!Utils.isNullOrEmpty(jsonResult)) {
                val jsonObject = JSONObject(jsonResult)
                if (jsonObject.has("result")) {
                    val gasPrice = jsonObject.getString("result")
                    Log.d(WalletEthManager.TAG, "onRpcRequestCompleted: getGasPrice: $gasPrice")
                    manager.node?.announceGasPrice(
                        walletId, gasPrice, requestId)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }
}
