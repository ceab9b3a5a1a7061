/*
 * Wraps three Bitcoin HTTP API calls: balance lookup, transaction history and creating a new
 * transaction. Each call picks a network segment from Config.shared.network and builds its URL
 * through Urls. It then sends the request through the shared client in HttpClientService.INSTANCE
 * with a JSON Accept header and decodes the body into a model. Every method returns null on a
 * non-success status or on any exception, which it only prints, so a null result does not say
 * which step failed.
 */
package com.obterix.cryptowallet.services

import com.obterix.cryptowallet.Config
import com.obterix.cryptowallet.enums.Network
import com.obterix.cryptowallet.models.bitcoin.BTCApiModel
import com.obterix.cryptowallet.models.bitcoin.BitcoinCreateTransactionRequest
import com.obterix.cryptowallet.models.bitcoin.BitcoinTransactionModel
import com.obterix.cryptowallet.utils.Urls

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.headers
import io.ktor.http.isSuccess

class BitcoinApiService{


    suspend fun getBalance(address: String): String?{
        try{

            var networkType = ""
            // MAINNET maps to "main" and every other network value maps to "test3", so the same
            // URL builders serve both networks.
            when(Config.shared.network){
                Network.MAINNET -> networkType = "main"
                else -> networkType = "test3"
            }
            val client = HttpClientService.INSTANCE.client
            val response: HttpResponse = client.get {
                url(Urls.getBitcoinApiBalance(networkType, address))
                headers {
                    append(HttpHeaders.Accept, "application/json")
                }
            }
            // A non-2xx status returns null before any decoding is tried.
            if (!response.status.isSuccess()) {
                return null
            }
            val balanceResponse = response.body<BTCApiModel?>()
            // A decoded body whose balance is missing also yields null, just like a failed
            // request; otherwise the balance is returned as its toString form.
            if (balanceResponse?.balance != null) {
                return balanceResponse.balance.toString()
            }
            return null
        }catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    suspend fun getTransactionHistory(address: String): List<BTCApiModel.Tx>? {
        try {
            var networkType = ""
            when(Config.shared.network){
                Network.MAINNET -> networkType = "main"
                else -> networkType = "test3"
            }
            val client = HttpClientService.INSTANCE.client

            val response: HttpResponse = client.get {
                url(Urls.getBitcoinApiTransaction(networkType, address))
                headers {
                    append(HttpHeaders.Accept, "application/json")
                }
            }
            if (!response.status.isSuccess()) {
                return null
            }
            val transactionResponse = response.body<BTCApiModel?>()
            // A successful response with no txs gives an empty list, so an empty list means "no
            // history" while null means the request or decoding failed.
            return transactionResponse?.txs ?: listOf()
        }catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    suspend fun createNewTransaction(fromAddress: String, toAddress: String, amount: Long): BitcoinTransactionModel? {
        try{
            var networkType = ""
            when(Config.shared.network){
                Network.MAINNET -> networkType = "main"
                else -> networkType = "test3"
            }

            // The request has exactly one input holding only fromAddress and one output paying
            // amount to toAddress; amount is sent unchanged, with no unit conversion here.
            val params = BitcoinCreateTransactionRequest(
                listOf(BitcoinCreateTransactionRequest.Input(listOf(fromAddress))),
                listOf(BitcoinCreateTransactionRequest.Output(listOf(toAddress), amount))
            )

            val client = HttpClientService.INSTANCE.client
            val response: HttpResponse = client.post {
                url( Urls.getBitcoinApiCreateNewTransaction(networkType))
                headers {
                    append(HttpHeaders.Accept, "application/json")
                }
                // Marks the body as JSON so that setBody(params) sends the request model in that
                // format.
                contentType(ContentType.Application.Json)
                setBody(params)
            }
            if (!response.status.isSuccess()) {
                return null
            }
            return response.body<BitcoinTransactionModel?>()
        }catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    companion object {
        /**
         * Eagerly created single instance that callers use instead of constructing the service.
         */
        val INSTANCE: BitcoinApiService = BitcoinApiService()
    }
}
