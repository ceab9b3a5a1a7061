package com.obterix.cryptowallet.coinkits

import java.util.Date

/**
 * One transaction of a wallet; amount and fee are in whole coins.
 */
class TransationData(
    var ID: String = "",
    var fromAddress: String = "",
    var toAddress: String = "",
    var isSend: Boolean = false,
    var date: Date = Date(),
    var amount: Double = 0.0,
    var fee: Double = 0.0,
    var memoNetwork: MemoData? = null
) {
    val id: String get() = ID
}
