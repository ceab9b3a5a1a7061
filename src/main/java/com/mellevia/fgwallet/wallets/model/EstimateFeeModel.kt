package com.mellevia.fgwallet.wallets.model

import java.math.BigDecimal

/**
 * What a wallet's estimateFee needs: the amount and recipient (smallest unit), the chosen miner fee, the FG service
 * fee amount and address, whether that fee is sent, and the network's minimal fee.
 */
data class EstimateFeeModel(
        val amount: BigDecimal,
        val address: String,
        val minerFeeSelect: Float,
        val amountFG: BigDecimal,
        val addressFG: String?,
        val hasFGWalletFee: Boolean,
        val minimalFee: Float
) {
    /** The exchange screen's form: no service fee; gas and the DUS map are not read by the wallets. */
    constructor(amount: BigDecimal, destAddress: String, minerFeePerKB: Float, gasLimit: BigDecimal, feePerGas: BigDecimal?,
                isDUSMap: Boolean, minimalFeeAda: Float) :
            this(amount, destAddress, minerFeePerKB, BigDecimal.ZERO, null as String?, false, minimalFeeAda)
}
