package com.mellevia.fgwallet.model.bitcoin

/**
 * A transaction input, by the output it spends.
 */
data class InputsItem(val prev_out: PrevOut)

data class PrevOut(val addr: String, val value: Long, val xpub: Xpub?)
