/*
 * Handles the reply to a gas-estimate JSON-RPC call, forwarding the "result" string as received to
 * the node together with the wallet, transaction and request ids.
 */
package com.mellevia.fgwallet.wallets.ethereum

import android.util.Log
import com.mellevia.fgwallet.utils.JsonRpcHelper
import org.json.JSONException
import org.json.JSONObject

internal class GasEstimateRpcListener(private val manager: WalletEthManager,
                             private val walletId: Int,
                             private val transactionId: Int,
                             private val requestId: Int) : JsonRpcHelper.JsonRpcRequestListener {
    override fun onRpcRequestCompleted(jsonResult: String) {
        try {
            // There is no empty check here: an empty or non-JSON reply throws JSONException, which
            // only prints a stack trace, so no estimate is announced.
            val jsonObject = JSONObject(jsonResult)
            if (jsonObject.has("result")) {
                val gasEstimate = jsonObject.getString("result")
                Log.d(WalletEthManager.TAG, "onRpcRequestCompleted: getGasEstimate: $gasEstimate")
                manager.node?.announceGasEstimate(
                    walletId, transactionId, gasEstimate, requestId)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }
}
