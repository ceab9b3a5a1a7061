/*
 * Stand-in for the Yoroi backend API (paths under api/: txs/utxoForAddresses, v2/bestblock, v2/txs/history,
 * txs/signed, txs/utxoSumForAddresses, v2/addresses/filterUsed), not the real chain: a ledger of ADA outputs in
 * lovelace. A signed transaction (the coin kit's TxAux, base64 CBOR [body, witnesses, null]) is decoded with cbor;
 * its inputs must be unspent outputs of the ledger, each owned by a witness key (Byron: the address of the key and
 * chain code; Shelley: the payment key hash) whose Ed25519 signature of the body's hash verifies, its ttl must not
 * have passed, and inputs must equal outputs plus fee. It then moves the value. Each transaction is put in a block of
 * its own at once; slots follow the clock (one a second since the Shelley start).
 */
package standin

import co.nstant.`in`.cbor.CborDecoder
import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.UnsignedInteger
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.obterix.cryptowallet.coinkits.cardano.model.CarAddress
import com.obterix.cryptowallet.coinkits.hdwallet.core.helpers.Base58
import com.obterix.cryptowallet.coinkits.hdwallet.core.helpers.Bech32
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.bouncycastle.crypto.digests.Blake2bDigest
import org.bouncycastle.math.ec.rfc8032.Ed25519
import org.bouncycastle.util.encoders.Hex
import co.nstant.`in`.cbor.model.Array as CborArray
import co.nstant.`in`.cbor.model.Map as CborMap

class CardanoLedger : Ledger {
    override val coin = "ADA"

    class Out(val txid: String, val index: Int, val address: String, val amount: Long) { var spent = false }
    class Tx(val hash: String, val inputs: List<Out>, val outputs: List<Out>, val fee: Long, val height: Int, val time: Long) {
        val blockHash get() = hex(blake2b(256, "block$height".toByteArray()))
    }

    private val outs = linkedMapOf<String, Out>()
    val txs = mutableListOf<Tx>()
    private var height = 8_000_000

    override fun fund(address: String, amount: BigDecimal): String {
        require(CarAddress.isValidAddress(address)) { "not a Cardano address: $address" }
        val hash = hex(blake2b(256, "fund${txs.size}$address".toByteArray()))
        record(hash, emptyList(), listOf(address to amount.movePointRight(6).toLong()), 0)
        return hash
    }

    private fun record(hash: String, spent: List<Out>, outputs: List<Pair<String, Long>>, fee: Long) {
        spent.forEach { it.spent = true }
        val made = outputs.mapIndexed { i, (a, v) -> Out(hash, i, a, v) }
        made.forEach { outs["$hash:${it.index}"] = it }
        txs.add(Tx(hash, spent, made, fee, ++height, System.currentTimeMillis()))
    }

    fun unspent(addresses: Collection<String>) = outs.values.filter { it.address in addresses && !it.spent }

    /** Lovelace held by the base addresses whose stake part is that of the stake address. */
    fun controlled(stakeAddress: String): Long {
        val stake = bytes(stakeAddress).copyOfRange(1, 29)
        return outs.values.filter { !it.spent && it.address.startsWith("addr") }
            .filter { bytes(it.address).let { b -> b.size == 57 && b.copyOfRange(29, 57).contentEquals(stake) } }.sumOf { it.amount }
    }

    private fun bestHash() = txs.lastOrNull()?.blockHash ?: hex(blake2b(256, "block$height".toByteArray()))

    private fun absoluteSlot() = SHELLEY_SLOT + (System.currentTimeMillis() / 1000 - SHELLEY_START)

    override fun handle(call: Call): Reply? {
        if (!call.path.startsWith("/api/")) return null
        val addresses = if (call.method == "POST") call.json.getAsJsonArray("addresses")?.map { it.asString }.orEmpty() else emptyList()
        return when (call.path.removePrefix("/api/")) {
            "txs/utxoForAddresses" -> Reply.json(JsonArray().apply {
                unspent(addresses).forEach { o ->
                    add(JsonObject().apply {
                        addProperty("utxo_id", "${o.txid}${o.index}"); addProperty("tx_hash", o.txid); addProperty("tx_index", o.index)
                        addProperty("receiver", o.address); addProperty("amount", o.amount.toString())
                        addProperty("block_num", txs.first { it.hash == o.txid }.height)
                    })
                }
            })
            "txs/utxoSumForAddresses" -> Reply.json(JsonObject().apply {
                val free = unspent(addresses)
                if (free.isEmpty()) add("sum", null) else addProperty("sum", free.sumOf { it.amount }.toString())
            })
            "v2/addresses/filterUsed" -> Reply.json(addresses.filter { a -> outs.values.any { it.address == a } })
            "v2/bestblock" -> Reply.json(JsonObject().apply {
                val slot = absoluteSlot() - SHELLEY_SLOT
                addProperty("epoch", 208 + slot / 432_000); addProperty("slot", slot % 432_000)
                addProperty("hash", bestHash()); addProperty("height", height)
            })
            "v2/txs/history" -> history(call.json, addresses)
            "txs/signed" -> submit(Base64.getDecoder().decode(call.json.get("signedTx").asString))
            else -> null
        }
    }

