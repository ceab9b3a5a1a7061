/*
 * Mutable per-transaction metadata holder; strings start null and numbers start at zero until
 * assigned.
 */
package com.mellevia.fgwallet.model

class TransactionMetaData {

    var deviceId: String? = null

    var comment: String? = null

    var exchangeCurrency: String? = null

    var classVersion: Int = 0

    var blockHeight: Int = 0

    var exchangeRate: Double = 0.0

    var fee: String? = null

    var txSize: Int = 0
    var creationTime: Int = 0
}
