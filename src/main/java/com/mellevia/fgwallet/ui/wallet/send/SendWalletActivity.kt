/*
 * Hosts SendWalletFragment as the detail screen's content and reports this activity's resume and
 * stop to WalletApp's shared state.
 */
package com.mellevia.fgwallet.ui.wallet.send

import com.mellevia.fgwallet.platform.WalletApp
import com.mellevia.fgwallet.ui.detail.BaseDetailActivity

class SendWalletActivity : BaseDetailActivity() {

    override fun contentFragment(): SendWalletFragment {
        return SendWalletFragment()
    }

    override fun onResume() {
        WalletApp.setAppContext(this)
        super.onResume()
        WalletApp.backgroundedTime = 0
    }

    override fun onStop() {
        super.onStop()
        // The shared counter is decremented on every stop, before WalletApp.onStop is called.
        WalletApp.activityCounter.decrementAndGet()
        WalletApp.onStop()
    }
}
