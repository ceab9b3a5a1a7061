package com.mellevia.fgwallet.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface Erc20TokenWalletsDao {

    /**
     * A row clashing with an existing key is skipped and the stored row is kept unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertCoin(erc20Token: ErcTokenEntry)

    @Query("DELETE FROM ErcTokenWallet WHERE id = :id")
    fun removeErcToken(id: Int)

    @Query("select * from ErcTokenWallet")
    fun getListErcToken(): List<ErcTokenEntry>

    @Query("select id from ErcTokenWallet")
    fun getAllId(): List<Int>

    /**
     * LIKE lets '%' and '_' in code act as wildcards and, in SQLite, ignores ASCII case. Room
     * returns the first matching row. The two queries below match the same way.
     */
    @Query("select * from ErcTokenWallet where iso_name LIKE :code")
    fun getToken(code: String): ErcTokenEntry

    @Query("select iso_name from ErcTokenWallet")
    fun getAllIso(): List<String>

    @Query("select urlImage from ErcTokenWallet where iso_name LIKE :code")
    fun getUrlImageByIso(code: String): String

    @Query("select isItemChecked from ErcTokenWallet where iso_name LIKE :code")
    fun getChoiceItem(code: String): Boolean

    @Query("DELETE FROM ErcTokenWallet")
    fun deleteErcTokenList()

}
