/*
 * Adapts a CennzToken to the BaseWalletCennzManager interface. Name, ISO and symbol come from the
 * token, while fiat figures come back as zero. Instances come only from the companion factory,
 * which builds one wallet per symbol and caches it.
 */
package com.mellevia.fgwallet.wallets.centrality

import android.content.Context
import java.math.BigDecimal
import java.util.Locale

class WalletCennzTokenManager private constructor(
        private val cennzManager: BaseWalletCennzManager,
        private val token: CennzToken,
        context: Context
) : BaseWalletCennzManager(context) {

    override fun getIso(): String {
        return token.symbol
    }

    override fun getName(): String {
        return token.name
    }

    override fun getSymbol(app: Context): String {
        return token.symbol
    }

    override fun getFiatExchangeRate(app: Context?): BigDecimal {
        return BigDecimal("0")

    }

    override fun getFiatBalance(app: Context?): BigDecimal {
        return BigDecimal("0")
    }

    override fun getAssetId(): Int {
        return 2
    }

    companion object {

        // Token wallets cached by lower-cased symbol
        private val mTokenWallets = HashMap<String, WalletCennzTokenManager>()

        fun getTokenWalletByIso(
                app: Context,
                cennzManager: BaseWalletCennzManager,
                token: CennzToken
        ): WalletCennzTokenManager? {
            // The key is the symbol lower-cased in the default locale, so "ABC" and "abc" share
            // one wallet. A later call with a matching symbol gets the first wallet, which keeps
            // its first token and manager.
            if (mTokenWallets.containsKey(token.symbol.lowercase(Locale.getDefault()))) return mTokenWallets[token.symbol
                    .lowercase(Locale.getDefault())]

            val wallet = WalletCennzTokenManager(cennzManager, token, app)
            mTokenWallets[token.symbol.lowercase(Locale.getDefault())] = wallet

            return wallet
        }
    }

}
