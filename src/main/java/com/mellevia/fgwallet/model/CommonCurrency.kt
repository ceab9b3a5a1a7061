/*
 * Mutable holder for one currency's code, names, symbol, rounding, decimal digits and a selection
 * flag.
 */
package com.mellevia.fgwallet.model

class CommonCurrency {
    var checked = false
    var decimal_digits = 0f
    var code: String = ""
    var name: String = ""
    var name_plural: String = ""
    var rounding = 0f
    var symbol: String = ""
}
