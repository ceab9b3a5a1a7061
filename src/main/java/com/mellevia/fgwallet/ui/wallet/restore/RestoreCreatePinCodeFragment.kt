/*
 * Reuses the new-wallet PIN screen for restoring, relabelling its action button and always
 * entering verification forward.
 */
package com.mellevia.fgwallet.ui.wallet.restore

import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.ui.wallet.create.NewWalletFragment

class RestoreCreatePinCodeFragment : NewWalletFragment() {
    override fun initView() {
        // The base setup runs first, so the continue label is applied on top of it.
        super.initView()
        binding?.let {
            it.createWallet.text =
                getString(R.string.title_continue)
        }
    }

    override fun gotoVerifyCode(isForward: Boolean) {
        // isForward is ignored; true is always passed on.
        super.gotoVerifyCode(true)
    }
}
