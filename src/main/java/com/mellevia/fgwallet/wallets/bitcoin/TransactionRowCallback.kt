/*
 * Receives a page of stored Bitcoin transaction rows and has the manager turn them into
 * transaction objects for the given public key. It then passes that list with the options map to
 * the callback, if one is set.
 */
package com.mellevia.fgwallet.wallets.bitcoin

import android.content.Context

import com.mellevia.fgwallet.room.BtcTransactionEntry
import com.mellevia.fgwallet.room.BtcTransactionResponse
import com.mellevia.fgwallet.wallets.TransactionCallback

class TransactionRowCallback(val manager: BaseBitcoinWalletManager,
                             private val pubk: String, val context: Context,
                             val callback: TransactionCallback?,
                             private val options: HashMap<String, String>) :
        BtcTransactionResponse.BtcTransactionCallback {

    override fun getNewleastRow(data: List<BtcTransactionEntry>) {
        val transactionList = manager.generateTransactionFromDB(data, pubk, context)
        callback?.transactionData(transactionList, options)
    }
}
