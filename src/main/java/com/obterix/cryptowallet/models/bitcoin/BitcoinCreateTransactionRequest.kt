package com.obterix.cryptowallet.models.bitcoin

import kotlinx.serialization.Serializable

/**
 * The body of a new-transaction request: who pays and who is paid (value in satoshi).
 */
@Serializable
data class BitcoinCreateTransactionRequest(val inputs: List<Input>, val outputs: List<Output>) {
    @Serializable
    data class Input(val addresses: List<String>)

    @Serializable
    data class Output(val addresses: List<String>, val value: Long)
}
