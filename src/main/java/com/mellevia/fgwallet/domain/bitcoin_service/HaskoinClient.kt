/*
 * Builds the Retrofit client for the haskoin-store endpoint. Every request gets JSON Content-Type
 * and charset headers but no language header, and Gson is the only registered converter.
 */
package com.mellevia.fgwallet.domain.bitcoin_service

import com.obterix.cryptowallet.Config
import com.mellevia.fgwallet.domain.AppClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class HaskoinClient private constructor() : AppClient() {
    init {
        setInterceptor { chain ->
            val newRequest = chain.request().newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("charset", "utf-8")
                    .build()
            chain.proceed(newRequest)
        }
        // Because this base URL ends in a path with a trailing slash, relative service paths such
        // as multiaddr are appended after btc/.
        setRetrofit(Retrofit.Builder().baseUrl(Config.baseUrl("https://api.blockchain.info/haskoin-store/btc/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(initClient())
                .build())

    }

    companion object {
        var instance: HaskoinClient? = null
        /**
         * Returns the stored instance if present; otherwise a new client is built on every access.
         */
        val instanceService: HaskoinClient
            get() = if (instance != null) instance!! else HaskoinClient()
    }
}
