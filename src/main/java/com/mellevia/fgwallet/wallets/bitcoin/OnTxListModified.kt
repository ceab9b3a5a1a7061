/*
 * Declares a single callback that receives a transaction hash string.
 */
package com.mellevia.fgwallet.wallets.bitcoin

interface OnTxListModified {
    fun txListModified(hash: String)
}
