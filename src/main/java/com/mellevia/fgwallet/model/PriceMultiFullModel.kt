/*
 * Holds five mutable Double price fields, each 0.0 until assigned.
 */
package com.mellevia.fgwallet.model

class PriceMultiFullModel {
    var higH24HOUR = 0.0
    var opeN24HOUR = 0.0
    var HIGHDAY = 0.0
    var LOWDAY = 0.0
    var PRICE = 0.0
}
