/*
 * Stand-in for the servers the app talks to, which cannot be reached here (its own backend at wallet-api.example,
 * blockchain.info, the price feeds, ...). Not the real services: one HTTP server on this machine that tells the
 * hosts apart by path (Config.baseUrl keeps the path and swaps the host), and computes each answer from what the
 * app sends and from its own state. Start it with StandIn.start(port) (0 = a free port) or run main(), which prints
 * its address; point the app at it with the system property fgwallet.stubs=<that address>.
 * /_standin/fund (form coin, address, amount) funds an address, /_standin/notify (form email, title, message) sends a
 * user a message, /_standin/log lists what it received and what it logged (the verification codes too).
 */
package standin

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections

class Call(val method: String, val path: String, val query: Map<String, String>, val headers: Headers, val body: String) {
    val form: Map<String, String> by lazy { decode(body) }
    val json: JsonObject by lazy { JsonParser.parseString(body.ifEmpty { "{}" }).asJsonObject }
    val auth: String? get() = headers.getFirst("Authorization")
    fun param(name: String): String? = query[name] ?: form[name]

    companion object {
        fun decode(s: String?): Map<String, String> = if (s.isNullOrEmpty()) emptyMap() else
            s.split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
    }
}

class Reply(val status: Int, val body: String, val type: String = "application/json") {
    companion object {
        private val gson = Gson()
        fun json(value: Any?, status: Int = 200) = Reply(status, if (value is JsonElement) value.toString() else gson.toJson(value))
        fun error(status: Int, message: String, code: Int = status) =
            json(mapOf("success" to false, "message" to message, "errorCode" to code), status)
        fun text(status: Int, body: String) = Reply(status, body, "text/plain")
    }
}

/** One host, or one part of one, answering the calls whose path it knows; null means "not mine". */
interface Host {
    fun handle(call: Call): Reply?
}

class StandIn private constructor(private val server: HttpServer) {
    val log: MutableList<String> = Collections.synchronizedList(mutableListOf())
    val prices = Prices()
    val bitcoin = BitcoinLedger()
    val backend = Backend(this)
    val cardano = CardanoLedger()
    val ripple = RippleLedger()
    val ethereum = EthereumLedger()
    val cennz = CennzLedger()
    val staking = Staking(cardano, cennz)
    private val hosts = mutableListOf<Host>(backend, bitcoin, prices, cardano, ripple, ethereum, cennz, cennz.cpay, staking)
        .apply { addAll(ethereum.tokens) }

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    fun add(host: Host) { hosts.add(0, host) }

    fun stop() = server.stop(0)

    private fun admin(call: Call): Reply? = when (call.path) {
        "/_standin/fund" -> {
            val coin = call.param("coin") ?: "BTC"
            val done = hosts.filterIsInstance<Ledger>().firstOrNull { it.coin.equals(coin, true) }
                ?.fund(call.param("address")!!, call.param("amount")!!.toBigDecimal())
            if (done != null) Reply.json(mapOf("success" to true, "txId" to done)) else Reply.error(404, "no ledger for $coin")
        }
        "/_standin/notify" -> backend.notify(call.param("email")!!, call.param("title")!!, call.param("message")!!)
        "/_standin/log" -> Reply.text(200, synchronized(log) { log.joinToString("\n") })
        else -> null
    }

    private fun serve(call: Call): Reply = synchronized(this) {
        if (!call.path.startsWith("/_standin/")) log.add("${call.method} ${call.path} ${call.query} ${call.body}".trim())
        try {
            admin(call) ?: hosts.firstNotNullOfOrNull { it.handle(call) } ?: Reply.error(404, "no such path ${call.path}")
        } catch (e: Exception) {
            log.add("error: $e")
            Reply.error(400, e.message ?: e.toString())
        }
    }

    companion object {
        @JvmStatic
        fun start(port: Int = 0): StandIn {
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val standIn = StandIn(server)
            server.createContext("/") { ex ->
                val call = Call(ex.requestMethod, ex.requestURI.rawPath.let { URLDecoder.decode(it, "UTF-8") },
                    Call.decode(ex.requestURI.rawQuery), ex.requestHeaders, ex.requestBody.readBytes().toString(Charsets.UTF_8))
                val reply = standIn.serve(call)
                val bytes = reply.body.toByteArray()
                ex.responseHeaders.add("Content-Type", "${reply.type}; charset=utf-8")
                ex.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
                ex.responseBody.use { it.write(bytes) }
            }
            server.start()
            return standIn
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val standIn = start(args.firstOrNull()?.toInt() ?: 0)
            println("stand-in servers at ${standIn.url}")
        }
    }
}

/** A chain the stand-in keeps: funding an address moves value to it from nowhere, and answers with the tx id. */
interface Ledger : Host {
    val coin: String
    fun fund(address: String, amount: java.math.BigDecimal): String
}
