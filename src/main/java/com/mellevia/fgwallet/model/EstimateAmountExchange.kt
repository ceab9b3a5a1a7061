/*
 * Immutable exchange estimate: the input and output amounts, a speed forecast and a warning text.
 */
package com.mellevia.fgwallet.model

data class EstimateAmountExchange (
    val fromAmount: Double,
    val toAmount: Double,
    val transactionSpeedForecast: String,
    val warningMessage: String
)
