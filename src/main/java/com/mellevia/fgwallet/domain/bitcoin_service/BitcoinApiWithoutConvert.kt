/*
 * Builds a Retrofit client for the wallet API. It adds a JSON Content-Type header to every request
 * and registers ToStringConverterFactory as its only converter, so the String reply of pushtx is
 * not parsed as JSON.
 */
package com.mellevia.fgwallet.domain.bitcoin_service

import com.obterix.cryptowallet.Config
import com.mellevia.fgwallet.domain.AppClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class BitcoinApiWithoutConvert private constructor(): AppClient(){
    init {
        setInterceptor { chain ->
            val newRequest = chain.request().newBuilder().addHeader("Content-Type", "application/json").build()
            chain.proceed(newRequest)
        }
        setRetrofit(Retrofit.Builder().baseUrl(Config.baseUrl("https://wallet-api.example/"))
                .addConverterFactory(ToStringConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(initClient())
                .build())
    }
    companion object {
        var instance: BitcoinApiWithoutConvert? = null
        /**
         * Returns instance when it is set; otherwise every access constructs a new client and
         * reruns init with its Retrofit setup.
         */
        val instanceService: BitcoinApiWithoutConvert
            get() = if (instance != null) instance!! else BitcoinApiWithoutConvert()
    }
}
