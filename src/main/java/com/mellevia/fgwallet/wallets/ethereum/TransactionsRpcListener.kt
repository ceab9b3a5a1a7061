/*
 * Handles a reply listing an address's transactions. Each entry in the "result" array is announced
 * to the node field by field, its hash is collected, and the node's current block height is saved
 * to preferences. After the loop, the collected hashes are passed to syncTransactionMemoData.
 */
package com.mellevia.fgwallet.wallets.ethereum

import android.util.Log
import com.mellevia.fgwallet.platform.WalletApp
import com.mellevia.fgwallet.utils.JsonRpcHelper
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.utils.Utils
import org.json.JSONException
import org.json.JSONObject

internal class TransactionsRpcListener(private val manager: WalletEthManager,
                              private val requestId: Int,
                              private val address: String) : JsonRpcHelper.JsonRpcRequestListener {

    override fun onRpcRequestCompleted(jsonResult: String) {
        // Empty replies are dropped without any log.
        if (!Utils.isNullOrEmpty(jsonResult)) {
            try {
                val jsonObject = JSONObject(jsonResult)
                // Throws JSONException if "result" is missing or is not an array, so nothing is
                // announced and no memo sync runs. A failure partway through the loop leaves
                // earlier entries already announced but skips the sync.
                val transactionArray = jsonObject.getJSONArray("result")
                val hashList = ArrayList<String>()
                for (i in 0 until transactionArray.length()) {
                    val transactionObject = transactionArray.getJSONObject(i)
                    // Every field defaults to an empty string, so an absent key reaches
                    // announceTransaction as "" rather than null.
                    var hash = ""
                    var from = ""
                    var to = ""
                    var contractAddress = ""
                    var value = ""
                    var gas = ""
                    var gasPrice = ""
                    var input = ""
                    var nonce = ""
                    var gasUsed = ""
                    var blockNumber = ""
                    var blockHash = ""
                    var confirmations = ""
                    var transactionIndex = ""
                    var timeStamp = ""
                    var isError = ""
                    if (transactionObject.has("hash")) hash = transactionObject.getString("hash")
                    if (transactionObject.has("to")) to = transactionObject.getString("to")
                    // A missing or empty recipient becomes the all-zero address, so the node
                    // always receives a non-empty to value.
                    if (Utils.isNullOrEmpty(to)) to =  "0x0000000000000000000000000000000000000000"
                    if (transactionObject.has("from")) from = transactionObject.getString("from")
                    if (transactionObject.has("contractAddress")) contractAddress = transactionObject.getString("contractAddress")
                    if (transactionObject.has("value")) value = transactionObject.getString("value")
                    if (transactionObject.has("gas")) gas = transactionObject.getString("gas")
                    if (transactionObject.has("gasPrice")) gasPrice = transactionObject.getString("gasPrice")
                    if (transactionObject.has("nonce")) nonce = transactionObject.getString("nonce")
                    if (transactionObject.has("gasUsed")) gasUsed = transactionObject.getString("gasUsed")
                    if (transactionObject.has("blockNumber")) blockNumber = transactionObject.getString("blockNumber")
                    if (transactionObject.has("blockHash")) blockHash = transactionObject.getString("blockHash")
                    if (transactionObject.has("input")) input = transactionObject.getString("input")
                    if (transactionObject.has("confirmations")) confirmations = transactionObject.getString("confirmations")
                    if (transactionObject.has("transactionIndex")) transactionIndex = transactionObject.getString("transactionIndex")
                    if (transactionObject.has("timeStamp")) timeStamp = transactionObject.getString("timeStamp")
                    if (transactionObject.has("isError")) isError = transactionObject.getString("isError")

                    // Whichever side equals the wallet's primary address, ignoring case, is
                    // replaced with this listener's address. With no wallet or account, the
                    // comparison is false and the raw value is kept.
                    manager.node?.announceTransaction(requestId, hash,
                        if (manager.mWallet?.account?.primaryAddress.equals(from, true)) address else from,
                        if (manager.mWallet?.account?.primaryAddress.equals(to, true)) address else to,
                        contractAddress, value, gas, gasPrice, input, nonce,
                        gasUsed, blockNumber, blockHash, confirmations,
                        transactionIndex, timeStamp, isError
                    )

                    val context = WalletApp.appContext
                    hashList.add(hash)

                    // The height is saved once per entry, so an empty array writes nothing. A
                    // height that is null, not positive, or equal to Int.MAX_VALUE is not written,
                    // and neither is any height when the app context is null.
                    val lastHeight: Int? = manager.node?.blockHeight?.toInt()
                    if (context != null && lastHeight != null && lastHeight != Int.MAX_VALUE && lastHeight > 0) {
                        SPUtils.putLastBlockHeight(context, manager.iso, lastHeight)
                    }
                }
                // This still runs when the array was empty, passing an empty list.
                manager.syncTransactionMemoData(hashList)
                Log.d(WalletEthManager.TAG, "Rpc Transactions array length -> ${transactionArray.length()}")
            } catch (e: JSONException) {
                Log.e(WalletEthManager.TAG, "getTransactions onRpcRequestCompleted: ", e)
            }

        }
    }

}
