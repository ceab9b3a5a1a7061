package com.obterix.cryptowallet.coinkits

import com.google.gson.JsonObject

interface TransactionsHandle {
    /**
     * The transactions, the paging marker for the next page (Ripple), and "" or the error text.
     */
    fun completionHandler(transactions: Array<TransationData>?, moreParam: JsonObject?, errStr: String)
}
