/*
 * Callback that receives a new balance as a BigDecimal, plus iso and network strings.
 */
package com.mellevia.fgwallet.wallets

import java.math.BigDecimal

interface OnBalanceChangedListener {
    fun onBalanceChanged(newBalance: BigDecimal, iso: String, network: String)
}
