/*
 * Handles the reply to a block-number JSON-RPC call. The hex "result" is decoded and stored
 * through WalletEthManager's static setter, then passed with the requestId to the manager's node.
 * Malformed JSON or an undecodable number is logged to Firebase Analytics under "call_eth_api",
 * and nothing is stored or announced.
 */
package com.mellevia.fgwallet.wallets.ethereum

import com.google.firebase.analytics.ktx.ParametersBuilder
import com.mellevia.fgwallet.utils.JsonRpcHelper
import org.json.JSONException
import org.json.JSONObject

internal class BlockNumberRpcListener(private val manager: WalletEthManager, private val requestId: Int) : JsonRpcHelper.JsonRpcRequestListener {

    override fun onRpcRequestCompleted(jsonResult: String) {
        try {
            val jsonObject = JSONObject(jsonResult)
            if (jsonObject.has("result")) {
                val blockNumberHex = jsonObject.getString("result")
                // Integer.decode reads the 0x prefix as hex, so "0x1b4" gives 436. Anything above
                // 0x7fffffff throws NumberFormatException, which skips both updates below; a reply
                // without "result" skips them silently.
                val blockNumberInt = Integer.decode(blockNumberHex)
                WalletEthManager.setNextCurrentBlock(blockNumberInt)
                manager.node?.announceBlockNumber(blockNumberHex, requestId)
            }
        } catch (e: JSONException) {
            manager.firebaseAnalytics.logEvent(
                "call_eth_api",
                ParametersBuilder().apply {
                    param("action", "eth_getBlockByNumber")
                    param("result", jsonResult)
                }.bundle
            )
            e.printStackTrace()
        } catch (e: NumberFormatException) {
            manager.firebaseAnalytics.logEvent(
                "call_eth_api",
                ParametersBuilder().apply {
                    param("action", "eth_getBlockByNumber")
                    param("result", jsonResult)
                }.bundle
            )
            e.printStackTrace()
        }
    }

}
