package com.mellevia.fgwallet.sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.mellevia.fgwallet.utils.AppConstants

/**
 * The app's own SQLite database (beside the Room one): transactions and their memos, merkle blocks, peers and
 * exchange rates, each row tagged with the currency (iso) it belongs to.
 */
class BRSQLiteHelper private constructor(ctx: Context) : SQLiteOpenHelper(ctx, DATABASE_NAME, null, DATABASE_VERSION) {

    init {
        setWriteAheadLoggingEnabled(AppConstants.WRITE_AHEAD_LOGGING)
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE transactions (tx_hash TEXT PRIMARY KEY, tx_buff BLOB, tx_block_height INTEGER, tx_timestamp INTEGER, tx_iso TEXT)")
        db.execSQL("CREATE TABLE tx_memo (tx_hash TEXT PRIMARY KEY, memo TEXT)")
        db.execSQL("CREATE TABLE merkle_blocks (id INTEGER PRIMARY KEY AUTOINCREMENT, blk_buff BLOB, blk_height INTEGER, iso TEXT)")
        db.execSQL("CREATE TABLE peers (id INTEGER PRIMARY KEY AUTOINCREMENT, peer_address BLOB, peer_port BLOB, peer_timestamp BLOB, iso TEXT)")
        db.execSQL("CREATE TABLE currencies (code TEXT, name TEXT, rate REAL, iso TEXT, PRIMARY KEY (code, iso))")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        private const val DATABASE_NAME = "breadwallet.db"
        private const val DATABASE_VERSION = 1
        private var instance: BRSQLiteHelper? = null

        @Synchronized
        fun getInstance(ctx: Context): BRSQLiteHelper =
                instance ?: BRSQLiteHelper(ctx.applicationContext).also { instance = it }
    }
}
