/*
 * Hosts RestoreWalletFragment as the content of the shared detail-screen activity.
 */
package com.mellevia.fgwallet.ui.wallet.restore

import com.mellevia.fgwallet.ui.detail.BaseDetailActivity

class RestoreWalletActivity : BaseDetailActivity() {
    override fun contentFragment(): RestoreWalletFragment {
        return RestoreWalletFragment()
    }
}
