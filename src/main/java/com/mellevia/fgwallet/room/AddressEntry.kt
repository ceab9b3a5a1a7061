/*
 * One derived wallet address per row, stored with its coin, account, index, used flag and an
 * editable name.
 */
package com.mellevia.fgwallet.room

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The uniqueness covers the used flag, so one address can exist twice for a coin: once as used and
 * once as unused.
 */
@Entity(
    tableName = "address",
    indices = [Index(value = ["coin", "is_used", "address"], unique = true)])
data class AddressEntry(@PrimaryKey(autoGenerate = true) val id:Int?=null,
                        val coin : String,
                        val account : Int,
                        val index : Int,
                        val address : String,
                        val is_used: Boolean,
                        var name: String = "")
