package com.mellevia.fgwallet.model

import com.breadwallet.core.BRCoreTransaction
import com.breadwallet.core.ethereum.BREthereumTransaction

/**
 * A transaction of any wallet: a Bitcoin core transaction or an Ethereum one.
 */
class CryptoTransaction private constructor(val coreTx: BRCoreTransaction?, val etherTx: BREthereumTransaction?) {

    constructor(coreTx: BRCoreTransaction) : this(coreTx, null)

    constructor(etherTx: BREthereumTransaction) : this(null, etherTx)
}
