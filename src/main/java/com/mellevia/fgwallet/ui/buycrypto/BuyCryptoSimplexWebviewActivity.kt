/*
 * Detail activity whose content fragment is a new BuyCryptoSimplexWebviewFragment from
 * contentFragment.
 */
package com.mellevia.fgwallet.ui.buycrypto

import com.mellevia.fgwallet.ui.detail.BaseDetailActivity

class BuyCryptoSimplexWebviewActivity : BaseDetailActivity() {
    override fun contentFragment(): BuyCryptoSimplexWebviewFragment {
        return BuyCryptoSimplexWebviewFragment()
    }

}
