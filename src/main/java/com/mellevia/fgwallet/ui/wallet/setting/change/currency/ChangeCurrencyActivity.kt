/*
 * Hosts the currency selection screen by supplying a new ChangeCurrencyFragment as its detail
 * content.
 */
package com.mellevia.fgwallet.ui.wallet.setting.change.currency

import com.mellevia.fgwallet.ui.detail.BaseDetailActivity

class ChangeCurrencyActivity : BaseDetailActivity() {
    override fun contentFragment(): ChangeCurrencyFragment {
        return ChangeCurrencyFragment()
    }


}
