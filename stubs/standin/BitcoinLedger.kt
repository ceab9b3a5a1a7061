/*
 * Stand-in for blockchain.info (balance, multiaddr, unspent) and the backend's pushtx, not the real chain: a ledger
 * of Bitcoin outputs. Funding an address adds a transaction paying it; a transaction the app pushes is decoded with
 * bitcoinj, its inputs must be unspent outputs of the ledger whose scripts its signatures satisfy, and it then moves
 * the value, so that both sides' balances, unspent outputs and histories follow. Each transaction is put in a block
 * of its own at once. An xpub in `active` stands for its receive (0/i) and change (1/i) P2PKH addresses.
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import org.bitcoinj.core.Address
import org.bitcoinj.core.Coin
import org.bitcoinj.core.ECKey
import org.bitcoinj.core.LegacyAddress
import org.bitcoinj.core.Sha256Hash
import org.bitcoinj.core.Transaction
import org.bitcoinj.core.Utils
import org.bitcoinj.crypto.DeterministicKey
import org.bitcoinj.crypto.HDKeyDerivation
import org.bitcoinj.crypto.TransactionSignature
import org.bitcoinj.params.MainNetParams
import org.bitcoinj.script.ScriptBuilder
import org.bitcoinj.script.ScriptPattern

class BitcoinLedger : Ledger {
    override val coin = "BTC"
    private val params = MainNetParams.get()

    class Out(val txid: String, val n: Int, val address: String, val value: Long, val script: String) { var spent = false }
    class Tx(val hash: String, val time: Long, val height: Int, val inputs: List<Out>, val outs: List<Out>, val size: Int)

    private val outs = linkedMapOf<String, Out>()
    val txs = mutableListOf<Tx>()
    private var height = 800_000

    override fun fund(address: String, amount: BigDecimal): String {
        val tx = Transaction(params)
        tx.addInput(Sha256Hash.of(("fund${txs.size}$address").toByteArray()), 0, ScriptBuilder().data(ByteArray(8)).build())
        tx.addOutput(Coin.parseCoin(amount.toPlainString()), Address.fromString(params, address))
        record(tx, emptyList())
        return tx.txId.toString()
    }

    private fun record(tx: Transaction, spent: List<Out>) {
        spent.forEach { it.spent = true }
        val made = tx.outputs.mapIndexed { n, o ->
            Out(tx.txId.toString(), n, o.scriptPubKey.getToAddress(params).toString(), o.value.value, Utils.HEX.encode(o.scriptBytes))
        }
        made.forEach { outs["${it.txid}:${it.n}"] = it }
        txs.add(Tx(tx.txId.toString(), System.currentTimeMillis() / 1000, ++height, spent, made, tx.messageSize))
    }

    fun push(hex: String): Reply {
        val tx = Transaction(params, Utils.HEX.decode(hex.trim()))
        val spent = tx.inputs.mapIndexed { i, input ->
            val op = input.outpoint
            val out = outs["${op.hash}:${op.index}"] ?: return Reply.text(500, "Missing input ${op.hash}:${op.index}")
            if (out.spent) return Reply.text(500, "Input ${op.hash}:${op.index} already spent")
            // P2PKH checked by hand: bitcoinj's correctlySpends hashes P2PKH inputs without their ANYONECANPAY bit
            val verified = try {
                val (sig, pub) = input.scriptSig.chunks.map { it.data!! }
                val script = Utils.HEX.decode(out.script)
                val key = ECKey.fromPublicOnly(pub)
                key.pubKeyHash.contentEquals(ScriptPattern.extractHashFromP2PKH(org.bitcoinj.script.Script(script))) &&
                    key.verify(tx.hashForSignature(i, script, sig.last()), TransactionSignature.decodeFromBitcoin(sig, true, true))
            } catch (e: Exception) { false }
            if (!verified) return Reply.text(500, "Signature of input $i does not verify")
            out
        }
        if (tx.outputSum.value > spent.sumOf { it.value }) return Reply.text(500, "Outputs exceed inputs")
        record(tx, spent)
        return Reply.text(200, "Transaction Submitted")
    }

    /** The addresses an `active` entry stands for, with the xpub path of each where it is one. */
    private fun expand(entry: String): Map<String, String?> {
        if (!entry.startsWith("xpub")) return mapOf(entry to null)
        val account = DeterministicKey.deserializeB58(entry, params)
        val found = linkedMapOf<String, String?>()
        for (chain in 0..1) {
            val chainKey = HDKeyDerivation.deriveChildKey(account, chain)
            var i = 0
            var unused = 0
            while (unused < 20) {
                val a = LegacyAddress.fromKey(params, HDKeyDerivation.deriveChildKey(chainKey, i)).toString()
                found[a] = "M/$chain/$i"
                if (outs.values.any { it.address == a }) unused = 0 else unused++
                i++
            }
        }
        return found
    }

    private fun nextIndex(entry: String, chain: Int): Int = expand(entry).filter { (a, path) ->
        path?.startsWith("M/$chain/") == true && outs.values.any { it.address == a }
    }.values.maxOfOrNull { it!!.substringAfterLast('/').toInt() + 1 } ?: 0

    private fun balance(addrs: Collection<String>) = outs.values.filter { it.address in addrs && !it.spent }.sumOf { it.value }
    private fun received(addrs: Collection<String>) = outs.values.filter { it.address in addrs }.sumOf { it.value }
    private fun txsOf(addrs: Collection<String>) = txs.filter { t -> (t.inputs + t.outs).any { it.address in addrs } }

    private fun active(call: Call) = call.param("active").orEmpty().split('|', ',').filter { it.isNotEmpty() }

    private fun io(o: Out, paths: Map<String, String?>, xpubOf: Map<String, String>) = JsonObject().apply {
        addProperty("addr", o.address); addProperty("value", o.value); addProperty("n", o.n); addProperty("spent", o.spent)
        addProperty("script", o.script); addProperty("tx_index", txs.indexOfFirst { it.hash == o.txid })
        paths[o.address]?.let { path -> add("xpub", JsonObject().apply { addProperty("m", xpubOf[o.address]); addProperty("path", path) }) }
    }

    override fun handle(call: Call): Reply? {
        val p = call.path.removePrefix("/")
        if (p == "pushtx") return push(call.param("tx") ?: return Reply.text(400, "Missing tx"))
        if (p !in setOf("balance", "multiaddr", "unspent")) return null
        val entries = active(call).associateWith { expand(it) }
        val paths = entries.values.fold(mapOf<String, String?>()) { a, b -> a + b }
        val xpubOf = entries.flatMap { (e, m) -> m.filterValues { it != null }.keys.map { it to e } }.toMap()
        val all = paths.keys
        return when (p) {
            "balance" -> Reply.json(JsonObject().apply {
                entries.forEach { (e, m) ->
                    add(e, JsonObject().apply {
                        addProperty("final_balance", balance(m.keys)); addProperty("n_tx", txsOf(m.keys).size); addProperty("total_received", received(m.keys))
                    })
                }
            })
            "unspent" -> {
                val free = outs.values.filter { it.address in all && !it.spent }
                if (free.isEmpty()) Reply.text(500, "No free outputs to spend") else Reply.json(JsonObject().apply {
                    add("unspent_outputs", JsonArray().apply {
                        free.forEach { o ->
                            add(io(o, paths, xpubOf).apply {
                                addProperty("tx_hash_big_endian", o.txid); addProperty("tx_hash", Utils.HEX.encode(Sha256Hash.wrap(o.txid).reversedBytes))
                                addProperty("tx_output_n", o.n); addProperty("confirmations", height - txs.first { it.hash == o.txid }.height + 1)
                            })
                        }
                    })
                })
            }
            else -> {
                val list = txsOf(all).asReversed()
                val offset = call.query["offset"]?.toIntOrNull() ?: 0
                val n = call.query["n"]?.toIntOrNull() ?: 50
                var running = balance(all)
                val txJson = list.map { t ->
                    val result = t.outs.filter { it.address in all }.sumOf { it.value } - t.inputs.filter { it.address in all }.sumOf { it.value }
                    val fee = if (t.inputs.isEmpty()) 0 else t.inputs.sumOf { it.value } - t.outs.sumOf { it.value }
                    JsonObject().apply {
                        addProperty("hash", t.hash); addProperty("time", t.time); addProperty("block_height", t.height); addProperty("result", result)
                        addProperty("fee", fee); addProperty("balance", running); addProperty("size", t.size); addProperty("double_spend", false)
                        add("inputs", JsonArray().apply { t.inputs.forEach { add(JsonObject().apply { add("prev_out", io(it, paths, xpubOf)) }) } })
                        add("out", JsonArray().apply { t.outs.forEach { add(io(it, paths, xpubOf)) } })
                    }.also { running -= result }
                }
                Reply.json(JsonObject().apply {
                    add("addresses", JsonArray().apply {
                        entries.forEach { (e, m) ->
                            add(JsonObject().apply {
                                addProperty("address", e); addProperty("final_balance", balance(m.keys)); addProperty("n_tx", txsOf(m.keys).size)
                                addProperty("total_received", received(m.keys)); addProperty("total_sent", received(m.keys) - balance(m.keys))
                                addProperty("account_index", nextIndex(e, 0)); addProperty("change_index", nextIndex(e, 1))
                            })
                        }
                    })
                    add("wallet", JsonObject().apply { addProperty("final_balance", balance(all)); addProperty("n_tx", list.size) })
                    add("txs", JsonArray().apply { txJson.drop(offset).take(n).forEach(::add) })
                    add("info", JsonObject().apply { add("latest_block", JsonObject().apply { addProperty("height", height) }) })
                })
            }
        }
    }
}
