/*
 * Opens the receive-wallet screen by supplying ReceiveWalletFragment as its content.
 */
package com.mellevia.fgwallet.ui.wallet.receive

import com.mellevia.fgwallet.ui.detail.BaseDetailActivity

class ReceiveWalletActivity : BaseDetailActivity() {

    override fun contentFragment() = ReceiveWalletFragment()
}
