/*
 * Talks to the Yoroi HTTP API through Retrofit, and builds, signs and submits Cardano
 * transactions. Each public method wraps its blocking calls in `background`, which runs them on a
 * new thread and passes either the result or the caught exception to a completion handler. The
 * transaction methods share one path: fetch the unspent outputs, map each receiving address to its
 * keys, and let `build` loop until the fee covers the protocol minimum for the encoded signed
 * size. `sendCoin` chains `createTxAux` into `sendTxAux`. `shared` is a ready instance, and each
 * instance builds its own Retrofit service.
 */
package com.obterix.cryptowallet.coinkits.cardano.networking

import com.google.gson.JsonArray
import com.obterix.cryptowallet.Config
import com.google.gson.JsonObject
import com.obterix.cryptowallet.coinkits.cardano.helpers.ADACoin
import com.obterix.cryptowallet.coinkits.cardano.model.CarAddress
import com.obterix.cryptowallet.coinkits.cardano.model.CardanoException
import com.obterix.cryptowallet.coinkits.cardano.model.transaction.TransactionWitnessSet
import com.obterix.cryptowallet.coinkits.cardano.model.transaction.Tx
import com.obterix.cryptowallet.coinkits.cardano.model.transaction.TxAux
import com.obterix.cryptowallet.coinkits.cardano.model.transaction.TxOut
import com.obterix.cryptowallet.coinkits.cardano.model.transaction.TxWitnessBuilder
import com.obterix.cryptowallet.coinkits.cardano.model.transaction.TxoPointer
import com.obterix.cryptowallet.coinkits.cardano.networking.models.ADATransaction
import com.obterix.cryptowallet.coinkits.cardano.networking.models.ADAUnspentTransaction
import com.obterix.cryptowallet.coinkits.cardano.networking.models.CardanoCurrentBestBlock

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import kotlin.concurrent.thread

/**
 * Converts a string array to a json array
 */
internal fun Array<String>.toJsonArray(): JsonArray {
    // The addresses keep their order, and an empty array gives an empty JSON array.
    val json = JsonArray()
    for (i in this) {
        json.add(i)
    }
    return json
}

/**
 * Paths are relative to the base URL. Each POST body is a JSON object, usually from
 * `addressesBody`. Calls are run synchronously through `await`.
 */
internal interface YoroiApiServices {
    @POST(YOROIAPI.utxo)
    fun utxoForAddresses(@Body params: JsonObject): Call<Array<ADAUnspentTransaction>>

    @GET(YOROIAPI.bestblock)
    fun bestBlock(): Call<CardanoCurrentBestBlock>

    @POST(YOROIAPI.history)
    fun history(@Body params: JsonObject): Call<Array<ADATransaction>>

    @POST(YOROIAPI.signed)
    fun signed(@Body params: JsonObject): Call<ResponseBody>

    @POST(YOROIAPI.utxoSum)
    fun utxoSum(@Body params: JsonObject): Call<JsonObject>

    @POST(YOROIAPI.addressUsed)
    fun filterUsed(@Body params: JsonObject): Call<Array<String>>
}

/**
 * Cardano client over the Yoroi API. Amounts are in lovelace, except the estimated fee (ADA).
 * Every handler is called once, on a background thread.
 */
class Gada {

    /**
     * Gson maps the response JSON onto the model classes by their `SerializedName` fields.
     */
    private val service: YoroiApiServices = Retrofit.Builder()
        .baseUrl(Config.baseUrl(YOROIAPI.server))
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(YoroiApiServices::class.java)

    companion object {
        val shared = Gada()

        /** Linear fee of the protocol: FEE_CONSTANT + FEE_PER_BYTE * size, in lovelace. */
        const val FEE_CONSTANT = 155381L
        // For example, a 300-byte signed transaction needs 155381 + 44 * 300 = 168581 lovelace.
        const val FEE_PER_BYTE = 44L

        /** Slots a transaction stays valid after the best block. */
        const val TTL_SLOTS = 7200L
    }

    /**
     * The given addresses that appear on the chain.
     */
    fun addressUsed(addresses: Array<String>, completionHandler: ADAAddressUsedHandle) {
        // On failure `used` is null, so the handler gets an empty array alongside the error and
        // never a null array.
        background({ service.filterUsed(addressesBody(addresses)).await() }) { used, err ->
            completionHandler.completionHandler(used ?: arrayOf(), err)
        }
    }

    /**
     * Sum of the unspent outputs of the addresses, in lovelace.
     */
    fun balance(addresses: Array<String>, completionHandler: ADABalanceHandle) {
        background({
            // A missing or JSON-null `sum` counts as 0.0. An HTTP failure reaches the handler as
            // 0.0 plus the error.
            val sum = service.utxoSum(addressesBody(addresses)).await()?.get("sum")
            if (sum == null || sum.isJsonNull) 0.0 else sum.asDouble
        }) { sum, err -> completionHandler.completionHandler(sum ?: 0.0, err) }
    }

