package com.mellevia.fgwallet.utils

import android.content.Context
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

/**
 * Ethereum node and explorer calls: a JSON-RPC 2.0 POST when there is a payload, else a GET. The
 * listener always gets the reply's text, "" when the call failed.
 */
object JsonRpcHelper {
    interface JsonRpcRequestListener {
        fun onRpcRequestCompleted(jsonResult: String)
    }

    private val client by lazy { OkHttpClient() }

    fun makeRpcRequest(context: Context, url: String, payload: JSONObject?, listener: JsonRpcRequestListener) {
        val builder = Request.Builder().url(url)
        if (payload != null) {
            if (!payload.has("jsonrpc")) payload.put("jsonrpc", "2.0")
            builder.post(payload.toString().toRequestBody("application/json".toMediaType()))
        }
        client.newCall(builder.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = listener.onRpcRequestCompleted("")

            override fun onResponse(call: Call, response: Response) =
                listener.onRpcRequestCompleted(response.body?.use { it.string() } ?: "")
        })
    }
}
