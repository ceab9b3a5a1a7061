/*
 * Stand-in for CENNZnet, not the real chain: the explorer (cennznet-explorer-api/api/scan/account, scan/transfers,
 * scan/extrinsic), the node's JSON-RPC at /public (system_accountNextIndex, chain_getBlockHash, state_getRuntimeVersion,
 * payment_queryInfo, author_submitExtrinsic) and the backend's key helpers /cennz-address and /cennz-sign. Balances are
 * kept per asset (1 CENNZ, 2 CPAY, smallest units); fees are paid in CPAY. A submitted extrinsic is read in the SCALE
 * layout the coin kit's ExtrinsicBase writes (a signed GenericAsset transfer, nothing more).
 * Kept plain: the real keys are sr25519, which no served package offers and which would outgrow its callers; the
 * helpers here take the seed as an Ed25519 secret instead (the address is its public key), and the node checks the
 * signature of the signing payload with Ed25519, whatever type byte the extrinsic names.
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.obterix.cryptowallet.coinkits.centrality.model.CennzAddress
import com.obterix.cryptowallet.coinkits.hdwallet.core.helpers.Base58
import java.math.BigDecimal
import org.bouncycastle.math.ec.rfc8032.Ed25519
import org.bouncycastle.util.encoders.Hex

class CennzLedger(override val coin: String = "CENNZ") : Ledger {
    class Transfer(val hash: String, val from: String, val to: String, val assetId: Int, val amount: Long, val fee: Long, val time: Long, val block: Int)

    private val balances = mutableMapOf<Pair<String, Int>, Long>()
    private val nonces = mutableMapOf<String, Int>()
    val transfers = mutableListOf<Transfer>()
    private var block = 10_000_000
    private val genesis = CardanoLedger.blake2b(256, "CENNZnet stand-in genesis".toByteArray())

    /** The CPAY ledger: funding it funds asset 2 of the same accounts. */
    val cpay = object : Ledger {
        override val coin = "CPAY"
        override fun fund(address: String, amount: BigDecimal) = fund(address, amount, CPAY)
        override fun handle(call: Call): Reply? = null
    }

    override fun fund(address: String, amount: BigDecimal) = fund(address, amount, CENNZ)

    private fun fund(address: String, amount: BigDecimal, assetId: Int): String {
        require(CennzAddress(address).checkValid()) { "not a CENNZnet address: $address" }
        val units = amount.movePointRight(DECIMALS).toLong()
        add(address, assetId, units)
        val hash = "0x" + Hex.toHexString(CardanoLedger.blake2b(256, "fund${transfers.size}$address".toByteArray()))
        transfers.add(Transfer(hash, ISSUER, address, assetId, units, 0, System.currentTimeMillis() / 1000, ++block))
        return hash
    }

    private fun balance(address: String, assetId: Int) = balances[address to assetId] ?: 0L
    private fun add(address: String, assetId: Int, units: Long) { balances[address to assetId] = balance(address, assetId) + units }

    /** The free balance of an asset, for the staking service. */
    fun free(address: String, assetId: Int = CENNZ) = balance(address, assetId)
    fun move(address: String, assetId: Int, units: Long) = add(address, assetId, units)

    override fun handle(call: Call): Reply? = when (call.path) {
        "/cennz-address" -> Reply.json(JsonObject().apply { addProperty("address", address(publicKey(call.json.get("seed").asString))) })
        "/cennz-sign" -> {
            val message = Hex.decode(call.json.get("message").asString.removePrefix("0x"))
            val signature = ByteArray(64).also { Ed25519.sign(secret(call.json.get("seed").asString), 0, message, 0, message.size, it, 0) }
            Reply.json(JsonObject().apply { addProperty("signature", "0x" + Hex.toHexString(signature)) })
        }
        "/public" -> rpc(call.json)
        "/cennznet-explorer-api/api/scan/account" -> explorer(JsonObject().apply {
            val address = call.json.get("address").asString
            addProperty("address", address); addProperty("nonce", nonces[address] ?: 0)
            add("balances", JsonArray().apply {
                listOf(CENNZ, CPAY).forEach { id -> add(JsonObject().apply { addProperty("asset_id", id); addProperty("free", balance(address, id)) }) }
            })
        })
        "/cennznet-explorer-api/api/scan/transfers" -> {
            val address = call.json.get("address").asString
            val assetId = call.json.get("asset_id")?.asInt
            val row = call.json.get("row")?.asInt ?: 100
            val page = call.json.get("page")?.asInt ?: 0
            val mine = transfers.filter { (it.from == address || it.to == address) && (assetId == null || it.assetId == assetId) }.asReversed()
            explorer(JsonObject().apply {
                addProperty("count", mine.size)
                add("transfers", JsonArray().apply {
                    mine.drop(page * row).take(row).forEach { t ->
                        add(JsonObject().apply {
                            addProperty("from", t.from); addProperty("to", t.to); addProperty("hash", t.hash); addProperty("block_timestamp", t.time)
                            addProperty("amount", t.amount); addProperty("asset_id", t.assetId); addProperty("fee", t.fee); addProperty("block_num", t.block)
                        })
                    }
                })
            })
        }
        "/cennznet-explorer-api/api/scan/extrinsic" -> {
            val t = transfers.firstOrNull { it.hash == call.json.get("hash")?.asString }
            if (t == null) Reply.json(JsonObject().apply { addProperty("code", 10004); addProperty("message", "Record Not Found") })
            else explorer(JsonObject().apply {
                addProperty("extrinsic_hash", t.hash); addProperty("block_num", t.block); addProperty("block_timestamp", t.time)
                addProperty("success", true); addProperty("fee", t.fee)
            })
        }
        else -> null
    }

    private fun explorer(data: JsonElement) = Reply.json(JsonObject().apply { addProperty("code", 0); addProperty("message", "Success"); add("data", data) })

    private fun rpc(body: JsonObject): Reply {
        val params = body.getAsJsonArray("params") ?: JsonArray()
        fun reply(result: JsonElement?, error: String? = null) = Reply.json(JsonObject().apply {
            addProperty("jsonrpc", "2.0"); add("id", body.get("id"))
            if (error != null) add("error", JsonObject().apply { addProperty("code", 1010); addProperty("message", error) }) else add("result", result)
        })
        return when (val method = body.get("method").asString) {
            "system_accountNextIndex" -> reply(JsonPrimitive(nonces[params[0].asString] ?: 0))
            "chain_getBlockHash" -> reply(JsonPrimitive("0x" + Hex.toHexString(genesis)))
            "state_getRuntimeVersion" -> reply(JsonObject().apply {
                addProperty("specName", "cennznet"); addProperty("specVersion", SPEC_VERSION); addProperty("transactionVersion", TX_VERSION)
            })
            "payment_queryInfo" -> reply(JsonObject().apply {
                addProperty("partialFee", fee(Hex.decode(params[0].asString.removePrefix("0x")).size).toString())
                addProperty("weight", 195_000_000); addProperty("class", "normal")
            })
            "author_submitExtrinsic" -> submit(params[0].asString).let { (hash, error) -> reply(hash?.let(::JsonPrimitive), error) }
            else -> reply(null, "Method not found: $method")
        }
    }

    /** The fee of an extrinsic of that many bytes, in CPAY units. */
    private fun fee(length: Int) = 15_000L + 10L * length

    private fun submit(hex: String): Pair<String?, String?> {
        val bytes = Hex.decode(hex.removePrefix("0x"))
        val reader = Reader(bytes)
        reader.compact()
        if (reader.byte() != 0x84) return null to "Invalid Transaction: only signed v4 extrinsics are read here"
        val signer = reader.take(32)
        reader.byte()
        val signature = reader.take(64)
        val extraStart = reader.at
        if (reader.byte() != 0) return null to "Invalid Transaction: only immortal eras are read here"
        val nonce = reader.compact().toInt()
        reader.compact()
        reader.byte()
        val callStart = reader.at
        if (reader.byte() != 4 || reader.byte() != 1) return null to "Invalid Transaction: only GenericAsset.transfer is read here"
        val assetId = reader.compact().toInt()
        val to = address(reader.take(32))
        val amount = reader.compact()
        val call = bytes.copyOfRange(callStart, reader.at)
        val extra = bytes.copyOfRange(extraStart, callStart)
        var payload = call + extra + le32(SPEC_VERSION) + le32(TX_VERSION) + genesis + genesis
        if (payload.size > 256) payload = CardanoLedger.blake2b(256, payload)
        if (!Ed25519.verify(signature, 0, signer, 0, payload, 0, payload.size)) return null to "Invalid Transaction: Transaction has a bad signature"
        val from = address(signer)
        val expected = nonces[from] ?: 0
        if (nonce < expected) return null to "Invalid Transaction: Transaction is outdated"
        if (nonce > expected) return null to "Invalid Transaction: Transaction will be valid in the future"
        val fee = fee(bytes.size)
        if (balance(from, CPAY) < fee + if (assetId == CPAY) amount else 0) return null to "Invalid Transaction: Inability to pay some fees"
        if (balance(from, assetId) < amount) return null to "Invalid Transaction: Insufficient balance"
        nonces[from] = nonce + 1
        add(from, CPAY, -fee)
        add(from, assetId, -amount)
        add(to, assetId, amount)
        val hash = "0x" + Hex.toHexString(CardanoLedger.blake2b(256, bytes))
        transfers.add(Transfer(hash, from, to, assetId, amount, fee, System.currentTimeMillis() / 1000, ++block))
        return hash to null
    }

    private class Reader(val bytes: ByteArray) {
        var at = 0
        fun byte() = bytes[at++].toInt() and 0xFF
        fun take(n: Int) = bytes.copyOfRange(at, at + n).also { at += n }
        fun le(n: Int) = (0 until n).fold(0L) { v, i -> v or (byte().toLong() shl (8 * i)) }
        fun compact(): Long {
            val mode = bytes[at].toInt() and 3
            return when (mode) {
                0 -> (byte() shr 2).toLong()
                1 -> le(2) shr 2
                2 -> le(4) shr 2
                else -> { val n = (byte() shr 2) + 4; le(n) }
            }
        }
    }

    companion object {
        const val CENNZ = 1
        const val CPAY = 2
        const val DECIMALS = 4
        const val SPEC_VERSION = 39
        const val TX_VERSION = 5
        /** Where funding comes from in the transfer lists. */
        val ISSUER: String by lazy { address(ByteArray(32)) }

        private fun le32(v: Int) = ByteArray(4) { (v shr (8 * it)).toByte() }

        fun secret(seed: String): ByteArray = Hex.decode(seed.removePrefix("0x")).copyOf(32)

        fun publicKey(seed: String): ByteArray = ByteArray(32).also { Ed25519.generatePublicKey(secret(seed), 0, it, 0) }

        /** The SS58 address (prefix 42) of a public key. */
        fun address(publicKey: ByteArray): String {
            val body = byteArrayOf(42) + publicKey
            val checksum = CardanoLedger.blake2b(512, "SS58PRE".toByteArray() + body).copyOf(2)
            return Base58.encode(body + checksum)
        }
    }
}
