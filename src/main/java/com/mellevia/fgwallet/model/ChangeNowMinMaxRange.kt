/*
 * Holds an amount range. minAmount is always present, while maxAmount may be null.
 */
package com.mellevia.fgwallet.model

data class ChangeNowMinMaxRange(
    var minAmount: Double,
    var maxAmount: Double?
)
