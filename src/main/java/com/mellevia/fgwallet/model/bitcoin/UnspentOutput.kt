package com.mellevia.fgwallet.model.bitcoin

/**
 * The explorer's unspent answer.
 */
data class UnspentOutput(val unspent_outputs: List<UnspentOutputsItem>)
