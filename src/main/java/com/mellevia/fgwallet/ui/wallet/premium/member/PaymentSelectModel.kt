/*
 * Holds one payment choice: the wallet to pay from, a display label, the coin amount as text and
 * the currency code.
 */
package com.mellevia.fgwallet.ui.wallet.premium.member

import com.mellevia.fgwallet.wallets.BaseWalletManager

/**
 * Các phương thức chuyển khoản.
 */

class PaymentSelectModel(wallet: BaseWalletManager, valuePay: String, coinValue: String, iso: String) {
    var pWalletManager: BaseWalletManager = wallet
    var pValuePay: String
    var pCoinValue: String
    var pIso: String

    init {
        pValuePay = valuePay
        pCoinValue = coinValue
        pIso = iso
    }
}
