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
)
