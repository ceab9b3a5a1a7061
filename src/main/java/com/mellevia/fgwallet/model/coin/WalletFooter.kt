/*
 * Wallet list entry with only a visibility flag; inherited parceling writes nothing.
 */
package com.mellevia.fgwallet.model.coin

data class WalletFooter(
    val isShow: Boolean
):WalletModel() {
}
