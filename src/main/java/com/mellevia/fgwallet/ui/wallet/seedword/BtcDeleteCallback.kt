/*
 * When its delete finishes, it starts a second delete on BtcTransactionResponse, handing the
 * completion to CloseActivityDeleteCallback for the same fragment.
 */
package com.mellevia.fgwallet.ui.wallet.seedword

import com.mellevia.fgwallet.room.BtcTransactionResponse

class BtcDeleteCallback(private val context: ConfirmSeedWordsFragment)  : BtcTransactionResponse.DeleteCallback{
    override fun finishDelete() {
        BtcTransactionResponse(context.requireContext()).deleteTransaction(CloseActivityDeleteCallback(context))
    }
}
