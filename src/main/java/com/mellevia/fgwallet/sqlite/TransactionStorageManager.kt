package com.mellevia.fgwallet.sqlite

import android.content.Context
import com.mellevia.fgwallet.model.BRTransactionEntity

/**
 * Where the wallet managers change their stored transactions.
 */
object TransactionStorageManager {

    fun removeTransaction(ctx: Context, iso: String, hash: String) {
        BTCTransactionDataStore.getInstance(ctx).removeTransaction(ctx, iso, hash)
    }

    fun updateTransaction(ctx: Context, iso: String, tx: BRTransactionEntity) {
        BTCTransactionDataStore.getInstance(ctx).updateTransaction(ctx, iso, tx)
    }
}
