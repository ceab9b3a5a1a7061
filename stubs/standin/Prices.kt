/*
 * Stand-in for the price feeds (CryptoCompare-shaped data/pricemultifull, CoinGecko-shaped
 * api/v3/coins/{id}/market_chart), not the real ones: a small table of coins in US dollars and the fiat rates of
 * rates.txt beside it (every currency of the app's base-currency list), from which it computes prices, the day's
 * high and low, and chart points that swing around the price over the range.
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.sin

class Prices : Host {
    class Coin(val symbol: String, val name: String, val geckoId: String, val network: String, var usd: BigDecimal)

    val coins = mutableListOf(
        Coin("BTC", "Bitcoin", "bitcoin", "btc", BigDecimal("42000")),
        Coin("ETH", "Ethereum", "ethereum", "eth", BigDecimal("2200")),
        Coin("ADA", "Cardano", "cardano", "ada", BigDecimal("0.5")),
        Coin("XRP", "Ripple", "ripple", "xrp", BigDecimal("0.6")),
        Coin("CENNZ", "CENNZnet", "centrality", "cennz", BigDecimal("0.02")),
        Coin("CPAY", "CPAY", "cpay", "cennz", BigDecimal("0.01")),
        Coin("USDT", "Tether USD", "tether", "eth", BigDecimal("1")),
        Coin("LINK", "Chainlink", "chainlink", "eth", BigDecimal("14")),
        Coin("MKR", "Maker", "maker", "eth", BigDecimal("1500")),
    )

    /** Units of each fiat for one US dollar. */
    val fiat = File("stubs/standin/rates.txt").readLines().filter { !it.startsWith("#") }
        .associate { it.split(' ').let { (code, rate) -> code to BigDecimal(rate) } }

    fun usd(symbol: String): BigDecimal? = coins.firstOrNull { it.symbol.equals(symbol, true) }?.usd

    fun price(symbol: String, currency: String): BigDecimal? {
        val rate = fiat[currency.uppercase()] ?: usd(currency)?.let { return usd(symbol)?.divide(it, 8, RoundingMode.HALF_UP) }
        return usd(symbol)?.multiply(rate ?: return null)
    }

    /** The price [hoursAgo] hours back: a swing of up to 5 % around today's price, one full wave a week. */
    private fun at(price: BigDecimal, hoursAgo: Double): Double = price.toDouble() * (1 + 0.05 * sin(hoursAgo * Math.PI / 84))

    override fun handle(call: Call): Reply? = when {
        call.path == "/data/pricemultifull" -> {
            val raw = JsonObject()
            for (sym in call.query["fsyms"].orEmpty().split(',').filter { it.isNotEmpty() }) {
                val perFiat = JsonObject()
                for (cur in call.query["tsyms"].orEmpty().split(',').filter { it.isNotEmpty() }) {
                    val p = price(sym, cur) ?: continue
                    val day = (0..24).map { at(p, it.toDouble()) }
                    perFiat.add(cur, JsonObject().apply {
                        addProperty("PRICE", p.toDouble()); addProperty("HIGHDAY", day.max()); addProperty("LOWDAY", day.min())
                        addProperty("HIGH24HOUR", day.max()); addProperty("OPEN24HOUR", day.last())
                    })
                }
                raw.add(sym, perFiat)
            }
            Reply.json(JsonObject().apply { add("RAW", raw) })
        }
        call.path.startsWith("/api/v3/coins/") && call.path.endsWith("/market_chart") -> {
            val id = call.path.removePrefix("/api/v3/coins/").removeSuffix("/market_chart")
            val coin = coins.firstOrNull { it.geckoId == id }
            val p = coin?.let { price(it.symbol, call.query["vs_currency"] ?: "usd") }
            if (p == null) Reply.error(404, "coin not found") else {
                val days = call.query["days"].let { if (it == "max") 2000.0 else it?.toDoubleOrNull() ?: 1.0 }
                val points = 48
                val now = System.currentTimeMillis()
                fun series(scale: Double) = JsonArray().apply {
                    for (i in points downTo 0) {
                        val hoursAgo = days * 24 * i / points
                        add(JsonArray().apply { add(now - (hoursAgo * 3_600_000).toLong()); add(at(p, hoursAgo) * scale) })
                    }
                }
                Reply.json(JsonObject().apply { add("prices", series(1.0)); add("market_caps", series(1e7)); add("total_volumes", series(1e5)) })
            }
        }
        else -> null
    }
}