    /** Oldest first, up to the block untilBlock names, after the tx "after" names, 50 at most. */
    private fun history(body: JsonObject, addresses: List<String>): Reply {
        val untilBlock = body.get("untilBlock")?.asString
        val until = if (untilBlock == bestHash()) txs.size - 1 else txs.indexOfFirst { it.blockHash == untilBlock }
        if (until < 0 && txs.isNotEmpty()) return Reply.text(400, "REFERENCE_BEST_BLOCK_MISMATCH")
        val mine = txs.take(until + 1).filter { t -> (t.inputs + t.outputs).any { it.address in addresses } }
        val after = body.getAsJsonObject("after")?.get("tx")?.asString
        val start = if (after == null) 0 else mine.indexOfFirst { it.hash == after } + 1
        val time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        fun io(list: List<Out>) = JsonArray().apply {
            list.forEach { o -> add(JsonObject().apply { addProperty("address", o.address); addProperty("amount", o.amount.toString()) }) }
        }
        return Reply.json(JsonArray().apply {
            mine.drop(start).take(50).forEach { t ->
                add(JsonObject().apply {
                    addProperty("hash", t.hash); addProperty("fee", t.fee.toString()); add("inputs", io(t.inputs)); add("outputs", io(t.outputs))
                    addProperty("block_num", t.height); addProperty("block_hash", t.blockHash); addProperty("time", time.format(Date(t.time)))
                    addProperty("tx_state", "Successful")
                })
            }
        })
    }

    fun submit(signed: ByteArray): Reply {
        val whole = CborDecoder.decode(signed).single() as CborArray
        val body = whole.dataItems[0] as CborMap
        val encoded = ByteArrayOutputStream().also { CborEncoder(it).nonCanonical().encode(body) }.toByteArray()
        val hash = hex(blake2b(256, encoded))
        fun field(key: Long) = body.get(UnsignedInteger(key))
        val inputs = (field(0) as CborArray).dataItems.map { i ->
            val pair = (i as CborArray).dataItems
            "${hex((pair[0] as ByteString).bytes)}:${(pair[1] as UnsignedInteger).value}"
        }
        val outputs = (field(1) as CborArray).dataItems.map { o ->
            val pair = (o as CborArray).dataItems
            address((pair[0] as ByteString).bytes) to (pair[1] as UnsignedInteger).value.toLong()
        }
        val fee = (field(2) as UnsignedInteger).value.toLong()
        val ttl = (field(3) as? UnsignedInteger)?.value?.toLong()
        val witnesses = ((whole.dataItems[1] as CborMap).get(UnsignedInteger(2)) as? CborArray)?.dataItems.orEmpty().map { w ->
            (w as CborArray).dataItems.map { (it as ByteString).bytes }
        }.filter { w -> Ed25519.verify(w[1], 0, w[0], 0, Hex.decode(hash), 0, 32) }
        val spent = inputs.map { key ->
            val out = outs[key] ?: return Reply.text(400, "Input $key is not in the ledger")
            if (out.spent) return Reply.text(400, "Input $key is already spent")
            if (witnesses.none { owns(it, out.address) }) return Reply.text(400, "Input $key has no valid witness")
            out
        }
        if (ttl != null && ttl < absoluteSlot()) return Reply.text(400, "The transaction has expired (ttl $ttl)")
        if (spent.sumOf { it.amount } != outputs.sumOf { it.second } + fee) return Reply.text(400, "Inputs do not equal outputs plus fee")
        if (fee < 155_381 + 44L * signed.size) return Reply.text(400, "Fee $fee is below the minimum")
        record(hash, spent, outputs, fee)
        return Reply.json(JsonObject())
    }

    /** A witness [public key, signature, chain code, attributes] owns a Byron address of its key, or a Shelley one of its key hash. */
    private fun owns(w: List<ByteArray>, address: String): Boolean =
        if (address.startsWith("addr")) bytes(address).copyOfRange(1, 29).contentEquals(blake2b(224, w[0]))
        else CarAddress.fromPublicKey(w[0], w[2]) == address

    companion object {
        /** The Shelley era started at slot 4492800, at this Unix time. */
        const val SHELLEY_SLOT = 4_492_800L
        const val SHELLEY_START = 1_596_059_091L

        fun hex(b: ByteArray): String = Hex.toHexString(b)

        fun blake2b(bits: Int, input: ByteArray): ByteArray {
            val digest = Blake2bDigest(bits)
            digest.update(input, 0, input.size)
            return ByteArray(bits / 8).also { digest.doFinal(it, 0) }
        }

        /** The bytes of a bech32 address. */
        fun bytes(bech32: String): ByteArray = Bech32.bech32Decode(bech32).data.let { Bech32.convertBits(it, 0, it.size, 5, 8, false) }

        fun bech32(hrp: String, bytes: ByteArray): String = Bech32.bech32Encode(hrp, Bech32.convertBits(bytes, 0, bytes.size, 8, 5, true))

        /** The text of address bytes as a transaction carries them: Byron CBOR in base58, else bech32. */
        fun address(bytes: ByteArray): String = if (bytes[0] == 0x82.toByte()) Base58.encode(bytes)
            else bech32(if (bytes[0].toInt() and 1 == 1) "addr" else "addr_test", bytes)
    }
}
