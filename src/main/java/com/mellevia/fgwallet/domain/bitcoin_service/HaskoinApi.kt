/*
 * Fetches one page of an address's history through HaskoinClient, with offset and limit as query
 * parameters.
 */
package com.mellevia.fgwallet.domain.bitcoin_service

import com.mellevia.fgwallet.model.bitcoin.BitcoinHistory
import io.reactivex.Observable

object HaskoinApi {

    fun getBitcoinTransactionHistory(address: String, offset: Int, limit: Int): Observable<BitcoinHistory> =
            HaskoinClient.instanceService.create(HaskoinAPIService::class.java).getTransactionHistory(address, offset, limit)
}
