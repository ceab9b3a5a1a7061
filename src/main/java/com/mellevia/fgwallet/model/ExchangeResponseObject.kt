/*
 * Holds one currency exchange record: pay-in and payout addresses, amounts and hashes, networks,
 * status and creation time. All values except the integer user id are strings, and only toNetwork
 * can be reassigned.
 */
package com.mellevia.fgwallet.model

class ExchangeResponseObject(
    val userId: Int,
    val changeNowId: String,
    val fromCurrency: String,
    val toCurrency: String,
    val payInAddress: String,
    val amountToExchange: String,
    val payoutAddress: String,
    val payoutAmount: String,
    val payInHash: String,
    val payoutHash: String,
    val status: String,
    val payInExtraId: String,
    val payInExtraIdName: String,
    val fromNetwork: String,
    var toNetwork: String,
    val createdAt: String,
    val amountSend: String,
    val amountReceive: String
)
