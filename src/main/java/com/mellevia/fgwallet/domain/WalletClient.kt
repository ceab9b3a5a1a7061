package com.mellevia.fgwallet.domain

import com.obterix.cryptowallet.Config
import java.util.Locale
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Client of the app's own backend. Built once and kept; setInstance(null) makes the next call build
 * it again, so that a new language reaches the lang header.
 */
class WalletClient private constructor() : AppClient() {
    init {
        var selectedLanguage = Locale.getDefault().language
        if (selectedLanguage == "zh") {
            selectedLanguage = "$selectedLanguage-CN"
        }
        setInterceptor { chain ->
            chain.proceed(chain.request().newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("charset", "utf-8")
                    .addHeader("lang", selectedLanguage)
                    .build())
        }
        setRetrofit(Retrofit.Builder().baseUrl(Config.baseUrl(BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(initClient())
                .build())
    }

    companion object {
        const val BASE_URL = "https://wallet-api.example/"
        private var sInstance: WalletClient? = null

        @JvmStatic
        @Synchronized
        fun getInstanceService(): WalletClient = sInstance ?: WalletClient().also { sInstance = it }

        @JvmStatic
        @Synchronized
        fun setInstance(client: WalletClient?) {
            sInstance = client
        }
    }
}
