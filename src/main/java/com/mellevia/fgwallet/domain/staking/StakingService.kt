package com.mellevia.fgwallet.domain.staking

import com.mellevia.fgwallet.model.staking.AdaAddressModel
import com.mellevia.fgwallet.model.staking.AdaStakeModel
import com.mellevia.fgwallet.model.staking.AdaStakeSumaryModel
import com.mellevia.fgwallet.model.staking.CennzStakingSummaryModel
import com.mellevia.fgwallet.model.staking.PoolResponse
import com.mellevia.fgwallet.model.staking.StakeAbleCoinsResponse
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The staking server. Every POST takes the caller's map as its JSON body.
 */
interface StakingService {
    @GET("coins")
    fun getStakeAbleCoins(): Observable<StakeAbleCoinsResponse>

    @GET("pools")
    fun getPoolsOfCoin(@Query("coin") coin: String): Observable<PoolResponse>

    @GET("ada/summary/{stakeAddress}")
    fun getAdaStakingSummary(@Path("stakeAddress") stakeAddress: String): Observable<AdaStakeSumaryModel>

    @POST("cennz/summary")
    fun getCennzStakingSummary(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<CennzStakingSummaryModel>

    @POST("ada/address")
    fun getAdaShelley12Address(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<AdaAddressModel>

    @POST("{path}")
    fun post(@Path("path", encoded = true) path: String, @Body body: Map<String, @JvmSuppressWildcards Any>): Call<AdaStakeModel>
}
