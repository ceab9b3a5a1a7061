/*
 * Wallet list entry holding a mutable total amount kept as text.
 */
package com.mellevia.fgwallet.model.coin

data class WalletHeaderModel(
    var totalAmount:String
):WalletModel() {
}
