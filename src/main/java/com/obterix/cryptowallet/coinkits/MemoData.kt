package com.obterix.cryptowallet.coinkits

/**
 * The memo text and destination tag of a Ripple payment.
 */
class MemoData(val memo: String?, val destinationTag: UInt?)
