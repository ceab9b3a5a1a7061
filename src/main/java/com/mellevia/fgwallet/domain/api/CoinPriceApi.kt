package com.mellevia.fgwallet.domain.api

import com.google.gson.JsonObject
import com.obterix.cryptowallet.Config
import com.mellevia.fgwallet.domain.AppClient
import com.mellevia.fgwallet.domain.service.CoinPriceService
import com.mellevia.fgwallet.model.ChartDataCoinGecko
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Prices from CryptoCompare and price charts from CoinGecko, both through CoinPriceService.
 */
object CoinPriceApi {
    const val CRYPTO_COMPARE_URL = "https://min-api.cryptocompare.com/data/"
    const val COIN_GECKO_URL = "https://api.coingecko.com/api/v3/coins/"

    private val cryptoCompare by lazy { CoinPriceClient(CRYPTO_COMPARE_URL).create(CoinPriceService::class.java) }
    private val coinGecko by lazy { CoinPriceClient(COIN_GECKO_URL).create(CoinPriceService::class.java) }

    fun getPriceMultiFull(fsyms: String, tsyms: String): Observable<JsonObject> = cryptoCompare.getPriceMultiFull(fsyms, tsyms)

    fun getChartByDate(coin: String, vsCurrency: String, days: String): Observable<ChartDataCoinGecko> =
        coinGecko.getChartByDate(coin, vsCurrency, days)

    private class CoinPriceClient(url: String) : AppClient() {
        init {
            setInterceptor { chain ->
                chain.proceed(chain.request().newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("charset", "utf-8")
                    .build())
            }
            setRetrofit(Retrofit.Builder().baseUrl(Config.baseUrl(url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(initClient())
                .build())
        }
    }
}
