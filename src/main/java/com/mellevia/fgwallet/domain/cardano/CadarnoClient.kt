/*
 * Builds the Retrofit client for a Cardano backend. Each request carries JSON, charset and lang
 * headers, and replies are parsed by Gson only.
 */
package com.mellevia.fgwallet.domain.cardano

import com.obterix.cryptowallet.Config
import com.mellevia.fgwallet.domain.AppClient
import java.util.Locale
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class CadarnoClient private constructor() : AppClient() {
    init {
        var selectedLanguage = Locale.getDefault().language
        // Only Chinese gets a suffix: zh becomes zh-CN, and other codes such as de pass through
        // unchanged. The value is fixed when the client is built.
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
        // The leading slash in CadarnoService's path means any path on this base URL is ignored.
        setRetrofit(Retrofit.Builder().baseUrl(Config.baseUrl("https://iohk-mainnet.yoroiwallet.com/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(initClient())
                .build())

    }

    companion object {
        var instance: CadarnoClient? = null
        /**
         * With instance unset, every access constructs a new client.
         */
        val instanceService: CadarnoClient
            get() = if (instance != null) instance!! else CadarnoClient()
    }
}
