/*
 * Defines the Room queries on the erc20_token_wallet table that Erc20TokenResponse runs from
 * background tasks. Lookups by code use LIKE, so they follow SQLite LIKE rules: ASCII case is
 * ignored, and % or _ in the argument match any characters.
 */
package com.mellevia.fgwallet.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface Erc20TokenWalletsDao {

    /**
     * A row clashing with an existing key replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCoin(erc20Token: ErcTokenEntry)

    @Query("DELETE FROM erc20_token_wallet WHERE id = :id")
    fun removeErcToken(id: Int)

    @Query("select * from erc20_token_wallet")
    fun getListErcToken(): List<ErcTokenEntry>

    @Query("select id from erc20_token_wallet")
    fun getAllId(): List<Int>

    /**
     * If several rows match the pattern, Room returns the first row the query yields.
     */
    @Query("select * from erc20_token_wallet where code LIKE :code")
    fun getToken(code: String): ErcTokenEntry

    @Query("select code from erc20_token_wallet")
    fun getAllIso(): List<String>

    @Query("select icon from erc20_token_wallet where code LIKE :code")
    fun getUrlImageByIso(code: String): String

    @Query("select isChoice from erc20_token_wallet where code LIKE :code")
    fun getChoiceItem(code: String): Boolean

    @Query("DELETE FROM erc20_token_wallet")
    fun deleteErcTokenList()

}
