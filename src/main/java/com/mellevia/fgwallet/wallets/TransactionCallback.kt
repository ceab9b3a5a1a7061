/*
 * Callback that delivers a list of TransactionHistory entries plus a string-to-string options map.
 */
package com.mellevia.fgwallet.wallets

import com.mellevia.fgwallet.model.TransactionHistory
import java.util.HashMap

interface TransactionCallback {
    fun transactionData(data: List<TransactionHistory>, options: HashMap<String, String>)
}
