/*
 * Runs wallet operations from one shared client. Each public method does its network work on a new
 * thread and then reports to a handler. Resolving an address stores the seed behind it in memory,
 * and sendCoin needs that seed, so an address must be resolved through the same instance before it
 * can send. Sending runs several JSON-RPC queries and a remote signing call in a fixed order, then
 * submits the result.
 */
package com.obterix.cryptowallet.coinkits.centrality.networking

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.obterix.cryptowallet.coinkits.centrality.model.CennzAddress
import com.obterix.cryptowallet.coinkits.centrality.model.CennzTransfer
import com.obterix.cryptowallet.coinkits.centrality.model.ExtrinsicBase

import org.bouncycastle.util.encoders.Hex
import retrofit2.Call

import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread

/**
 * Lowercase hex with two digits per byte. A negative byte is formatted as its unsigned value, so
 * the bytes [0x0a, -1] give "0aff".
 */
fun ByteArray.toHex(): String {
    return this.joinToString(separator = "") { byte -> "%02x".format(byte) }
}

fun ByteArray.toHexWithPrefix(): String {
    return "0x" + this.toHex()
}

/**
 * CENNZnet client: addresses and signatures from the wallet API, balances and history from the
 * explorer, nonce, runtime and submission over the node's JSON-RPC. Amounts are in smallest
 * units. Every handler is called once, on a background thread.
 */
class CentralityNetwork {

    private val local = CennzLocalApiServices.create()
    private val rpc = CennzRpcApiServices.create()
    private val explorer = CentralityApiServices.create()

    /** The seed each resolved address came from; sendCoin signs with it. */
    private val seeds = ConcurrentHashMap<String, String>()

    companion object {
        // A separately constructed instance has its own empty seed map, so it cannot send from
        // addresses that were resolved on this shared instance.
        private val shared = CentralityNetwork()

        @JvmStatic
        fun getShared(): CentralityNetwork = shared
    }

    fun getPublicAddress(seedHex: String, completionHandler: CennzGetAddressHandle) {
        background({
            val params = JsonObject()
            params.addProperty("seed", seedHex)
            // If the address field is missing, the call fails and the handler gets a CennzAddress
            // built from an empty string.
            val address = local.getAddress(params).await().get("address")?.asString ?: throw Exception("No address")
            // The seed is stored before returning so that a later sendCoin from this address can
            // find it. Resolving the same address again overwrites the entry.
            seeds[address] = seedHex
            address
        }) { address, error -> completionHandler.completionHandler(CennzAddress(address ?: ""), error) }
    }

    /**
     * The free balance of assetId.
     */
    fun scanAccount(address: String, assetId: Int, completionHandler: CennzGetBalanceHandle) {
        background({
            val params = JsonObject()
            params.addProperty("address", address)
            val account = explorer.scanAccount(params).await()
            // A nonzero explorer code becomes the error. If the message is null, the handler gets
            // the exception's toString instead.
            if (account.code != 0) throw Exception(account.message)
            // An asset missing from the balance list, or missing data, yields a balance of 0
            // rather than an error.
            account.data?.balances?.firstOrNull { it.assetId == assetId }?.free ?: 0L
        }) { balance, error -> completionHandler.completionHandler(balance ?: 0L, error) }
    }

    /**
     * Transfers of assetId from or to the address: at most row of them, from page.
     */
    fun transactions(address: String, assetId: Int, row: Int, page: Int, completionHandler: CennzGetTransactionsHandle) {
        background({
            val params = JsonObject()
            params.addProperty("address", address)
            params.addProperty("asset_id", assetId)
            params.addProperty("row", row)
            params.addProperty("page", page)
            val transfers = explorer.transactions(params).await()
            if (transfers.code != 0) throw Exception(transfers.message)
            transfers.data?.transfers ?: listOf()
        }) { list, error -> completionHandler.completionHandler(list ?: listOf<CennzTransfer>(), error) }
    }

    /**
     * Transfers amount of assetId, signed with the seed fromAddress was resolved from.
     */
    fun sendCoin(fromAddress: String, toAddress: String, amount: Double, assetId: Int, completionHandler: CennzSendHandle) {
        background({
            val seed = seeds[fromAddress] ?: throw Exception("No key for $fromAddress")
            val to = CennzAddress(toAddress)
            if (!to.checkValid()) throw Exception("Invalid address $toAddress")
            val nonce = query("system_accountNextIndex", fromAddress).asInt
            // The hash of block 0 is used as the genesis hash. Its 0x prefix is stripped before
            // the hex is decoded.
            val genesis = Hex.decode(query("chain_getBlockHash", 0).asString.removePrefix("0x"))
            val version = query("state_getRuntimeVersion").asJsonObject
            val extrinsic = ExtrinsicBase.transfer(CennzAddress(fromAddress).publicKey(), nonce, assetId,
                to.publicKey(), amount.toLong())
            val payload = extrinsic.signingPayload(version.get("specVersion").asInt,
                version.get("transactionVersion").asInt, genesis)
            val params = JsonObject()
            params.addProperty("seed", seed)
            params.addProperty("message", payload.toHexWithPrefix())
            val signature = local.signMessage(params).await().get("signature")?.asString ?: throw Exception("Not signed")
            // The signature must be set before encode() so that the submitted bytes include it.
            extrinsic.signature = Hex.decode(signature.removePrefix("0x"))
            // The node's reply is discarded. The hash given to the handler comes from
            // extrinsic.hash().
            query("author_submitExtrinsic", extrinsic.encode().toHexWithPrefix())
            extrinsic
        }) { extrinsic, error ->
            completionHandler.completionHandler(extrinsic ?: ExtrinsicBase(), extrinsic?.hash() ?: "", extrinsic != null, error)
        }
    }

    /**
     * One JSON-RPC 2.0 call; returns its result, or throws its error.
     */
    private fun query(method: String, vararg params: Any): JsonElement {
        val body = JsonObject()
        body.addProperty("jsonrpc", "2.0")
        body.addProperty("id", 1)
        body.addProperty("method", method)
        val array = JsonArray()
        // Numbers stay JSON numbers and everything else is sent as its toString. For example,
        // query("chain_getBlockHash", 0) sends params [0].
        params.forEach { if (it is Number) array.add(it) else array.add(it.toString()) }
        body.add("params", array)
        val response = rpc.query(body).await()
        // An error member counts only when it is present and not JSON null. Its JSON text becomes
        // the exception message.
        response.get("error")?.takeUnless { it.isJsonNull }?.let { throw Exception(it.toString()) }
        return response.get("result") ?: throw Exception("No result for $method")
    }

    private fun <T> Call<T>.await(): T {
        // execute() blocks the calling thread, which is why every caller runs inside background.
        val response = execute()
        // A non-2xx reply or an empty body becomes an exception carrying the error body, or a
        // message such as "HTTP 500" when there is no error body.
        return response.body() ?: throw Exception(response.errorBody()?.string() ?: "HTTP ${response.code()}")
    }

    private fun <T> background(work: () -> T, done: (T?, String) -> Unit) {
        thread {
            val result = try {
                work()
            } catch (e: Exception) {
                // Only Exception subclasses are caught here. The early return keeps done from
                // running a second time.
                done(null, e.message ?: e.toString())
                return@thread
            }
            // On success the error passed is an empty string, not null. Because done sits outside
            // the try, an exception thrown by the handler is not reported back to it as an error.
            done(result, "")
        }
    }
}
