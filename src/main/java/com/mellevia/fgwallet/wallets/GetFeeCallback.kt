package com.mellevia.fgwallet.wallets

import java.math.BigDecimal

interface GetFeeCallback {
    /**
     * Both parameters are non-null, so each call reports a fee and an error string together.
     */
    fun rawFee(rawFee: BigDecimal, error: String)
}
