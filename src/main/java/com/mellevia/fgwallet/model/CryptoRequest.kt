/*
 * Carries every value needed for one outgoing crypto send: the target address and amount, fee
 * settings, a memo, and an optional second FG fee payment. It can render itself as JSON through
 * Gson.
 */
package com.mellevia.fgwallet.model

import com.google.gson.Gson
import java.io.Serializable
import java.math.BigDecimal

class CryptoRequest(

    var adaNetworkFee: Double?,
    var transactionFee: BigDecimal,
    var isSendMaxAmountBTC : Boolean = false,
    var address: String,

    var memo: String,
    var memoFeeTransaction: String? = "",

    var amount: BigDecimal,
    var feeByByte: BigDecimal,

    var haveToSendFGWalletFee: Boolean = false,
    var amountFG: BigDecimal = BigDecimal.ZERO,
    var addressFG: String? = null,
    var iso: String = "BTC",
    var memoNet: MemoNetwork?
) : Serializable {

    /**
     * Creates a new Gson on each call; default Gson drops null fields, so a null addressFG or
     * adaNetworkFee is absent from the output.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
