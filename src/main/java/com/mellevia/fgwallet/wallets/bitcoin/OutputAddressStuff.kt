/*
 * Records a transaction output's address as a used btc AddressEntry at the given account and
 * index, appending it to the caller's shared entries list. isExternal does not affect the entry.
 */
package com.mellevia.fgwallet.wallets.bitcoin

import com.mellevia.fgwallet.model.bitcoin.OutItem
import com.mellevia.fgwallet.room.AddressEntry
import com.mellevia.fgwallet.utils.AddressStuff

class OutputAddressStuff(private val output: OutItem, private val entries: ArrayList<AddressEntry>) : AddressStuff {
    override fun parseAddressInfo(isExternal: Boolean, account: Int, index: Int) {
        val entry = AddressEntry(
                coin = "btc",
                account = account,
                index = index,
                address = output.addr,
                is_used = true
        )
        entries.add(entry)
    }
}
