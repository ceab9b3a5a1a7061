/*
 * Turns each gap address reported by the manager into a sync run starting at index 0 with the held
 * callback; index reports are ignored.
 */
package com.mellevia.fgwallet.wallets.bitcoin

import com.mellevia.fgwallet.ui.wallet.main.MainActivity

class GetNewLeastRowGapListener(
    private val manager: BaseBitcoinWalletManager,
    private val callback: MainActivity.SyncTransactionHistory
) : BaseBitcoinWalletManager.GapKeyExtension {
    override fun grapCallback(gapAddress: String) {
        manager.syncLoop(gapAddress, 0, callback)
    }

    override fun currentAddressIndex(currentIndex: Int) {

    }
}
