/*
 * Describes the haskoin-store calls with the same shapes as BitcoinAPIService; results arrive
 * through RxJava Observables typed by Gson models.
 */
package com.mellevia.fgwallet.domain.bitcoin_service

import com.google.gson.JsonObject
import com.mellevia.fgwallet.model.bitcoin.BitcoinHistory
import com.mellevia.fgwallet.model.bitcoin.UnspentOutput
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HaskoinAPIService {

    /**
     * If the base URL keeps its haskoin-store/btc/ path, /balance and /unspent resolve from the
     * host root while multiaddr resolves under btc/.
     */
    @GET("/balance")
    fun getBlance(@Query("active") active: String): Observable<JsonObject>

    @GET("multiaddr")
    fun getTransactionHistory(@Query("active") active: String, @Query("offset") offset: Int, @Query("n") litmit: Int): Observable<BitcoinHistory>

    @GET("/unspent")
    fun getUnspentTransaction(@Query("active") active: String): Observable<UnspentOutput>

    @FormUrlEncoded
    @POST("pushtx")
    fun sendTransaction(@Field("tx") hashOfTx: String): Observable<String>
}
