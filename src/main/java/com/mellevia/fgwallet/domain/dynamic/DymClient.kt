/*
 * Builds one lazily created Retrofit setup whose base URL comes from Config.baseUrl, with Gson
 * parsing and RxJava 2 return types. The inherited interceptor is set before initClient() runs in
 * the builder chain.
 */
package com.mellevia.fgwallet.domain.dynamic

import com.obterix.cryptowallet.Config
import com.mellevia.fgwallet.domain.AppClient
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class DymClient private constructor() : AppClient() {
    companion object {
        /**
         * Default lazy is synchronized, so concurrent first access still builds one instance.
         */
        val instance: DymClient by lazy {
            DymClient()
        }
    }

    init {
        // addHeader appends, so a request that already carries these headers sends both values.
        interceptor = Interceptor { chain ->
            val newRequest = chain.request().newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("charset", "utf-8")
                .build()
            chain.proceed(newRequest)
        }
        retrofit = Retrofit.Builder()
            .baseUrl(Config.baseUrl("https://api.coinmarketcap.com"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(initClient())
            .build()
    }
}
