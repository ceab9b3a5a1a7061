/*
 * Wraps a nullable list of coin entries. Each entry has an id and a nullable name, symbol and
 * CoinGecko code.
 */
package com.mellevia.fgwallet.model

class CoinCapModel {
    val data: List<CoinCapDataBean>? = null

    class CoinCapDataBean {
        val id = 0
        val name: String? = null
        val symbol: String? = null
        val coinGeckoCode: String? = null
    }
}
