/*
 * Room data access for the address table. Lookups filter by coin together with the account, the
 * used flag, or the address. Inserts skip rows that clash with the unique index. The table can
 * also be cleared completely, and one row can be renamed by id.
 */
package com.mellevia.fgwallet.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AddressDao {

    @Query("SELECT * FROM address WHERE coin = :coin AND is_used= :isUse")
    fun getUseStatusAddress(coin: String, isUse: Boolean): List<AddressEntry>

    /**
     * Coin and address alone are not unique, because the unique index also includes is_used. A
     * used row and an unused row can both match this query.
     */
    @Query("SELECT * FROM address WHERE coin = :coin AND address = :address")
    fun getByAddress(coin: String, address: String): AddressEntry

    @Query("SELECT * FROM address WHERE coin = :coin AND account = :account AND is_used = :isUse")
    fun getAddressByAccountAndStatus(coin: String, account: Int, isUse: Boolean): List<AddressEntry>

    @Query("SELECT * FROM address WHERE coin = :coin AND account = :account")
    fun getAddressByAccount(coin: String, account: Int): List<AddressEntry>

    /**
     * An entry whose coin, is_used and address match an existing row is silently dropped, even
     * when its name or id differs.
     */
    @Insert(onConflict= OnConflictStrategy.IGNORE)
    fun insertAddress(addressEntry:AddressEntry)

    @Query("DELETE FROM address")
    fun deleteAddress()

    @Query("UPDATE address SET name = :name WHERE id = :id")
    fun updateNameById(name: String, id: Int)

}
