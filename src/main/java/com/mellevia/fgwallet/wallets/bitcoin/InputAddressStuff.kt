/*
 * Records the address behind a transaction input, which is the address of the output that input
 * spends, as a used btc AddressEntry appended to the shared entries list.
 */
package com.mellevia.fgwallet.wallets.bitcoin

import com.mellevia.fgwallet.model.bitcoin.InputsItem
import com.mellevia.fgwallet.room.AddressEntry
import com.mellevia.fgwallet.utils.AddressStuff

class InputAddressStuff(private val input: InputsItem, private val entries: ArrayList<AddressEntry>) : AddressStuff {
    override fun parseAddressInfo(isExternal: Boolean, account: Int, index: Int) {
        val entry = AddressEntry(
                coin = "btc",
                account = account,
                index = index,
                address = input.prev_out.addr,
                is_used = true
        )
        entries.add(entry)
    }
}
