package com.mellevia.fgwallet.tools

import android.content.Context
import android.util.Log
import com.mellevia.fgwallet.domain.api.CoinPriceApi
import com.mellevia.fgwallet.model.CurrencyEntity
import com.mellevia.fgwallet.sqlite.RatesDataSource
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.wallets.WalletsMaster
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Refreshes the exchange rates of every wallet's coin in the preferred fiat, JPY and USD, and stores
 * them in RatesDataSource, whose listeners then redraw the amounts.
 */
class WalletApiManager private constructor() {
    fun updateData(context: Context) {
        val app = context.applicationContext
        // The price feed names ADA Shelley "ADA" and MIOTA "IOTA".
        val isos = WalletsMaster.getInstance().getAllWallets(app).toList()
            .associateBy({ it.iso }, { when (it.iso) { "ADAS" -> "ADA"; "MIOTA" -> "IOTA"; else -> it.iso } })
        if (isos.isEmpty()) return
        val fiats = listOfNotNull(SPUtils.getPreferredFiatIso(app), "JPY", "USD").distinct()
        CoinPriceApi.getPriceMultiFull(isos.values.distinct().joinToString(","), fiats.joinToString(","))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ json ->
                val raw = json.getAsJsonObject("RAW") ?: return@subscribe
                for ((iso, symbol) in isos) {
                    val prices = raw.getAsJsonObject(symbol) ?: continue
                    val rates = fiats.mapNotNull { fiat ->
                        prices.getAsJsonObject(fiat)?.get("PRICE")?.let { CurrencyEntity(fiat, fiat, it.asFloat, iso) }
                    }
                    RatesDataSource.getInstance(app).putCurrencies(app, iso, rates)
                }
            }, { Log.e(TAG, "updateData: ${it.message}") })
    }

    companion object {
        private const val TAG = "WalletApiManager"
        private val instance = WalletApiManager()

        @JvmStatic
        fun getInstance(): WalletApiManager = instance
    }
}
