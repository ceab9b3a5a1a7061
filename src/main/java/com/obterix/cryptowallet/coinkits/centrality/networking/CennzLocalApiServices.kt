/*
 * Retrofit description of the wallet API that turns a seed into an address and signs a message
 * with a seed. Both endpoints take and return raw Gson JsonObjects, so the caller must read the
 * reply fields by name.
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

internal interface CennzLocalApiServices {

    companion object {
        fun create(): CennzLocalApiServices {
            val client = OkHttpClient.Builder()
                    .build()
            return Retrofit.Builder()
                    .baseUrl(Config.baseUrl("https://wallet-api.example"))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(CennzLocalApiServices::class.java)
        }
    }

    /**
     * The leading slash makes this path replace any path in the base URL instead of being appended
     * to it.
     */
    @POST("/cennz-address")
    fun getAddress(@Body params: JsonObject): Call<JsonObject>

    @POST("/cennz-sign")
    fun signMessage(@Body params: JsonObject): Call<JsonObject>
}
