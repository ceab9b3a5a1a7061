package com.mellevia.fgwallet.domain.staking

import android.os.Handler
import android.os.Looper
import com.obterix.cryptowallet.Config
import com.mellevia.fgwallet.domain.AppClient
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import com.mellevia.fgwallet.model.staking.AdaAddressModel
import com.mellevia.fgwallet.model.staking.AdaStakeModel

/**
 * ADA and CENNZ staking, and the ADA Shelley address and send, through the staking server.
 */
object StakingApi {
    const val BASE_URL = "https://staking-api.example/staking/"

    private val service by lazy { StakingClient().create(StakingService::class.java) }

    fun getStakeAbleCoins() = service.getStakeAbleCoins()
    fun getPoolsOfCoin(coin: String) = service.getPoolsOfCoin(coin)
    fun getAdaStakingSummary(stakeAddress: String) = service.getAdaStakingSummary(stakeAddress)
    fun getCennzStakingSummary(map: Map<String, Any>) = service.getCennzStakingSummary(map)
    fun getAdaShelley12Address(body: HashMap<String, Any>): Observable<AdaAddressModel> = service.getAdaShelley12Address(body)

    fun stakeAda(map: Map<String, Any>): Call<AdaStakeModel> = service.post("ada/stake", map)
    fun unStakeAda(map: Map<String, Any>): Call<AdaStakeModel> = service.post("ada/unstake", map)
    fun claimAdaReward(map: Map<String, Any>): Call<AdaStakeModel> = service.post("ada/claim-reward", map)
    fun voteDelegationAda(map: Map<String, Any>): Call<AdaStakeModel> = service.post("ada/vote-delegation", map)
    fun sendAda(map: Map<String, Any>): Call<AdaStakeModel> = service.post("ada/send", map)
    fun stakeCennz(map: Map<String, Any>): Call<AdaStakeModel> = service.post("cennz/stake", map)
    fun addStakeCennz(map: Map<String, Any>): Call<AdaStakeModel> = service.post("cennz/add-stake", map)
    fun unStakeCennz(map: Map<String, Any>): Call<AdaStakeModel> = service.post("cennz/unstake", map)
    fun reStakeCennz(map: Map<String, Any>): Call<AdaStakeModel> = service.post("cennz/restake", map)
    fun changeValidatorsCennz(map: Map<String, Any>): Call<AdaStakeModel> = service.post("cennz/change-validators", map)
    fun withdrawCennz(map: Map<String, Any>): Call<AdaStakeModel> = service.post("cennz/withdraw", map)

    private class StakingClient : AppClient() {
        init {
            setInterceptor { chain ->
                chain.proceed(chain.request().newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("charset", "utf-8")
                    .build())
            }
            setRetrofit(Retrofit.Builder().baseUrl(Config.baseUrl(BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                // the callbacks touch the screens: on the main thread, as Retrofit's Android default has them
                .callbackExecutor(Handler(Looper.getMainLooper())::post)
                .client(initClient())
                .build())
        }
    }
}
