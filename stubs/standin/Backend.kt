/*
 * Stand-in for the app's own backend (wallet-api.example, paths api/v1/...), not the real service: it issues
 * verification codes per e-mail and phone (logged, as a mail would carry them) and logs in only with the code it
 * issued; it keeps the users, their settings, devices and wallet addresses, their tokens, messages, memos, logs,
 * contact messages, ChangeNow and Simplex orders, computing amounts from the stand-in price table. Every user is an
 * ordinary user: premium is never granted, and premium news is refused.
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class Backend(private val standIn: StandIn) : Host {
    class User(val id: Int, val email: String, val phoneNumber: String, val countryCode: String) {
        var lang = "en"
        var notification = true
        val devices = mutableSetOf<String>()
        val wallets = mutableSetOf<Pair<String, String>>()
        val tokens = mutableListOf<JsonObject>()
        val messages = mutableListOf<JsonObject>()
        val exchanges = mutableListOf<JsonObject>()
        val simplexOrders = mutableListOf<JsonObject>()
        var invitedBy: String? = null
    }

    private val random = SecureRandom()
    private val codes = mutableMapOf<String, String>()
    private val users = mutableMapOf<String, User>()
    private val tokens = mutableMapOf<String, User>()
    private val memos = mutableMapOf<String, String>()
    val appLogs = mutableListOf<Map<String, String>>()
    val consultations = mutableListOf<Map<String, String>>()
    private val quotes = mutableMapOf<String, JsonObject>()
    private var nextId = 1

    /** Tokens the backend knows by contract; each user starts with the system ones (shown on the home screen if always, else if chosen). */
    private val catalogue = listOf(
        token("Tether USD", "USDT", 6, "0xdac17f958d2ee523a2206206994597c13d831ec7", system = true),
        token("Chainlink", "LINK", 18, "0x514910771af9ca656af840dff83e8264ecf986ca", system = true, always = false),
        token("Maker", "MKR", 18, "0x9f8f72aa9304c8b593d555f12ef6589cc3a579a2", system = false),
    )
    /** Miner fees per level: BTC satoshi per 1000 bytes, ETH gas price in wei, XRP drops. */
    private val minerFees = mapOf(
        "btc" to listOf(5000f, 10000f, 20000f), "eth" to listOf(10e9f, 20e9f, 40e9f), "ada" to listOf(0.17f, 0.2f, 0.25f),
        "xrp" to listOf(10f, 12f, 15f), "cennz" to listOf(1f, 1.5f, 2f), "cpay" to listOf(1f, 1.5f, 2f),
    )
    /** The service-fee address per coin; none is set, so sends carry no service fee unless a run sets one. */
    val feeAddresses = mutableMapOf<String, String>()
    /** Where ChangeNow orders are paid in, per coin; a run sets them (they must be valid for the coin). */
    val depositAddresses = mutableMapOf<String, String>()

    private fun token(name: String, code: String, scale: Int, contract: String, system: Boolean, always: Boolean = system) = JsonObject().apply {
        addProperty("id", nextId++); addProperty("name", name); addProperty("code", code); addProperty("scale", scale)
        addProperty("contractAddress", contract); addProperty("isSystem", system); addProperty("alwaysDisplay", always)
        addProperty("manualPrice", false); addProperty("disabledSend", false); addProperty("icon", "")
        addProperty("price", standIn.prices.usd(code)?.toPlainString() ?: "0")
    }

    private fun user(call: Call): User = tokens[call.auth ?: ""] ?: throw Unauthorized()
    private class Unauthorized : Exception("Unauthorized")

    private fun userJson(u: User) = JsonObject().apply {
        addProperty("id", u.id); addProperty("phoneNumber", u.phoneNumber); addProperty("countryCode", u.countryCode)
        addProperty("lang", u.lang); addProperty("isPremium", false); addProperty("expiredPremium", "")
        addProperty("notification", u.notification)
    }

    private fun ok(message: String = "OK") = Reply.json(mapOf("success" to true, "message" to message))

    private fun now() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

    fun notify(email: String, title: String, message: String): Reply {
        val u = users.values.firstOrNull { it.email == email } ?: return Reply.error(404, "no user $email")
        u.messages.add(JsonObject().apply {
            addProperty("id", nextId++); addProperty("title", title); addProperty("message", message); addProperty("status", "unread")
        })
        return ok()
    }

    override fun handle(call: Call): Reply? {
        val p = call.path.removePrefix("/")
        return try {
            route(call, p)
        } catch (e: Unauthorized) {
            Reply.error(401, "Unauthorized")
        }
    }

    private fun route(call: Call, p: String): Reply? = when {
        p == "api/v1/verifications" && call.method == "POST" -> {
            val email = call.form["email"].orEmpty()
            if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) Reply.error(422, "The email is invalid")
            else {
                val code = (1000 + random.nextInt(9000)).toString()
                codes["$email|${call.form["phoneNumber"]}|${call.form["countryCode"]}"] = code
                standIn.log.add("mail to $email: your verification code is $code")
                Reply.json(mapOf("success" to true, "secondsToExpire" to "300", "message" to "A code was sent to $email",
                    "carrier" to true, "isCellphone" to true))
            }
        }
        p == "api/v1/verifications/verify" -> {
            val f = call.form
            val key = "${f["email"]}|${f["phoneNumber"]}|${f["countryCode"]}"
            if (codes[key] == null || codes[key] != f["verificationCode"]) Reply.error(422, "The verification code is incorrect")
            else {
                codes.remove(key)
                val u = users.getOrPut(f["email"]!!) {
                    User(nextId++, f["email"]!!, f["phoneNumber"].orEmpty(), f["countryCode"].orEmpty()).also { u ->
                        catalogue.filter { it["isSystem"].asBoolean }.forEach { u.tokens.add(it.deepCopy()) }
                    }
                }
                val authToken = ByteArray(24).also(random::nextBytes).joinToString("") { "%02x".format(it) }
                tokens[authToken] = u
                Reply.json(JsonObject().apply {
                    addProperty("success", true); addProperty("message", "Verified"); addProperty("authToken", authToken)
                    add("user", userJson(u))
                })
            }
        }
        p == "api/v1/users/me" && call.method == "GET" -> Reply.json(userJson(user(call)))
        p == "api/v1/users/me" && call.method == "PUT" -> {
            val u = user(call)
            call.form["notification"]?.let { u.notification = it.toBoolean() }
            call.form["lang"]?.takeIf { it.isNotEmpty() }?.let { u.lang = it }
            Reply.json(userJson(u))
        }
        p == "api/v1/devices" -> { user(call).devices.add(call.form["token"].orEmpty()); ok() }
        p == "api/v1/wallets" -> { user(call).wallets.add(call.form["address"].orEmpty() to call.form["cryptocurrency"].orEmpty()); ok() }
        p.startsWith("api/v1/users/jasmy/") -> { user(call).invitedBy = p.substringAfterLast('/'); ok() }
        p == "api/v1/fees" -> {
            val iso = call.query["cryptocurrency"].orEmpty().lowercase()
            val fees = minerFees[iso] ?: minerFees["eth"]!!
            Reply.json(JsonObject().apply {
                addProperty("success", true); addProperty("walletAddress", feeAddresses[iso] ?: "")
                addProperty("minPrice", "100"); addProperty("maxPrice", "10000"); addProperty("ratioPrice", "0.005")
                add("minerFee", JsonObject().apply { addProperty("low", fees[0]); addProperty("medium", fees[1]); addProperty("high", fees[2]) })
                addProperty("minimalFee", fees[0]); addProperty("message", "")
            })
        }
        p == "api/v1/cryptocurrencies" -> Reply.json(standIn.prices.coins.mapIndexed { i, c ->
            mapOf("id" to i + 1, "name" to c.name, "symbol" to c.symbol, "coinGeckoCode" to c.geckoId)
        })
        p == "api/v1/mobile_versions/android" -> Reply.json(mapOf("currentVersion" to "4.0.2", "currentBuildNumber" to 402,
            "minBuildNumber" to 400, "platform" to "android", "packageName" to "com.mellevia.fgwallet"))
        p == "api/v1/crypto_tokens" && call.method == "GET" -> Reply.json(JsonArray().apply { user(call).tokens.forEach(::add) })
        p == "api/v1/crypto_tokens/" || (p == "api/v1/crypto_tokens" && call.method == "POST") -> {
            val u = user(call)
            val j = call.json
            val contract = j["contract_address"]?.asString.orEmpty().lowercase()
            val known = catalogue.firstOrNull { it["contractAddress"].asString == contract }
            val scale = j["scale"]?.asString?.toIntOrNull()
            when {
                known == null -> Reply.error(404, "No token at contract $contract")
                scale == null -> Reply.error(422, "The decimals must be a number")
                u.tokens.any { it["contractAddress"].asString == contract } -> Reply.error(422, "The token is already in the list")
                else -> {
                    val t = known.deepCopy().apply { addProperty("alwaysDisplay", true); addProperty("isSystem", false) }
                    u.tokens.add(t)
                    Reply.json(JsonObject().apply { addProperty("success", true); addProperty("message", "Token added"); add("data", t) })
                }
            }
        }
        p.startsWith("api/v1/crypto_tokens/") && call.method == "GET" -> {
            val contract = p.substringAfterLast('/').lowercase()
            val t = catalogue.firstOrNull { it["contractAddress"].asString == contract }
            if (t == null) Reply.error(404, "No token at contract $contract")
            else Reply.json(JsonObject().apply {
                addProperty("success", true); addProperty("message", "")
                add("data", JsonObject().apply {
                    addProperty("name", t["name"].asString); addProperty("code", t["code"].asString); addProperty("scale", t["scale"].asString)
                })
            })
        }
        p.startsWith("api/v1/crypto_tokens/") && call.method == "DELETE" -> {
            val id = p.substringAfterLast('/').toInt()
            if (user(call).tokens.removeIf { it["id"].asInt == id }) ok("Token deleted") else Reply.error(404, "No token $id")
        }
        p == "api/v1/notifications" -> Reply.json(JsonObject().apply {
            add("data", JsonArray().apply { user(call).messages.asReversed().forEach(::add) })
        })
        p == "api/v1/notifications/unread" -> Reply.json(mapOf("count" to user(call).messages.count { it["status"].asString == "unread" }))
        p == "api/v1/notifications/delete-all" -> { user(call).messages.clear(); ok("All messages deleted") }
        p.startsWith("api/v1/notifications/") -> {
            val id = p.substringAfterLast('/').toInt()
            val m = user(call).messages.firstOrNull { it["id"].asInt == id }
            when {
                m == null -> Reply.error(404, "No message $id")
                call.method == "PUT" -> { m.addProperty("status", "read"); ok("Read") }
                else -> { user(call).messages.remove(m); ok("Message deleted") }
            }
        }
        p == "api/v1/transactions" -> { user(call); memos[call.form["txId"].orEmpty()] = call.form["comment"].orEmpty(); ok() }
        p == "api/v1/transactions/index" -> {
            user(call)
            val ids = call.json["transactionId"]?.asJsonArray?.map { it.asString }.orEmpty()
            Reply.json(ids.filter { it in memos }.map { mapOf("txId" to it, "comment" to memos[it]) })
        }
        p == "api/v1/app_logs" -> { appLogs.add(call.form); ok() }
        p == "api/v1/consultations" -> {
            val f = call.form
            if (listOf("name", "inquiry", "email").any { f[it].isNullOrBlank() }) Reply.error(422, "Name, e-mail and message are required")
            else { consultations.add(f); ok("Thank you for your message") }
        }
        p.startsWith("api/v1/change_now") || p.startsWith("api/v1/simplex") -> exchanges(call, p)
        p == "api/v1/atms" -> Reply.json(listOf(
            mapOf("name" to "Shibuya ATM", "address" to "Shibuya, Tokyo", "location" to mapOf("latitude" to "35.658", "longitude" to "139.7016"), "srsfc" to true),
            mapOf("name" to "Umeda ATM", "address" to "Kita, Osaka", "location" to mapOf("latitude" to "34.7025", "longitude" to "135.4959"), "srsfc" to false),
        ))
        p == "api/v1/premium_packages" -> Reply.json(listOf(mapOf("id" to 1, "title" to "Premium", "description" to "Premium news",
            "expiredTime" to 30, "price" to "1000", "thumbnail" to "", "thumbnailOrigin" to "")))
        p.startsWith("api/v1/premium_packages/") -> { user(call); Reply.error(402, "Payment required") }
        p.startsWith("api/v1/news") -> { user(call); Reply.error(403, "Premium members only") }
        p == "simplex_form/pay" -> Reply(200, "<html><body><p>Card payment for order ${call.query["order"]}</p>" +
            "<a id=\"pay\" href=\"/simplex_form/finish_simplex?order=${call.query["order"]}\">Pay</a></body></html>", "text/html")
        p == "simplex_form/finish_simplex" -> {
            users.values.flatMap { it.simplexOrders }.filter { it["orderId"].asString == call.query["order"] }
                .forEach { it.addProperty("status", "approved"); it.addProperty("updatedAt", now()) }
            Reply(200, "<html><body>Payment done</body></html>", "text/html")
        }
        else -> null
    }

    private fun exchanges(call: Call, p: String): Reply? {
        val prices = standIn.prices
        fun coin(s: String) = s.uppercase().let { if (it == "ADAS") "ADA" else it }
        return when {
            p == "api/v1/change_now/currencies" -> Reply.json(prices.coins.map {
                mapOf("ticker" to it.symbol.lowercase(), "name" to it.name, "image" to "", "hasExternalId" to (it.symbol == "XRP"),
                    "isFiat" to false, "featured" to true, "network" to it.network, "isStable" to false, "supportsFixedRate" to true)
            })
            p.startsWith("api/v1/change_now/exchange_range/") -> {
                val from = coin(p.substringAfterLast('/').substringBefore('_'))
                val usd = prices.usd(from) ?: return Reply.error(404, "Unknown currency $from")
                // the range is worth 10 to 100,000 US dollars in the coin sent
                Reply.json(mapOf("minAmount" to BigDecimal(10).divide(usd, 8, RoundingMode.UP),
                    "maxAmount" to BigDecimal(100000).divide(usd, 8, RoundingMode.DOWN)))
            }
            p == "api/v1/change_now/estimated_exchange" -> {
                user(call)
                val j = call.json
                val amount = j["send_amount"].asBigDecimal
                Reply.json(mapOf("fromAmount" to amount, "toAmount" to convert(amount, coin(j["from"].asString), coin(j["to"].asString)),
                    "transactionSpeedForecast" to "10-60", "warningMessage" to ""))
            }
            p == "api/v1/change_now/order" -> {
                val u = user(call)
                val j = call.json
                val from = coin(j["from"].asString)
                val to = coin(j["to"].asString)
                val amount = j["amount"].asBigDecimal
                val payIn = depositAddresses[from] ?: return Reply.error(503, "No deposit address for $from")
                val order = JsonObject().apply {
                    addProperty("userId", u.id); addProperty("changeNowId", ByteArray(7).also(random::nextBytes).joinToString("") { "%02x".format(it) })
                    addProperty("fromCurrency", from.lowercase()); addProperty("toCurrency", to.lowercase()); addProperty("payInAddress", payIn)
                    addProperty("amountToExchange", amount.toPlainString()); addProperty("payoutAddress", j["address"].asString)
                    addProperty("payoutAmount", convert(amount, from, to).toPlainString()); addProperty("payInHash", ""); addProperty("payoutHash", "")
                    addProperty("status", "waiting"); addProperty("payInExtraId", if (from == "XRP") "${u.id}" else "")
                    addProperty("payInExtraIdName", if (from == "XRP") "Destination tag" else "")
                    addProperty("fromNetwork", from.lowercase()); addProperty("toNetwork", to.lowercase()); addProperty("createdAt", now())
                    addProperty("amountSend", amount.toPlainString()); addProperty("amountReceive", convert(amount, from, to).toPlainString())
                }
                u.exchanges.add(order)
                Reply.json(order)
            }
            p == "api/v1/change_now_orders" -> Reply.json(JsonArray().apply { user(call).exchanges.asReversed().forEach(::add) })
            p == "api/v1/simplex_services/supported_currencies" -> Reply.json(JsonObject().apply {
                val fiats = listOf("USD", "JPY", "EUR"); val min = 50.0; val max = 20000.0
                add("supported_digital_currencies", JsonArray().apply { listOf("BTC", "ETH", "XRP").forEach(::add) })
                add("supported_fiat_currencies", JsonArray().apply { fiats.forEach(::add) })
                // each fiat's limits are the base (USD) limits at the price stand-in's rate
                add("fiat_limits", JsonArray().apply { fiats.forEach { f -> val rate = prices.fiat[f]!!.toDouble(); add(JsonObject().apply {
                    addProperty("rate_currency", f); addProperty("min", min * rate); addProperty("max", max * rate)
                }) } })
                addProperty("max_base_currency", max); addProperty("min_base_currency", min)
            })
            p == "api/v1/simplex_services/quote" -> {
                val u = user(call)
                val j = call.json
                val fiat = j["fiat_currency"].asString
                val digital = j["digital_currency"].asString
                val fiatAmount = j["requested_amount"].asString.toBigDecimal()
                val rate = prices.price(digital, fiat) ?: return Reply.error(404, "Unknown currency pair $digital/$fiat")
                val id = "q-${nextId++}"
                val quote = JsonObject().apply {
                    add("digital_money", JsonObject().apply { addProperty("currency", digital); addProperty("amount", fiatAmount.divide(rate, 8, RoundingMode.DOWN).toPlainString()) })
                    add("fiat_money", JsonObject().apply {
                        addProperty("currency", fiat); addProperty("base_amount", fiatAmount.toPlainString())
                        addProperty("total_amount", fiatAmount.multiply(BigDecimal("1.035")).setScale(2, RoundingMode.UP).toPlainString())
                    })
                    addProperty("user_id", u.id.toString()); addProperty("quote_id", id); addProperty("wallet_id", "fgwallet")
                }
                quotes[id] = quote
                Reply.json(quote)
            }
            p == "api/v1/simplex_services/order" -> {
                val u = user(call)
                val quote = quotes[call.json["quote_id"].asString] ?: return Reply.error(404, "No such quote")
                val order = JsonObject().apply {
                    val id = nextId++
                    addProperty("id", id); addProperty("orderId", "o-$id"); addProperty("paymentId", "p-$id")
                    addProperty("quoteId", quote["quote_id"].asString); addProperty("status", "pending")
                    addProperty("digitalCurrency", quote["digital_money"].asJsonObject["currency"].asString)
                    addProperty("destinationWallet", call.json["address"].asString)
                    addProperty("fiatAmount", quote["fiat_money"].asJsonObject["total_amount"].asDouble)
                    addProperty("fiatCurrency", quote["fiat_money"].asJsonObject["currency"].asString)
                    addProperty("createdAt", now()); addProperty("updatedAt", now())
                }
                u.simplexOrders.add(order)
                Reply.json(mapOf("payment_post_url" to "${standIn.url}/simplex_form/pay?order=${order["orderId"].asString}"))
            }
            p == "api/v1/simplex_orders" -> Reply.json(JsonArray().apply { user(call).simplexOrders.asReversed().forEach(::add) })
            else -> null
        }
    }

    private fun convert(amount: BigDecimal, from: String, to: String): BigDecimal {
        val a = standIn.prices.usd(from) ?: throw IllegalArgumentException("Unknown currency $from")
        val b = standIn.prices.usd(to) ?: throw IllegalArgumentException("Unknown currency $to")
        // ChangeNow's stand-in keeps 0.5 % of what it exchanges
        return amount.multiply(a).multiply(BigDecimal("0.995")).divide(b, 8, RoundingMode.DOWN)
    }
}
