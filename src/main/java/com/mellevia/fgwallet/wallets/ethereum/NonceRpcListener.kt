/*
 * Handles the reply to a transaction-count (nonce) JSON-RPC call for one address. The hex "result"
 * is decoded only to check and log it; the node receives the original hex string with the address
 * and requestId. On malformed JSON or an undecodable value, the reply is logged, sent to Firebase
 * Analytics, and reported through sendErrorToServer with no raw transaction.
 */
package com.mellevia.fgwallet.wallets.ethereum

import android.util.Log
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.mellevia.fgwallet.utils.JsonRpcHelper
import org.json.JSONException
import org.json.JSONObject

internal class NonceRpcListener(
    private val manager: WalletEthManager,
    private val address: String, private val requestId: Int, private val ethUrl: String
) : JsonRpcHelper.JsonRpcRequestListener {

    override fun onRpcRequestCompleted(jsonResult: String) {
        try {
            val jsonObject = JSONObject(jsonResult)
            if (jsonObject.has("result")) {
                val nonce = jsonObject.getString("result")
                // The decoded value is used only for logging. A failure here, for example a value
                // above 0x7fffffff, throws NumberFormatException before the announce, so a nonce
                // is announced only if it fits in an Int.
                val decodedValue = Integer.decode(nonce)
                Log.d(WalletEthManager.TAG, "onRpcRequestCompleted: getNonce: $nonce")
                Log.d(WalletEthManager.TAG, "onRpcRequestCompleted: getNonce: $decodedValue")
                manager.node?.announceNonce(address, nonce, requestId)
            }

        } catch (e: JSONException) {
            Log.e(WalletEthManager.TAG, "Making rpc request to getNonce -> $ethUrl")
            manager.firebaseAnalytics.logEvent(
                "call_eth_api",
                ParametersBuilder().apply {
                    param("action", "eth_getTransactionCount")
                    param("result", jsonResult)
                }.bundle
            )
            e.printStackTrace()
            manager.sendErrorToServer("ETH_GET_NONE_ERROR", null, jsonResult)
        } catch (e: NumberFormatException) {
            Log.e(WalletEthManager.TAG, "Making rpc request to getNonce -> $jsonResult")
            manager.firebaseAnalytics.logEvent(
                "call_eth_api",
                ParametersBuilder().apply {
                    param("action", "eth_getTransactionCount")
                    param("result", jsonResult)
                }.bundle
            )
            e.printStackTrace()
            manager.sendErrorToServer("ETH_GET_NONE_ERROR", null, jsonResult)
        }

    }

}
