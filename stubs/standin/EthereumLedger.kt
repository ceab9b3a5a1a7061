/*
 * Stand-in for an Ethereum node's JSON-RPC (eth_blockNumber, eth_getBalance, eth_gasPrice, eth_estimateGas,
 * eth_getTransactionCount, eth_sendRawTransaction, eth_call of an ERC-20 balanceOf) and for Etherscan's
 * api?module=account (txlist, tokentx, tokenbalance), not the real chain: accounts with a balance in wei and a nonce,
 * and ERC-20 balances per contract. A raw transaction the app sends is decoded with web3j; its sender is the key that
 * signed it, its nonce must be the account's, and it pays value (or, when it calls transfer(address,uint256) of a
 * token contract, moves the token) plus gas at its price. Each transaction is mined in a block of its own at once.
 * Tokens are funded through /_standin/fund with the token's symbol as coin.
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.math.BigDecimal
import java.math.BigInteger
import org.web3j.crypto.Hash
import org.web3j.crypto.SignedRawTransaction
import org.web3j.crypto.TransactionDecoder
import org.web3j.utils.Numeric

class EthereumLedger : Ledger {
    override val coin = "ETH"

    class Tx(val hash: String, val from: String, val to: String, val value: BigInteger, val gas: BigInteger, val gasPrice: BigInteger,
             val gasUsed: BigInteger, val input: String, val nonce: BigInteger, val block: Long, val time: Long, val index: Int)

    /** An ERC-20 contract the node knows; funding it mints to an address. */
    inner class Token(override val coin: String, val contract: String, val decimals: Int) : Ledger {
        val balances = mutableMapOf<String, BigInteger>()
        override fun fund(address: String, amount: BigDecimal): String {
            val units = amount.movePointRight(decimals).toBigIntegerExact()
            balances.merge(address.lowercase(), units, BigInteger::add)
            return record(contract, contract, BigInteger.ZERO, transferData(address, units), BigInteger.ZERO, BigInteger.ZERO, "fund").hash
        }
        override fun handle(call: Call): Reply? = null
    }

    val tokens = listOf(Token("USDT", "0xdac17f958d2ee523a2206206994597c13d831ec7", 6),
        Token("LINK", "0x514910771af9ca656af840dff83e8264ecf986ca", 18), Token("MKR", "0x9f8f72aa9304c8b593d555f12ef6589cc3a579a2", 18))
    private val balances = mutableMapOf<String, BigInteger>()
    private val nonces = mutableMapOf<String, BigInteger>()
    val txs = mutableListOf<Tx>()
    private var block = 18_000_000L
    var gasPrice: BigInteger = BigInteger.valueOf(20_000_000_000L)

    override fun fund(address: String, amount: BigDecimal): String {
        val wei = amount.movePointRight(18).toBigIntegerExact()
        balances.merge(address.lowercase(), wei, BigInteger::add)
        return record(GENESIS, address, wei, "0x", BigInteger.ZERO, BigInteger.ZERO, "fund").hash
    }

    private fun record(from: String, to: String, value: BigInteger, input: String, gasUsed: BigInteger, nonce: BigInteger, seed: String,
                       hash: String? = null, gas: BigInteger = gasUsed, price: BigInteger = BigInteger.ZERO): Tx {
        val h = hash ?: Numeric.toHexString(Hash.sha3("$seed${txs.size}$from$to$value".toByteArray()))
        return Tx(h, from.lowercase(), to.lowercase(), value, gas, price, gasUsed, input, nonce, ++block, System.currentTimeMillis() / 1000, 0)
            .also { txs.add(it) }
    }

    private fun transferData(to: String, units: BigInteger) =
        "0xa9059cbb" + Numeric.toHexStringNoPrefixZeroPadded(Numeric.toBigInt(to), 64) + Numeric.toHexStringNoPrefixZeroPadded(units, 64)

    private fun token(contract: String?) = tokens.firstOrNull { it.contract.equals(contract, true) }
    private fun balance(address: String) = balances[address.lowercase()] ?: BigInteger.ZERO
    private fun nonce(address: String) = nonces[address.lowercase()] ?: BigInteger.ZERO
    private fun hex(n: BigInteger) = Numeric.toHexStringWithPrefix(n)

    /** Intrinsic gas: 21000, 16 per non-zero and 4 per zero byte of data, and what a token transfer costs to run. */
    private fun gasOf(to: String?, data: String?): BigInteger {
        val bytes = Numeric.hexStringToByteArray(data ?: "0x")
        val run = if (token(to) != null && bytes.isNotEmpty()) 30_000 else 0
        return BigInteger.valueOf(21_000L + bytes.sumOf { if (it.toInt() == 0) 4L else 16L } + run)
    }

    override fun handle(call: Call): Reply? {
        if (call.path == "/api" && call.query["module"] == "account") return etherscan(call)
        if (call.method != "POST" || !call.body.trimStart().startsWith("{")) return null
        val body = call.json
        val method = body.get("method")?.asString ?: return null
        if (!method.startsWith("eth_")) return null
        val params = body.getAsJsonArray("params") ?: JsonArray()
        fun reply(result: JsonElement?, error: String? = null) = Reply.json(JsonObject().apply {
            addProperty("jsonrpc", "2.0"); add("id", body.get("id"))
            if (error != null) add("error", JsonObject().apply { addProperty("code", -32000); addProperty("message", error) }) else add("result", result)
        })
        return when (method) {
            "eth_blockNumber" -> reply(JsonPrimitive(hex(BigInteger.valueOf(block))))
            "eth_getBalance" -> reply(JsonPrimitive(hex(balance(params[0].asString))))
            "eth_gasPrice" -> reply(JsonPrimitive(hex(gasPrice)))
            "eth_getTransactionCount" -> reply(JsonPrimitive(hex(nonce(params[0].asString))))
            "eth_estimateGas" -> params[0].asJsonObject.let { reply(JsonPrimitive(hex(gasOf(it.get("to")?.asString, it.get("data")?.asString)))) }
            "eth_call" -> {
                val o = params[0].asJsonObject
                val data = o.get("data")?.asString ?: o.get("input")?.asString ?: ""
                val t = token(o.get("to")?.asString)
                if (t == null || !data.startsWith("0x70a08231")) reply(null, "execution reverted")
                else reply(JsonPrimitive(Numeric.toHexStringWithPrefixZeroPadded(t.balances[("0x" + data.takeLast(40)).lowercase()] ?: BigInteger.ZERO, 64)))
            }
            "eth_sendRawTransaction" -> send(params[0].asString).let { (hash, error) -> reply(hash?.let(::JsonPrimitive), error) }
            else -> reply(null, "the method $method does not exist/is not available")
        }
    }

    private fun send(raw: String): Pair<String?, String?> {
        val tx = TransactionDecoder.decode(raw) as? SignedRawTransaction ?: return null to "transaction is not signed"
        val from = tx.from.lowercase()
        val to = tx.to?.lowercase() ?: return null to "contract creation is not supported here"
        if (tx.nonce < nonce(from)) return null to "nonce too low"
        if (tx.nonce > nonce(from)) return null to "nonce too high"
        val gasUsed = gasOf(to, tx.data)
        if (tx.gasLimit < gasUsed) return null to "intrinsic gas too low"
        val price = tx.gasPrice ?: return null to "only legacy transactions are read here"
        if (balance(from) < tx.value + tx.gasLimit * price) return null to "insufficient funds for gas * price + value"
        val data = Numeric.prependHexPrefix(tx.data ?: "")
        val t = token(to)
        var failed = false
        if (t != null && data.startsWith("0xa9059cbb") && data.length >= 138) {
            val recipient = "0x" + data.substring(34, 74)
            val units = Numeric.toBigInt(data.substring(74, 138))
            val held = t.balances[from] ?: BigInteger.ZERO
            if (held < units) failed = true
            else { t.balances[from] = held - units; t.balances.merge(recipient, units, BigInteger::add) }
        }
        balances[from] = balance(from) - gasUsed * price - (if (failed) BigInteger.ZERO else tx.value)
        if (!failed) balances.merge(to, tx.value, BigInteger::add)
        nonces[from] = tx.nonce + BigInteger.ONE
        val hash = Numeric.toHexString(Hash.sha3(Numeric.hexStringToByteArray(raw)))
        val recorded = record(from, to, tx.value, data, gasUsed, tx.nonce, "", hash, tx.gasLimit, price)
        if (failed) errors.add(recorded.hash)
        return hash to null
    }

    private val errors = mutableSetOf<String>()

    private fun etherscan(call: Call): Reply {
        val address = call.query["address"]?.lowercase().orEmpty()
        fun ok(result: JsonElement, empty: Boolean = false) = Reply.json(JsonObject().apply {
            addProperty("status", if (empty) "0" else "1"); addProperty("message", if (empty) "No transactions found" else "OK"); add("result", result)
        })
        return when (call.query["action"]) {
            "balance" -> ok(JsonPrimitive(balance(address).toString()))
            "tokenbalance" -> ok(JsonPrimitive((token(call.query["contractaddress"])?.balances?.get(address) ?: BigInteger.ZERO).toString()))
            "txlist", "tokentx" -> {
                val tokenTx = call.query["action"] == "tokentx"
                val rows = txs.mapNotNull { t -> row(t, tokenTx, address) }
                    .let { if (call.query["sort"] == "desc") it.asReversed() else it }
                ok(JsonArray().apply { rows.forEach(::add) }, rows.isEmpty())
            }
            else -> Reply.json(JsonObject().apply { addProperty("status", "0"); addProperty("message", "NOTOK"); addProperty("result", "Error! Invalid action") })
        }
    }

    /** An Etherscan row of t for address: its own fields for txlist; for tokentx the token transfer it carries. */
    private fun row(t: Tx, tokenTx: Boolean, address: String): JsonObject? {
        val token = token(t.to)
        val transfer = token != null && t.input.startsWith("0xa9059cbb") && t.hash !in errors
        if (tokenTx && !transfer) return null
        val to = if (tokenTx) "0x" + t.input.substring(34, 74) else t.to
        val from = if (tokenTx && t.from == token?.contract) GENESIS else t.from
        if (address !in setOf(from, to) && address != t.from) return null
        return JsonObject().apply {
            addProperty("blockNumber", t.block.toString()); addProperty("timeStamp", t.time.toString()); addProperty("hash", t.hash)
            addProperty("nonce", t.nonce.toString()); addProperty("blockHash", Numeric.toHexString(Hash.sha3(t.block.toString().toByteArray())))
            addProperty("transactionIndex", t.index.toString()); addProperty("from", from); addProperty("to", to)
            addProperty("value", if (tokenTx) Numeric.toBigInt(t.input.substring(74, 138)).toString() else t.value.toString())
            addProperty("gas", t.gas.toString()); addProperty("gasPrice", t.gasPrice.toString()); addProperty("gasUsed", t.gasUsed.toString())
            addProperty("input", t.input); addProperty("contractAddress", if (tokenTx) token!!.contract else "")
            addProperty("isError", if (t.hash in errors) "1" else "0"); addProperty("confirmations", (block - t.block + 1).toString())
            if (tokenTx) { addProperty("tokenSymbol", token!!.coin); addProperty("tokenDecimal", token.decimals.toString()) }
        }
    }

    companion object {
        const val GENESIS = "0x0000000000000000000000000000000000000000"
    }
}
