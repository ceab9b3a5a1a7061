/*
 * Given an address, it fetches that address's unspent outputs from the Bitcoin API and routes the
 * reply through UnspentOutputListener to the stored UnspendDataI.
 */
package com.mellevia.fgwallet.wallets.bitcoin

import com.mellevia.fgwallet.domain.bitcoin_service.BitcoinAPIService
import com.mellevia.fgwallet.domain.bitcoin_service.BitcoinClient
import com.mellevia.fgwallet.ioMain

class UnspentGapAddressCallback(private val callback: BaseBitcoinWalletManager.UnspendDataI) : BaseBitcoinWalletManager.ExtendAddress {
    override fun extendAddress(address: String?, addressGapList: ArrayList<String>?) {
        // A null address returns without ever invoking the callback.
        if (address == null) return
        BitcoinClient.instanceService.create(BitcoinAPIService::class.java)
                .getUnspentTransaction(address).ioMain(UnspentOutputListener(callback))
    }
}
