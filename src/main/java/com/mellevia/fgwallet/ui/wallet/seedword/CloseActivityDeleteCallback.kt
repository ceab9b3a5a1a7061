/*
 * This is the last step of the delete chain: it asks the fragment's base activity, if one exists,
 * to open ConfirmSeedWordsCloseActivity.
 */
package com.mellevia.fgwallet.ui.wallet.seedword

import com.mellevia.fgwallet.room.BtcTransactionResponse

class CloseActivityDeleteCallback(private val context: ConfirmSeedWordsFragment): BtcTransactionResponse.DeleteCallback{
    override fun finishDelete() {
        context.getBaseActivity()?.openActivity(ConfirmSeedWordsCloseActivity::class.java)
    }
}
