/*
 * Gives callers one entry point per Bitcoin request. Reads go through BitcoinClient with its Gson
 * converter, and posting goes through BitcoinApiWithoutConvert, which registers only
 * ToStringConverterFactory.
 */
package com.mellevia.fgwallet.domain.bitcoin_service

import com.google.gson.JsonObject
import com.mellevia.fgwallet.model.bitcoin.BitcoinHistory
import io.reactivex.Observable

object BitcoinApi {

    fun getBitcoinBlance(address: String): Observable<JsonObject> =
        BitcoinClient.instanceService.create(BitcoinAPIService::class.java).getBlance(address)

    fun postTransaction(hashOfTx: String): Observable<String> =
        BitcoinApiWithoutConvert.instanceService.create(BitcoinAPIService::class.java).sendTransaction(hashOfTx)

    /**
     * offset and limit go out as the offset and n query parameters for paging.
     */
    fun getBitcoinTransactionHistory(address: String, offset: Int, limit: Int): Observable<BitcoinHistory> =
            BitcoinClient.instanceService.create(BitcoinAPIService::class.java).getTransactionHistory(address, offset, limit)
}
