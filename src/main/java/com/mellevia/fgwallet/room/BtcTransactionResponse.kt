/*
 * Wraps the Room DAO for bitcoin transactions, opening the shared database in the constructor and
 * sending every read and write through it. Writes, and reads given a callback, run in AsyncTask
 * background threads. Results and completion are reported through BtcTransactionCallback or
 * DeleteCallback on that background thread, not the main thread. Reads without a callback run the
 * query on the caller's thread.
 */
package com.mellevia.fgwallet.room

import android.content.Context
import android.os.AsyncTask

class BtcTransactionResponse(context: Context) {
    var transactionDao: BtcTransactionDao?
    var db: FGdatabase?
    var mBtcTransaction: List<BtcTransactionEntry>? = null

    init {
        db = FGdatabase.getInstance(context)
        transactionDao = db!!.btcDao()
    }
    /**
     * With a callback, the query runs in the background and null is returned at once. Without one,
     * it queries synchronously, caches the list in mBtcTransaction and returns it.
     */
    fun getTransaction(callback: BtcTransactionCallback? = null): List<BtcTransactionEntry>? {
        if (callback != null){
            object : AsyncTask<Void?, Void?, Void?>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    callback.getNewleastRow(transactionDao!!.getBtcTransactions())
                    return null
                }
            }.execute()
            return null
        }
        else{
            mBtcTransaction = transactionDao!!.getBtcTransactions()
            return mBtcTransaction
        }

    }
    fun getTransactionByHash(hashTransac: String): BtcTransactionEntry? {
        return transactionDao!!.getTransactionByHash(hashTransac)
    }
    /**
     * Same query as getRowCallback with offset 0 and 40 rows, but run on the caller's thread.
     */
    fun getNewLeastRow(): List<BtcTransactionEntry?> {
        return transactionDao!!.getBTCTransactionsLimit(0, 40)

    }

    /**
     * Always returns null, so the page arrives only through the callback. A null callback does
     * nothing.
     */
    fun getRowCallback(callback: BtcTransactionCallback? = null, offset: Int): List<BtcTransactionEntry?>? {
        if (callback != null){
            object : AsyncTask<Void?, Void?, Void?>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    var newLeast = transactionDao!!.getBTCTransactionsLimit(offset, 40)
                    callback.getNewleastRow(newLeast)

                    return null
                }
            }.execute()
        }
        return null
    }

    fun deleteTransaction(callback: DeleteCallback) {
        object : AsyncTask<Void?, Void?, Void?>() {
            override fun doInBackground(vararg params: Void?): Void? {
                transactionDao?.deleteBTCTransaction()
                // Called only after the delete has finished, still on the background thread.
                callback.finishDelete()
                return null
            }
        }.execute()
    }

    fun insertTransaction(listTransaction: MutableList<BtcTransactionEntry>) {
        object : AsyncTask<Void?, Void?, Void?>() {
            override fun doInBackground(vararg params: Void?): Void? {
                for (i in listTransaction ) {
                    transactionDao?.insertBtc(i)
                }

                // Refreshes the mBtcTransaction cache after all inserts, inside the same
                // background task.
                getTransaction(null)

                return null
            }
        }.execute()
    }
    interface BtcTransactionCallback {
        fun getNewleastRow(data: List<BtcTransactionEntry>)
    }
    interface DeleteCallback {
        fun finishDelete()
    }
}
