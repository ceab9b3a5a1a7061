/*
 * Handles the reply to an ether-balance JSON-RPC call by passing the hex "result" string,
 * undecoded, to the node for the given walletId and requestId. An empty reply is logged and
 * reported to Firebase Analytics. A reply without "result" is dropped silently.
 */
package com.mellevia.fgwallet.wallets.ethereum

import android.util.Log
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.mellevia.fgwallet.utils.JsonRpcHelper
import com.mellevia.fgwallet.utils.Utils
import org.json.JSONException
import org.json.JSONObject

internal class EtherBalanceRpcListener(private val manager: WalletEthManager, private val walletId: Int,
                              private val requestId: Int) : JsonRpcHelper.JsonRpcRequestListener {

    override fun onRpcRequestCompleted(jsonResult: String) {
        try {
            // Checked before parsing because JSONObject throws on an empty string, and that catch
            // path only prints a stack trace with no analytics event.
            if (Utils.isNullOrEmpty(jsonResult)) {
                Log.e(WalletEthManager.TAG, "onRpcRequestCompleted: jsonResult is null")
                manager.firebaseAnalytics.logEvent(
                    "call_eth_api",
                    ParametersBuilder().apply {
                        param("action", "balance")
                        param("result", jsonResult)
                    }.bundle
                )
                return
            }
            val jsonObject = JSONObject(jsonResult)
            Log.d(WalletEthManager.TAG, "getCurrentBlanceIndex response -> $jsonObject")
            if (jsonObject.has("result")) {
                val ethBalanceHex = jsonObject.getString("result")
                manager.node?.announceBalance(
                    walletId, ethBalanceHex, requestId)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}
