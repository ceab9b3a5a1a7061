/*
 * Retrofit description of the explorer's scan endpoints for account balances, transfer history and
 * extrinsic lookups. Gson parses the account and transfer replies into CentralityAppResponse
 * wrappers, which carry a code and a message beside their data. The extrinsic reply stays an
 * untyped JsonElement.
 */
package com.obterix.cryptowallet.coinkits.centrality.networking

import com.obterix.cryptowallet.Config
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.obterix.cryptowallet.coinkits.centrality.model.CentralityAppResponse
import com.obterix.cryptowallet.coinkits.centrality.model.ScanAccount
import com.obterix.cryptowallet.coinkits.centrality.model.ScanTransfer
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

internal interface CentralityApiServices {

    @POST("/cennznet-explorer-api/api/scan/account")
    fun scanAccount(@Body params: JsonObject): Call<CentralityAppResponse<ScanAccount>>

    @POST("/cennznet-explorer-api/api/scan/transfers")
    fun transactions(@Body params: JsonObject): Call<CentralityAppResponse<ScanTransfer>>

    /**
     * The reply is not parsed into a CentralityAppResponse, so any code or message it carries must
     * be read by hand.
     */
    @POST("/cennznet-explorer-api/api/scan/extrinsic")
    fun scanExtrinsic(@Body params: JsonObject): Call<JsonElement>

    companion object {
        fun create(): CentralityApiServices {
            val client = OkHttpClient.Builder()
                    .build()
            return Retrofit.Builder()
                    .baseUrl(Config.baseUrl("https://service.eks.centralityapp.com"))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(CentralityApiServices::class.java)
        }
    }
}
