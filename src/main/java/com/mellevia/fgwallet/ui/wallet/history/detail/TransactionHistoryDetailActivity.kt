/*
 * Supplies a fresh TransactionHistoryDetailFragment as the content of a BaseDetailActivity screen.
 */
package com.mellevia.fgwallet.ui.wallet.history.detail

import com.mellevia.fgwallet.ui.detail.BaseDetailActivity

class TransactionHistoryDetailActivity : BaseDetailActivity() {
    override fun contentFragment(): TransactionHistoryDetailFragment {
        return TransactionHistoryDetailFragment()
    }

}