    fun unspentOutputs(addresses: Array<String>, completionHandler: ADAUnspentOutputsHandle) {
        background({ service.utxoForAddresses(addressesBody(addresses)).await() }) { utxos, err ->
            completionHandler.completionHandler(utxos, err)
        }
    }

    fun currentBestBlock(completionHandler: ADACurrentBlockHandle) {
        // The error is the exception message. If there is no exception but the body is empty, it
        // is "No best block"; otherwise it is null.
        background({ service.bestBlock().await() }) { block, err ->
            completionHandler.completionHandler(block, err?.message ?: if (block == null) "No best block" else null)
        }
    }

    /**
     * The whole history of the addresses up to the best block, newest last, page by page.
     */
    fun transactions(addresses: Array<String>, completionHandler: ADATransactionsHandle) {
        background({
            // The best block is fetched once, so every page is bounded by the same `untilBlock`
            // even if new blocks arrive while paging.
            val best = service.bestBlock().await() ?: throw CardanoException("No best block")
            val all = ArrayList<ADATransaction>()
            do {
                val params = addressesBody(addresses)
                params.addProperty("untilBlock", best.blockHash)
                // The last transaction collected so far becomes the `after` cursor. The first
                // request has no cursor.
                all.lastOrNull()?.let { last ->
                    val after = JsonObject()
                    after.addProperty("tx", last.hash)
                    after.addProperty("block", last.blockHash)
                    params.add("after", after)
                }
                val page = service.history(params).await() ?: arrayOf()
                all.addAll(page)
            } while (page.size >= YOROIAPI.TX_HISTORY_RESPONSE_LIMIT)
            all.toTypedArray()
        }) { txs, err -> completionHandler.completionHandler(txs, err) }
    }

    /**
     * The fee, in ADA, of a transaction spending every unspent output of the addresses to
     * toAddress (and serviceAddress when serviceAmount > 0), with change to the first address.
     */
    fun estimateFee(addresses: Array<String>, toAddress: String, amount: Long, serviceAddress: String,
                    serviceAmount: Long, completionHandler: ADAEstimateFeeHandle) {
        background({
            val utxos = service.utxoForAddresses(addressesBody(addresses)).await() ?: arrayOf()
            // Placeholder keys: the signatures have the size of real ones.
            val keys = utxos.map { it.receiver }.distinct().associateWith { Pair(ByteArray(64), ByteArray(32)) }
            // `minimumFee` 0 leaves only the protocol minimum. `first()` on an empty address array
            // throws, and that reaches the handler as an error.
            build(utxos, keys, toAddress, amount, serviceAddress, serviceAmount, addresses.first(), 0, 0).tx.fee
        }) { fee, err ->
            completionHandler.completionHandler((fee ?: 0L).toDouble() / ADACoin, err?.message ?: "")
        }
    }

    /**
     * Builds and signs a transaction spending every unspent output of the addresses: outputs
     * toAddress/amount, serviceAddress/serviceAmount when serviceAmount > 0, and the change to
     * changeAddress. prvKeys[i] (64-byte extended key) and chainCodes[i] belong to addresses[i].
     * The fee is at least fee and at least the protocol's minimum for the signed size.
     */
    fun createTxAux(addresses: Array<String>, prvKeys: Array<ByteArray>, chainCodes: Array<ByteArray>,
                    toAddress: String, amount: Long, serviceAddress: String, serviceAmount: Long,
                    changeAddress: String, fee: Long, completionHandler: ADACreateTxAuxHandle) {
        background({
            val utxos = service.utxoForAddresses(addressesBody(addresses)).await() ?: arrayOf()
            val best = service.bestBlock().await() ?: throw CardanoException("No best block")
            // `prvKeys` and `chainCodes` must be at least as long as `addresses`; otherwise an
            // index exception reaches the handler. An unspent output whose receiver is not among
            // `addresses` makes `build` throw.
            val keys = addresses.indices.associate { addresses[it] to Pair(prvKeys[it], chainCodes[it]) }
            // The TTL is the absolute slot of the best block plus `TTL_SLOTS`.
            build(utxos, keys, toAddress, amount, serviceAddress, serviceAmount, changeAddress, fee,
                absoluteSlot(best) + TTL_SLOTS)
        }) { txAux, err -> completionHandler.completionHandler(txAux, err?.message) }
    }

    /**
     * Submits a signed transaction; the id is the one computed from its body.
     */
    fun sendTxAux(txAux: TxAux, completionHandler: ADASendTxAuxHandle) {
        background({
            val params = JsonObject()
            // The response body is ignored. Success means only that no exception was thrown.
            params.addProperty("signedTx", txAux.base64())
            service.signed(params).await()
            // The id is computed locally from the transaction, not read from the server.
            txAux.tx.id()
        }) { id, err -> completionHandler.completionHandler(id ?: "", id != null, err?.message ?: "") }
    }

