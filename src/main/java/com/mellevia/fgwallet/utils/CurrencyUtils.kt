/*
 * Formats amounts for display, either as crypto of a wallet known to WalletsMaster or as fiat
 * through java.util.Currency, always in the default locale. A wallet lookup by iso, and optionally
 * network, picks the branch: a wallet's amount is converted and printed with the upper-case ISO
 * code after it, and anything else gets its currency symbol. getSymbolByIso and
 * getMaxDecimalPlaces follow the same order, wallet first and then Currency. roundNumber rounds a
 * double to six decimal places.
 */
package com.mellevia.fgwallet.utils

import android.content.Context

import com.mellevia.fgwallet.wallets.WalletsMaster

import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Currency
import java.util.Locale

import kotlin.math.roundToLong

object CurrencyUtils {
    val TAG = CurrencyUtils::class.java.name

    /**
     * -1 tells the other overload to use the wallet's own maximum decimal places.
     */
    fun getFormattedAmount(app: Context, iso: String?, amount: BigDecimal, network: String? = null, roundingMode: Int = 0): String {
        return getFormattedAmount(app,iso,amount,-1, network,roundingMode)
    }

    fun getFormattedAmount(
        app: Context, iso: String?, inputAmount: BigDecimal?,
        maxDecimalPlacesForCrypto: Int,network: String? = null,roundingMode: Int
    ): String {
        // A null amount returns "0" without formatting, while an empty iso throws.
        if (inputAmount == null) return "0"
        if (Utils.isNullOrEmpty(iso)) throw RuntimeException("need iso for formatting!")
        val currencyFormat = DecimalFormat.getCurrencyInstance(Locale.getDefault()) as DecimalFormat
        val decimalFormatSymbols = currencyFormat.decimalFormatSymbols

        val walletManager = WalletsMaster.getInstance().getWalletByIso(app, iso, network)
        currencyFormat.isGroupingUsed = true
        currencyFormat.roundingMode = AppConstants.ROUNDING_MODE
        if (walletManager != null) {
        // What gets printed is the wallet's getCryptoForSmallestCrypto result, not inputAmount
        // itself.
        val crypto = walletManager.getCryptoForSmallestCrypto(app, inputAmount,roundingMode)
            // The symbol is blanked so the ISO code appended below takes its place; for example,
            // iso "eth" with a value of 1.5 prints as "1.5 ETH" in an English locale.
            decimalFormatSymbols.currencySymbol = ""
            currencyFormat.decimalFormatSymbols = decimalFormatSymbols
            currencyFormat.maximumFractionDigits =
                if (maxDecimalPlacesForCrypto == -1) walletManager.getMaxDecimalPlaces(app) else
                    maxDecimalPlacesForCrypto
            // A minimum of zero drops trailing zeros in crypto amounts.
            currencyFormat.minimumFractionDigits = 0
            return String.format("%s %s", currencyFormat.format(crypto),
                iso!!.uppercase(Locale.getDefault())
            )
        }

        try {
            val currencyObj = Currency.getInstance(iso)
            val currencySymbol = currencyObj.symbol
            decimalFormatSymbols.currencySymbol = currencySymbol
            currencyFormat.decimalFormatSymbols = decimalFormatSymbols
            // Puts the minus sign before the symbol, for example "-$5.00".
            currencyFormat.negativePrefix = "-$currencySymbol"
            currencyFormat.maximumFractionDigits = currencyObj.defaultFractionDigits
            // JPY is allowed up to two fraction digits instead of its default of none, and its
            // minimum is left as the formatter already had it.
            if (iso == "JPY") {
                currencyFormat.maximumFractionDigits = 2
            } else {
                currencyFormat.minimumFractionDigits = currencyObj.defaultFractionDigits
            }
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        }

        return currencyFormat.format(inputAmount)
    }

    fun getSymbolByIso(app: Context, iso: String): String {
        val wallet = WalletsMaster.getInstance().getWalletByIso(app, iso)
        var scannedCurrency: Currency
        var symbol: String
        symbol = if (wallet != null) {
            wallet.getSymbol(app)
        } else {
            try {
                scannedCurrency = Currency.getInstance(iso)
                scannedCurrency.symbol
            } catch (e: IllegalArgumentException) {
                // If the code is unknown, the symbol of the default locale's currency is used; if
                // the symbol is empty, the method falls back to iso.
                scannedCurrency = Currency.getInstance(Locale.getDefault())
                scannedCurrency.symbol
            }
        }
        if (Utils.isNullOrEmpty(symbol)) symbol = iso
        return symbol
    }

    fun getMaxDecimalPlaces(app: Context, iso: String): Int {
        val wallet = WalletsMaster.getInstance().getWalletByIso(app, iso)
            ?: return Currency.getInstance(iso).defaultFractionDigits
        return wallet.getMaxDecimalPlaces(app)
    }

    private const val ROUND_NUMBER = 1000000

    fun roundNumber(input: Double) : Double {
        // For example, 1.23456789 becomes 1234567.89, rounds to 1234568 and returns 1.234568. A
        // NaN input makes roundToLong throw.
        val out = (input * ROUND_NUMBER).roundToLong()
        return out / (ROUND_NUMBER * 1.0)
    }
}
