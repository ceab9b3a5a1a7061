/*
 * Declares two Retrofit GET calls returning RxJava 2 Observables; their relative paths resolve
 * against whichever base URL builds this interface.
 */
package com.mellevia.fgwallet.domain.service

import com.google.gson.JsonObject
import com.mellevia.fgwallet.model.ChartDataCoinGecko
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CoinPriceService {
    @GET("pricemultifull")
    fun getPriceMultiFull(
        @Query("fsyms") fsyms: String,
        @Query("tsyms") tsyms: String
    ): Observable<JsonObject>

    /**
     * {coin} is filled from coinType and URL-encoded.
     */
    @GET("{coin}/market_chart")
    fun getChartByDate(
        @Path("coin") coinType: String,
        @Query("vs_currency") tsym: String,
        @Query("days") days: String
    ): Observable<ChartDataCoinGecko>
}
