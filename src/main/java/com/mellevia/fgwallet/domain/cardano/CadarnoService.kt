/*
 * Posts an addresses form field to the UTXO-sum endpoint and returns the reply as an untyped
 * JsonObject.
 */
package com.mellevia.fgwallet.domain.cardano

import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Field

interface CadarnoService {
    @FormUrlEncoded
    @POST("/api/txs/utxoSumForAddresses")
    fun getHistory(@Field("addresses") addresses: String): Observable<JsonObject>
}
