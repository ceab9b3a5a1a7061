package com.mellevia.fgwallet.model.bitcoin

/**
 * The explorer's multiaddr answer: the asked addresses and their transactions.
 */
data class BitcoinHistory(val addresses: List<XPubAddressModel>, val txs: List<TxsItem>?)
