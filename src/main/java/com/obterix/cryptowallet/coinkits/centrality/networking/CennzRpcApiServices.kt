/*
 * Retrofit description of the node's JSON-RPC endpoint. A single POST carries any request object
 * and returns the raw JsonObject reply, so the caller handles the method, the params and any
 * error.
 */
package com.obterix.cryptowallet.coinkits.centrality.networking

import com.obterix.cryptowallet.Config
import com.google.gson.JsonObject
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

internal interface CennzRpcApiServices {

    companion object {
        /**
         * Each call builds its own OkHttpClient with default settings, and the host is passed
         * through Config.baseUrl first.
         */
        fun create(): CennzRpcApiServices {
            val client = OkHttpClient.Builder()
                    .build()
            return Retrofit.Builder()
                    .baseUrl(Config.baseUrl("https://cennznet.unfrastructure.io"))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(CennzRpcApiServices::class.java)
        }
    }

    @POST("/public")
    fun query(@Body params: JsonObject): Call<JsonObject>
}
