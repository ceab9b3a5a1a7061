/*
 * Room access for stored transactions keyed by their hash. It covers lookup by hash, full or paged
 * lists ordered newest first by time, replace-on-conflict inserts and clearing the table.
 */
package com.mellevia.fgwallet.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BtcTransactionDao {

    @Query("SELECT * FROM btc_transaction WHERE hash_transac = :hashTransac")
    fun getTransactionByHash(hashTransac: String): BtcTransactionEntry

    @Query("SELECT * FROM btc_transaction")
    fun getBtcTransactions(): List<BtcTransactionEntry>

    /**
     * SQLite's "LIMIT a,b" form skips a rows and returns at most b. For example, offset 20 with
     * limit 10 gives the 21st to 30th newest rows.
     */
    @Query("SELECT * FROM btc_transaction ORDER BY time DESC limit :offset,:limit")
    fun getBTCTransactionsLimit(offset : Int, limit : Int): List<BtcTransactionEntry>

    @Query("SELECT * FROM btc_transaction ORDER BY time DESC")
    fun getAllBtcTransactions(): List<BtcTransactionEntry>

    /**
     * Because of the unique hash index, inserting a known hash deletes the old row and writes the
     * new one. With a null id, the new row gets a fresh id.
     */
    @Insert(onConflict=OnConflictStrategy.REPLACE)
    fun insertBtc(btcTransaction: BtcTransactionEntry)

    @Query("DELETE FROM btc_transaction")
    fun deleteBTCTransaction()


}
