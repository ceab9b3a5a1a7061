/*
 * Wallet list entry that may hold a BaseWalletManager, null until one is given.
 */
package com.mellevia.fgwallet.model.coin

import com.mellevia.fgwallet.wallets.BaseWalletManager

class WalletItem:WalletModel {
    var walletManager: BaseWalletManager? = null

    constructor():super(){

    }

    constructor(walletManager: BaseWalletManager):this() {
        this.walletManager = walletManager
    }


}
