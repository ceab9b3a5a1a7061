/*
 * Mutable wallet fee response: success flag, address, price bounds, ratio and message, with low,
 * medium and high miner rates in the nested MinerFee.
 */
package com.mellevia.fgwallet.model

class WalletFeeModel {
    var success // true or false
            : Boolean = false

    var walletAddress: String? = null

    var minPrice: String? = null

    var maxPrice: String? = null

    var minerFee: MinerFee? = null

    var ratioPrice: String? = null

    var message: String? = null

    var minimalFee: Float? = null

    /**
     * Every rate starts null until set, so callers must handle a missing level.
     */
    class MinerFee {
        var low: Float? = null
        var medium: Float? = null
        var high: Float? = null
    }
}
