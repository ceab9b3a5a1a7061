/*
 * Room entity for one row of the erc20_token_wallet table, whose columns the database migrations
 * build up to match these fields.
 */
package com.mellevia.fgwallet.room

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "erc20_token_wallet",
    indices = [Index(value = ["id"],unique = true)
    ]
)
data class ErcTokenEntry constructor(
    @PrimaryKey(autoGenerate = true)
    val id:Int? =null,
    val name:String= "",
    val code:String,
    val icon:String,
    val scale:Int?=null,
    var isSystem:Boolean=false,//是否是系统币
    var manualPrice:Boolean =false,//是否手动填了美金价
    var price:String="",//美金价
    val contract :String="",
    val disabledSend:Boolean=false,
    val alwaysDisplay:Boolean=false,
    val isChoice:Boolean=false
)
