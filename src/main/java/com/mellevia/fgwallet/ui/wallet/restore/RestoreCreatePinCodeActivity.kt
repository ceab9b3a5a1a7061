/*
 * Opens the restore flow's PIN creation screen by pushing RestoreCreatePinCodeFragment into the
 * inherited new-wallet activity.
 */
package com.mellevia.fgwallet.ui.wallet.restore

import com.mellevia.fgwallet.ui.wallet.create.NewWalletActivity

class RestoreCreatePinCodeActivity : NewWalletActivity() {
    override fun initData() {
        pushFragment(RestoreCreatePinCodeFragment())
    }
}
