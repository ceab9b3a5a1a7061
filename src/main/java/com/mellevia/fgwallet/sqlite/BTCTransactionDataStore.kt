package com.mellevia.fgwallet.sqlite

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.mellevia.fgwallet.model.BRTransactionEntity

/**
 * Stored transactions per currency, and the memo of any transaction by its hash, whatever its currency.
 */
class BTCTransactionDataStore private constructor(ctx: Context) {

    private val helper = BRSQLiteHelper.getInstance(ctx)

    fun deleteAllTransactions(ctx: Context, iso: String) {
        helper.writableDatabase.delete("transactions", "tx_iso = ?", arrayOf(iso))
    }

    fun removeTransaction(ctx: Context, iso: String, hash: String) {
        helper.writableDatabase.delete("transactions", "tx_hash = ? AND tx_iso = ?", arrayOf(hash, iso))
    }

    /** Sets the block height and time of the stored transaction of that hash. */
    fun updateTransaction(ctx: Context, iso: String, tx: BRTransactionEntity) {
        val values = ContentValues()
        values.put("tx_block_height", tx.blockheight)
        values.put("tx_timestamp", tx.timestamp)
        helper.writableDatabase.update("transactions", values, "tx_hash = ? AND tx_iso = ?", arrayOf(tx.txHash, iso))
    }

    fun getTransactionMemo(hash: String): String? =
            helper.readableDatabase.rawQuery("SELECT memo FROM tx_memo WHERE tx_hash = ?", arrayOf(hash)).use {
                if (it.moveToFirst()) it.getString(0) else null
            }

    fun updateTransactionMemo(hash: String, memo: String) {
        val values = ContentValues()
        values.put("tx_hash", hash)
        values.put("memo", memo)
        helper.writableDatabase.insertWithOnConflict("tx_memo", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    companion object {
        private var instance: BTCTransactionDataStore? = null

        @JvmStatic
        @Synchronized
        fun getInstance(ctx: Context): BTCTransactionDataStore =
                instance ?: BTCTransactionDataStore(ctx).also { instance = it }
    }
}
