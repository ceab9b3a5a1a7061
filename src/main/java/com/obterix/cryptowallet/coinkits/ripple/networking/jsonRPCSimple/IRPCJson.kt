/*
 * Retrofit service that POSTs a JSON body to the node endpoint and returns the raw reply as a Gson
 * JsonElement.
 */
package com.obterix.cryptowallet.coinkits.ripple.networking.jsonRPCSimple

import com.google.gson.JsonElement
import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

internal interface IRPCJson {

    /**
     * The relative path "." resolves to the base URL itself, so requests go straight to the
     * endpoint.
     */
    @POST(".")
    fun sendTo(@Body params: JsonObject): Call<JsonElement>

    companion object {

        fun create(server: String): IRPCJson {

            // Retrofit rejects a base URL with a path that lacks a trailing "/", so build throws
            // for such endpoints.
            val retrofit = Retrofit.Builder()
                .baseUrl(server)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            return retrofit.create(IRPCJson::class.java)

        }
    }


}
