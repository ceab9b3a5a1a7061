package com.mellevia.fgwallet.model.bitcoin

/**
 * A transaction output; xpub is set when it pays one of the asked xpub's addresses.
 */
data class OutItem(val addr: String, val value: Long, val xpub: Xpub?)
