package com.obterix.cryptowallet.coinkits.ripple.networking

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.obterix.cryptowallet.coinkits.ripple.model.XRPSubmitResponse
import com.obterix.cryptowallet.coinkits.ripple.model.XRPTransaction
import com.obterix.cryptowallet.coinkits.ripple.networking.jsonRPCSimple.ACTJsonRPCRequest

/**
 * "account_info": the account's root object (Balance in drops, Sequence), or null when the
 * account is not found.
 */
class XRPAccountInfoRequest(account: String) : ACTJsonRPCRequest<JsonObject?> {
    override var method = "account_info"
    override var parameters: JsonObject? = JsonObject().apply {
        addProperty("account", account)
        addProperty("ledger_index", "current")
        addProperty("strict", true)
    }

    override fun response(resultObject: JsonElement): JsonObject? {
        return resultObject.asJsonObject.getAsJsonObject("account_data")
    }
}

/**
 * "account_tx": one page of the account's transactions, newest first. marker is the one the
 * previous page returned, null for the first page.
 */
class XRPAccountTxRequest(account: String, limit: Int, marker: JsonObject?) : ACTJsonRPCRequest<XRPTransaction> {
    override var method = "account_tx"
    override var parameters: JsonObject? = JsonObject().apply {
        addProperty("account", account)
        addProperty("ledger_index_min", -1)
        addProperty("ledger_index_max", -1)
        addProperty("limit", limit)
        if (marker != null) add("marker", marker)
    }

    override fun response(resultObject: JsonElement): XRPTransaction {
        return Gson().fromJson(resultObject, XRPTransaction::class.java)
    }
}

/**
 * "submit" of a signed transaction blob (hex).
 */
class XRPSubmitRequest(txBlob: String) : ACTJsonRPCRequest<XRPSubmitResponse> {
    override var method = "submit"
    override var parameters: JsonObject? = JsonObject().apply { addProperty("tx_blob", txBlob) }

    override fun response(resultObject: JsonElement): XRPSubmitResponse {
        return Gson().fromJson(resultObject, XRPSubmitResponse::class.java)
    }
}
