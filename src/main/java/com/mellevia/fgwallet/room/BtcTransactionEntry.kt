/*
 * One stored transaction: its hash is unique, its data is kept as a single string, and time drives
 * the newest-first ordering.
 */
package com.mellevia.fgwallet.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "btc_transaction",
        indices = arrayOf(Index(value = ["hash_transac"], unique = true)))
data class BtcTransactionEntry(@PrimaryKey(autoGenerate = true) val id:Int?=null,
                               @ColumnInfo(name = "hash_transac") val hashTransac : String,
                               @ColumnInfo(name = "transaction_data") val transactionData : String,
                               val time: Long)
