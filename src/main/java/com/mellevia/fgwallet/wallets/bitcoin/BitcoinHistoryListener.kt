/*
 * Handles a transaction-history reply for one Bitcoin account. Each returned transaction is stored
 * as a database row with its hash, time and full JSON. A page of rows starting at offset is then
 * read back and sent through TransactionRowCallback, which hands it to the caller's callback.
 * Errors show an error dialog on the given context, and loading events do nothing.
 */
package com.mellevia.fgwallet.wallets.bitcoin

import android.content.Context

import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.model.bitcoin.BitcoinHistory
import com.mellevia.fgwallet.room.BtcTransactionEntry
import com.mellevia.fgwallet.room.BtcTransactionResponse
import com.mellevia.fgwallet.showDialogError
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.wallets.TransactionCallback

import retrofit2.HttpException

class BitcoinHistoryListener(private val context: Context, private val offset: Int,
                             private val manager: BaseBitcoinWalletManager,
                             private val pubk: String,
                             private val callback: TransactionCallback?) :
        OnDataServerListener<BitcoinHistory> {
    override fun onError(convertExceptionToMessage: ErrorMessage) {
        context.showDialogError(convertExceptionToMessage)
    }

    override fun onLoading() {
    }

    override fun onDismissLoading() {
    }

    override fun onResponseData(t: BitcoinHistory) {
        try {
            val options: HashMap<String, String> = HashMap<String, String>()
            val data = ArrayList<BtcTransactionEntry>()
            // txs must be non-null or the !! throws, and each item becomes one row.
            t.txs!!.forEach { txsItem ->
                val row = BtcTransactionEntry(hashTransac = txsItem.hash,
                        time = txsItem.time,
                        transactionData = SPUtils.generateJsonString(txsItem)!!)
                data.add(row)
            }

            // The rows are stored before the page is read, so the page at offset can include the
            // rows just written. The options map passed on is always empty.
            BtcTransactionResponse(context).insertTransaction(data)
            val rowCallback = TransactionRowCallback(manager, pubk, context, callback, options)
            BtcTransactionResponse(context).getRowCallback(rowCallback, offset)

        } catch (ex: HttpException) {
            print(ex)
        }

    }
}
