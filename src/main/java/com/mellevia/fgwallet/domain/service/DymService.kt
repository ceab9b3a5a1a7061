/*
 * Fetches a limited ticker list; the leading slash ignores any base URL path.
 */
package com.mellevia.fgwallet.domain.service

import com.mellevia.fgwallet.model.CoinCapModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface DymService {
    @GET("/v2/ticker/?structure=array")
    fun getCoin(@Query("limit") limit: Int): Observable<CoinCapModel>
}
