/*
 * Provides one shared Room database over three entities and hands out their data access objects.
 * getInstance builds it on first use, with migrations that step an older file up to schema 8, and
 * Room applies them in version order. Most migrations reshape the erc20_token_wallet table to
 * match the token entry fields.
 */
package com.mellevia.fgwallet.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(
    entities = [BtcTransactionEntry::class, AddressEntry::class,ErcTokenEntry::class],
    version = 8

)

abstract class FGdatabase : RoomDatabase() {
    companion object {

        /**
         * Volatile so that a thread reading it as non-null also sees the database built inside the
         * lock.
         */
        @Volatile
        var dbinstance: FGdatabase? = null

        /**
         * The outer check skips locking once the database exists. The inner check lets only the
         * first of several racing threads build it, and later calls return that same object.
         */
        fun getInstance(context: Context): FGdatabase {
            if (dbinstance == null) {
                synchronized(FGdatabase::class) {
                    if (dbinstance == null) dbinstance = Room.databaseBuilder(
                        context,
                        FGdatabase::class.java,
                        "fgwallet-db4"
                    ).
                    addMigrations(migrate_2_3,migrate_3_4,migrate_4_5,
                        migrate_5_6,migrate_6_7,migrate_7_8
                    ).build()
                }

            }
            return dbinstance!!
        }

        /**
         * Adds a non-null name column to address, filling existing rows with an empty string.
         */
        val migrate_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE address ADD COLUMN name TEXT DEFAULT \"\" NOT NULL ")
            }
        }

        /**
         * Creates the token table; its id autoincrements and also gets a unique index.
         */
        val migrate_3_4 = object : Migration(3,4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `erc20_token_wallet` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `icon` TEXT NOT NULL, `scale` INTEGER, `contract` TEXT NOT NULL, `isChoice` INTEGER NOT NULL)")
                database.execSQL("CREATE UNIQUE INDEX `index_erc20_token_wallet_id` ON `erc20_token_wallet` (`id`)")

            }
        }

        val migrate_4_5=object : Migration(4,5){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE erc20_token_wallet ADD COLUMN disabledSend INTEGER NOT NULL DEFAULT 0 ")
                database.execSQL("ALTER TABLE erc20_token_wallet ADD COLUMN alwaysDisplay INTEGER NOT NULL DEFAULT 0 ")

            }
        }

        /**
         * Runs no SQL, so a version 5 file moves to version 6 unchanged.
         */
        val migrate_5_6=object :Migration(5,6){
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }

        val migrate_6_7=object : Migration(6,7){
            override fun migrate(database: SupportSQLiteDatabase) {
                // Each ALTER is caught separately, so a column that fails to add, such as one
                // already present, does not stop the rest.
                try {
                    database.execSQL("ALTER TABLE erc20_token_wallet ADD COLUMN isSystem INTEGER NOT NULL DEFAULT 0 ")
                }catch (e:Exception){}
                try {
                    database.execSQL("ALTER TABLE erc20_token_wallet ADD COLUMN price TEXT NOT NULL DEFAULT '' ")
                }catch (e:Exception){}
                try {
                    database.execSQL("ALTER TABLE erc20_token_wallet ADD COLUMN manualPrice INTEGER NOT NULL DEFAULT 0 ")
                }catch (e:Exception){}

            }
        }
        var migrate_7_8 = object :Migration(7,8){
            override fun migrate(database: SupportSQLiteDatabase) {
                // The table is rebuilt: its rows are copied into a table with the target schema,
                // the old table is dropped, and the copy is renamed.
                database.execSQL("CREATE TABLE erc20_token_wallet_backup (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `icon` TEXT NOT NULL, `scale` INTEGER, `contract` TEXT NOT NULL, `isChoice` INTEGER NOT NULL, `disabledSend` INTEGER NOT NULL DEFAULT 0, `alwaysDisplay` INTEGER NOT NULL DEFAULT 0, `isSystem` INTEGER NOT NULL DEFAULT 0, " +
                        "`price` TEXT NOT NULL, `manualPrice` INTEGER NOT NULL DEFAULT 0 )")

                // The insert has no column list, so values map by position; the select order
                // matches the new table's declared column order.
                database.execSQL("INSERT INTO erc20_token_wallet_backup SELECT `id`, `name`, `code`, `icon`," +
                        "`scale`, `contract`, `isChoice`, `disabledSend`," +
                        "`alwaysDisplay`,`isSystem`,`price`,`manualPrice` FROM erc20_token_wallet")

                database.execSQL("DROP TABLE erc20_token_wallet")

                database.execSQL("ALTER TABLE erc20_token_wallet_backup RENAME to erc20_token_wallet")

                // Dropping the old table removed its index, so the index is recreated under the
                // same name.
                database.execSQL("CREATE UNIQUE INDEX `index_erc20_token_wallet_id` ON `erc20_token_wallet` (`id`)")

            }
        }


    }

    abstract fun btcDao(): BtcTransactionDao
    abstract fun addressDao(): AddressDao
    abstract fun ercToken(): Erc20TokenWalletsDao

}
