/*
 * Builds the Retrofit client for blockchain.info requests. An interceptor stamps JSON, charset and
 * language headers on every call. Gson and ToStringConverterFactory then turn replies into the
 * types the service methods declare.
 */
package com.mellevia.fgwallet.domain.bitcoin_service

import com.obterix.cryptowallet.Config
import com.mellevia.fgwallet.domain.AppClient
import java.util.Locale
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class BitcoinClient private constructor() : AppClient() {
    init {
        // The language is read once here, so a later locale change only reaches requests made by a
        // newly constructed client.
        var selectedLanguage = Locale.getDefault().language
        // Only Chinese gets a region suffix: zh is sent as zh-CN, while en or fr is sent
        // unchanged.
        if (selectedLanguage == "zh") {
            selectedLanguage = "$selectedLanguage-CN"
        }
        setInterceptor { chain ->
            val newRequest = chain.request().newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("charset", "utf-8")
                    .addHeader("lang", selectedLanguage)
                    .build()
            chain.proceed(newRequest)
        }
        setRetrofit(Retrofit.Builder().baseUrl(Config.baseUrl("https://blockchain.info/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ToStringConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(initClient())
                .build())

    }

    companion object {
        var instance: BitcoinClient? = null
        /**
         * When instance is null, every access builds a fresh client.
         */
        val instanceService: BitcoinClient
            get() = if (instance != null) instance!! else BitcoinClient()
    }
}
