/*
 * Handles the reply to a token-balance JSON-RPC call, passing the hex "result" to the node through
 * the same announceBalance used for ether balances. A missing "result" is logged and sent to
 * Firebase Analytics. Empty replies are ignored, and malformed JSON only prints a stack trace.
 */
package com.mellevia.fgwallet.wallets.ethereum

import android.util.Log
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.mellevia.fgwallet.utils.JsonRpcHelper
import com.mellevia.fgwallet.utils.Utils
import org.json.JSONException
import org.json.JSONObject

internal class TokenBalanceRpcListener(private val manager: WalletEthManager,
                              private val walletId: Int,
                              private val requestId: Int) : JsonRpcHelper.JsonRpcRequestListener {

    override fun onRpcRequestCompleted(jsonResult: String) {
        try {
            if (!Utils.isNullOrEmpty(jsonResult)) {
                val jsonObject = JSONObject(jsonResult)
                // Checked up front so that a missing key is reported with the full reply, instead
                // of reaching getString, whose JSONException path sends nothing to analytics.
                if (!jsonObject.has("result")) {
                    Log.e(WalletEthManager.TAG, "onRpcRequestCompleted: Response does not contain the key 'result'.")
                    manager.firebaseAnalytics.logEvent(
                        "call_eth_api",
                        ParametersBuilder().apply {
                            param("action", "tokenbalance")
                            param("result", jsonResult)
                        }.bundle
                    )
                    return
                }
                val tokenBalanceHex = jsonObject.getString("result")
                manager.node?.announceBalance(
                    walletId, tokenBalanceHex, requestId)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

}
