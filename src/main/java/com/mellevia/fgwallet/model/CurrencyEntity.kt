package com.mellevia.fgwallet.model

/**
 * The exchange rate of one crypto currency (iso) in one fiat currency (code).
 */
class CurrencyEntity(var code: String, var name: String, var rate: Float, var iso: String)
