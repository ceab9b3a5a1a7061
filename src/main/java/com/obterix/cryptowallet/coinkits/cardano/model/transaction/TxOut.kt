/*
 * Serializes a transaction output as a CBOR array holding the decoded address bytes followed by
 * the amount. It tries the address as Bech32 first and falls back to Base58.
 */
package com.obterix.cryptowallet.coinkits.cardano.model.transaction

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.CborException
import co.nstant.`in`.cbor.model.DataItem

import com.obterix.cryptowallet.coinkits.hdwallet.core.helpers.Base58
import com.obterix.cryptowallet.coinkits.hdwallet.core.helpers.Bech32

class TxOut(
    val address: String,
    val value: Long
)  {

    fun serializer(): List<DataItem>? {
        fun byron(): List<DataItem>? {
            return try {
                val decoded = Base58.decode(this.address)
                CborBuilder().addArray()
                    .add(decoded)
                    .add(value)
                    .end().build()
            } catch (e: CborException) {
                // Only a CborException becomes null here; any other error from Base58 decoding is
                // not caught by this block.
                null
            }
        }

        return try {
            val shelley = Bech32.bech32Decode(this.address)
            // Regroups the 5-bit Bech32 data words into 8-bit bytes without padding, giving the
            // raw address bytes.
            val dataBits = Bech32.convertBits(shelley.data, 0, shelley.data.size, 5, 8, false)
            CborBuilder().addArray()
                .add(dataBits)
                .add(value)
                .end().build()
        } catch (e: Exception) {
            // Any exception in Bech32 decoding or bit conversion sends the address down the Base58
            // path instead.
            byron()
        }
    }

}
