package com.mellevia.fgwallet.wallets

import java.math.BigDecimal

interface GetFeeCallback {
    /**
     * Each call reports a fee, and an error string or null.
     */
    fun rawFee(rawFee: BigDecimal, error: String?)
}
