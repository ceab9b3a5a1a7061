/*
 * Mutable pairing of a transaction id string with comment text.
 */
package com.mellevia.fgwallet.model.history

class TransactionMemoModel(var txId:String, var comment:String) {
}