    /**
     * createTxAux, then sendTxAux.
     */
    fun sendCoin(addresses: Array<String>, prvKeys: Array<ByteArray>, chainCodes: Array<ByteArray>,
                 toAddress: String, amount: Long, serviceAddress: String, serviceAmount: Long,
                 changeAddress: String, fee: Long, completionHandler: ADASendCoinHandle) {
        // If creation fails, the handler gets an empty id, false and the error, and nothing is
        // submitted. Otherwise the submit result is passed through unchanged, on a second
        // background thread.
        createTxAux(addresses, prvKeys, chainCodes, toAddress, amount, serviceAddress, serviceAmount,
            changeAddress, fee, object : ADACreateTxAuxHandle {
                override fun completionHandler(txAux: TxAux?, errStr: String?) {
                    if (txAux == null) {
                        completionHandler.completionHandler("", false, errStr ?: "")
                        return
                    }
                    sendTxAux(txAux, object : ADASendTxAuxHandle {
                        override fun completionHandler(transID: String?, success: Boolean, errStr: String?) {
                            completionHandler.completionHandler(transID, success, errStr)
                        }
                    })
                }
            })
    }

    private fun build(utxos: Array<ADAUnspentTransaction>, keys: Map<String, Pair<ByteArray, ByteArray>>,
                      toAddress: String, amount: Long, serviceAddress: String, serviceAmount: Long,
                      changeAddress: String, minimumFee: Long, ttl: Long): TxAux {
        if (!CarAddress.isValidAddress(toAddress)) throw CardanoException("Invalid address $toAddress")
        if (amount < YOROIAPI.MIN_AMOUNT_PER_TX) throw CardanoException("The amount is below the minimum of 1 ADA")
        // The service output is dropped when its address is empty or its amount is not positive.
        val service = if (serviceAmount > 0 && serviceAddress.isNotEmpty()) serviceAmount else 0L
        val inputs = utxos.map { TxoPointer(it.txHash, it.txIndex) }.toTypedArray()
        // `distinct` removes repeats because each receiver maps to one `Pair` instance.
        // `ByteArray` equality is by reference, so equal contents in separate instances would not
        // merge.
        val signers = utxos.map { keys[it.receiver] ?: throw CardanoException("No key for ${it.receiver}") }.distinct()
        val total = utxos.sumOf { it.amount }
        var fee = minimumFee
        // The fee only grows and each pass re-encodes. Example: total 10,000,000, amount
        // 2,000,000, no service, `minimumFee` 0. The first pass has change 10,000,000 − 2,000,000
        // − 0 = 8,000,000; if it encodes to 300 bytes, `needed` is 168,581. The second pass uses
        // change 7,831,419 and returns once `txFee` covers `needed`.
        while (true) {
            val outputs = arrayListOf(TxOut(toAddress, amount))
            if (service > 0) outputs.add(TxOut(serviceAddress, service))
            val change = total - amount - service - fee
            if (change < 0) throw CardanoException("Not enough balance")
            // Change too small for an output of its own goes to the fee.
            val txFee = if (change >= YOROIAPI.MIN_AMOUNT_PER_TX) fee else fee + change
            if (change >= YOROIAPI.MIN_AMOUNT_PER_TX) outputs.add(TxOut(changeAddress, change))
            val tx = Tx(inputs, outputs.toTypedArray(), txFee, ttl)
            // Every signer signs the transaction id, with keys and chain codes passed as parallel
            // arrays in `signers` order.
            val witnesses = TxWitnessBuilder.builder(tx.id(), signers.map { it.first }.toTypedArray(),
                signers.map { it.second }.toTypedArray())
            if (witnesses.size != signers.size) throw CardanoException("Invalid key")
            val txAux = TxAux(tx, TransactionWitnessSet(witnesses))
            // The fee is measured on the full encoded transaction with its witnesses, not on the
            // body alone.
            val needed = FEE_CONSTANT + FEE_PER_BYTE * txAux.encode().size
            if (txFee >= needed) return txAux
            fee = needed
        }
    }

    /**
     * Byron epochs have 21600 slots; from epoch 208 on (Shelley) they have 432000.
     */
    private fun absoluteSlot(block: CardanoCurrentBestBlock): Long {
        val epoch = block.epoch.toLong()
        // Example: epoch 210, slot 100 gives 208 * 21600 + 2 * 432000 + 100 = 5,356,900.
        val start = if (epoch < 208) epoch * 21600 else 208L * 21600 + (epoch - 208) * 432000
        return start + block.slot
    }

    private fun addressesBody(addresses: Array<String>): JsonObject {
        val params = JsonObject()
        params.add("addresses", addresses.toJsonArray())
        return params
    }

    /**
     * `execute` blocks the calling thread. A non-2xx response throws with the error body text or
     * the HTTP code, and a successful empty body returns null.
     */
    private fun <T> Call<T>.await(): T? {
        val response = execute()
        if (!response.isSuccessful) {
            throw CardanoException(response.errorBody()?.string() ?: "HTTP ${response.code()}")
        }
        return response.body()
    }

    private fun <T> background(work: () -> T?, done: (T?, Throwable?) -> Unit) {
        // `done` is called outside the `try`, so an exception thrown by the handler is not
        // delivered as a second call. Only `Exception` is caught.
        thread {
            val result = try {
                work()
            } catch (e: Exception) {
                done(null, e)
                return@thread
            }
            done(result, null)
        }
    }
}
