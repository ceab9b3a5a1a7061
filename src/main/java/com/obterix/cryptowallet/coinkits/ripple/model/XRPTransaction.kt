package com.obterix.cryptowallet.coinkits.ripple.model

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * The result of the node's "account_tx": one page of an account's transactions, and the marker
 * of the next page (null on the last one).
 */
class XRPTransaction {
    @SerializedName("account")
    var account: String = ""

    @SerializedName("transactions")
    var transactions: Array<Item> = arrayOf()

    @SerializedName("marker")
    var marker: JsonObject? = null

    class Item {
        @SerializedName("tx")
        var tx: Tx? = null

        @SerializedName("meta")
        var meta: Meta? = null

        @SerializedName("validated")
        var validated: Boolean = false
    }

    class Tx {
        @SerializedName("TransactionType")
        var transactionType: String = ""

        @SerializedName("Account")
        var account: String = ""

        @SerializedName("Destination")
        var destination: String = ""

        /** Drops as a string for XRP; an object for other currencies. */
        @SerializedName("Amount")
        var amount: JsonElement? = null

        /** Drops. */
        @SerializedName("Fee")
        var fee: String = "0"

        @SerializedName("DestinationTag")
        var destinationTag: Long? = null

        @SerializedName("Memos")
        var memos: Array<JsonObject>? = null

        /** Seconds since 2000-01-01 UTC. */
        @SerializedName("date")
        var date: Long = 0

        @SerializedName("hash")
        var hash: String = ""

        /**
         * The text of the first memo (its MemoData is the hex of the UTF-8 bytes).
         */
        fun memo(): String? {
            val data = memos?.firstOrNull()?.getAsJsonObject("Memo")?.get("MemoData")?.asString ?: return null
            return String(data.chunked(2).map { it.toInt(16).toByte() }.toByteArray(), Charsets.UTF_8)
        }
    }

    class Meta {
        @SerializedName("TransactionResult")
        var transactionResult: String = ""

        @SerializedName("delivered_amount")
        var deliveredAmount: JsonElement? = null
    }
}
