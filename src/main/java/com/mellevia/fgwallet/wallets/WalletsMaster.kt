/*
 * Keeps one shared, ordered list of wallet managers for the app and finds a wallet by its currency
 * code. updateWallets fills the list: bitcoin when present, then ethereum, ripple, the two cardano
 * managers, the base centrality manager with its CPAY token, then ERC-20 token wallets from the
 * stored token table, always-displayed tokens ahead of chosen ones. getAllWallets builds the list
 * on first use, and refreshListWallets rebuilds it after remapping token codes. getWalletByIso
 * goes straight to each manager's getInstance instead of reading the list. The class also decides
 * at startup whether to open the main screen or reset the keystore.
 */
package com.mellevia.fgwallet.wallets

import android.app.Activity
import android.content.Context
import android.util.Log
import com.mellevia.fgwallet.platform.WalletApp
import com.mellevia.fgwallet.security.WalletKeyStore
import com.mellevia.fgwallet.threads.BRExecutor
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.utils.TokenUtil
import com.mellevia.fgwallet.utils.Utils
import com.mellevia.fgwallet.wallets.bitcoin.WalletBitcoinManager
import com.mellevia.fgwallet.wallets.cardano.WalletCardanoManager
import com.mellevia.fgwallet.wallets.cardano.WalletCardanoShelleyManager
import com.mellevia.fgwallet.wallets.centrality.BaseWalletCennzManager
import com.mellevia.fgwallet.wallets.centrality.CennzToken
import com.mellevia.fgwallet.wallets.centrality.WalletCennzTokenManager
import com.mellevia.fgwallet.wallets.ethereum.WalletEthManager
import com.mellevia.fgwallet.wallets.ethereum.WalletTokenManager
import com.mellevia.fgwallet.wallets.ripple.WalletRippleManager
import com.obterix.cryptowallet.coinkits.CoinsManager
import java.math.BigDecimal

class WalletsMaster private constructor() {

    /**
     * Order is the order in which updateWallets appends. The synchronized methods read and write
     * it under the singleton's lock.
     */
    private val mWallets = ArrayList<BaseWalletManager>()

    /**
     * Appends without clearing, so it expects an empty list. getAllWallets and refreshListWallets
     * make sure of that; a second call on a filled list would add every manager again.
     */
    @Synchronized
    fun updateWallets(app: Context) {
        TokenUtil.getTokenItems(app)

        // Codes already turned into token wallets across both passes. A code seen again has its
        // stored row deleted instead of getting a second wallet.
        val hasIsos = ArrayList<String>()

        val bitcoinWallet = WalletBitcoinManager.getInstance(app)
        // With no ethereum manager the method returns before anything is added, because every
        // token wallet below needs it as parent.
        val ethWallet = WalletEthManager.getInstance(app) ?: return

        val tokenData = com.mellevia.fgwallet.room.Erc20TokenResponse(app)

        val tokenIsoList = tokenData.getListIsoToken()

        // The coin kit gets the keystore phrase before the bitcoin wallet joins the list.
        if (bitcoinWallet != null) {
            // CoinsManager.
            CoinsManager.shared.setMnemonic(
                WalletKeyStore.getPhraseString(
                    app
                )
            )

            mWallets.add(bitcoinWallet)
        }

        mWallets.add(ethWallet)

        // WalletRippleManager
        val xrpManager = WalletRippleManager.getInstance(app)
        if (xrpManager != null) mWallets.add(xrpManager)

        val adaWallet = WalletCardanoManager.getInstance(app)
        if (adaWallet != null) mWallets.add(adaWallet)

        val adasWallet = WalletCardanoShelleyManager.getInstance(app)
        if (adasWallet != null) mWallets.add(adasWallet)

        val baseCennzManager = BaseWalletCennzManager.getInstance(app)
        if (baseCennzManager != null) {
            mWallets.add(baseCennzManager)

            // The CPAY token wallet is only tried when the base centrality manager exists, and it
            // is added right after it.
            val cennzManager = WalletCennzTokenManager.getTokenWalletByIso(
                app,
                baseCennzManager,
                CennzToken("CPAY", "CPAY", null)
            )
            if (cennzManager != null) mWallets.add(cennzManager)
        }

        // Tokens that are always displayed come first.
        for (i in tokenIsoList.indices) {
            val token = tokenData.getTokenByISO(tokenIsoList[i])
            // With codes [A, B, A] and A always displayed, the first A gets a wallet and the
            // second A's row is deleted by id. The id!! throws if that row has no id.
            if (token != null && token.alwaysDisplay) {
                if (hasIsos.contains(tokenIsoList[i])) {
                    tokenData.deleteErcTokenById(token.id!!)
                } else {
                    hasIsos.add(tokenIsoList[i])
                    val tokenWallet = WalletTokenManager.getTokenWalletByIso(
                        app,
                        ethWallet,
                        tokenIsoList[i]
                    )
                    if (tokenWallet != null) {
                        mWallets.add(tokenWallet)
                    }
                }

            }
        }

        // Second pass takes chosen tokens that are not always displayed, so a token's own flags
        // never place it in both passes.
        for (i in tokenIsoList.indices) {
            val iso = tokenIsoList[i]
            val token = tokenData.getTokenByISO(iso)
            if (token != null && token.isChoice && !token.alwaysDisplay) {
                if (hasIsos.contains(tokenIsoList[i])) {
                    tokenData.deleteErcTokenById(token.id!!)
                } else {
                    hasIsos.add(tokenIsoList[i])
                    val tokenWallet = WalletTokenManager.getTokenWalletByIso(
                        app,
                        ethWallet,
                        iso as String
                    )
                    if (tokenWallet != null) {
                        mWallets.add(tokenWallet)
                    } else {
                        // The code stays in hasIsos even though no wallet was added, so a later
                        // duplicate is still deleted.
                        Log.e(TAG, "Wallet is nil: $iso")
                    }
                }
            }
        }


    }

    @Synchronized
    fun clearWallets() {
        mWallets.clear()
    }

    @Synchronized
    fun getAllWallets(app: Context): List<BaseWalletManager> {
        // Returns the live list, not a copy, which is why the methods below iterate over an
        // ArrayList copy of it.
        if (mWallets.size == 0) updateWallets(app)
        return mWallets
    }

    @Synchronized
    fun refreshListWallets(app: Context) {
        // Clearing first keeps the append in updateWallets from duplicating entries.
        mWallets.clear()
        WalletTokenManager.mapTokenIsos(app)
        updateWallets(app)
    }

    /**
     * BTC, ETH and XRP match in any case, while ADA, ADAS, CENNZ and CPAY must match exactly. When
     * network is null it is read from stored preferences. For example, "CPAY" on a network other
     * than PLUG skips the centrality branch and falls through to the ERC-20 check.
     */
    fun getWalletByIso(app: Context, iso: String?, network: String? = null): BaseWalletManager? {
        val networkV2 = network ?: SPUtils.getCurrentWalletNetwork(app)

        // A null or empty code throws instead of returning null.
        if (Utils.isNullOrEmpty(iso))
            throw RuntimeException("getWalletByIso with iso = null, Cannot happen!")

        if (iso.equals("BTC", ignoreCase = true)) return WalletBitcoinManager.getInstance(app)
        if (iso.equals("ETH", ignoreCase = true)) return WalletEthManager.getInstance(app)
        if (iso.equals("XRP", ignoreCase = true)) return WalletRippleManager.getInstance(app)
        if (iso == "ADA") return WalletCardanoManager.getInstance(app)
        if (iso == "ADAS") return WalletCardanoShelleyManager.getInstance(app)
        if (iso == "CENNZ" && networkV2 == "PLUG") return BaseWalletCennzManager.getInstance(
            app
        )
        if (iso == "CPAY" && networkV2 == "PLUG") {
            val baseWallet = BaseWalletCennzManager.getInstance(app)
            // baseWallet!! throws when the base centrality manager cannot be created.
            return WalletCennzTokenManager.getTokenWalletByIso(
                app,
                baseWallet!!,
                CennzToken("CPAY", "CPAY", null)
            )
        }
        // network is not passed, so the PLUG short-circuit inside isIsoErc20 does not apply here.
        return if (isIsoErc20(
                app,
                iso!!
            )
        ) {
            WalletTokenManager.getTokenWalletByIso(
                app,
                WalletEthManager.getInstance(app)!!,
                iso
            )
        } else null

    }

    fun getCurrentWallet(app: Context): BaseWalletManager? {
        // If no code is stored, getWalletByIso throws on the null or empty value.
        val currentIso = SPUtils.getCurrentWalletIso(app)
        return getWalletByIso(app, currentIso, null)
    }

    fun refreshBalances(app: Context) {
        val wallets = ArrayList(getAllWallets(app))
        for (wallet in wallets) {
            wallet.refreshCachedBalance(app)
        }
    }

    /**
     * True only when the master public key and the phrase are both missing or empty.
     */
    private fun noWallet(ctx: Context): Boolean {
        val masterPubKey = WalletKeyStore.getMasterPublicKey(ctx)
        return if (masterPubKey == null || masterPubKey.size == 0) {
            val seedPhrase = WalletKeyStore.getPhrase(ctx)
            seedPhrase == null || seedPhrase.size == 0
        } else false
    }

    fun startTheWalletIfExists(app: Activity) {
        // With neither key nor phrase, the keystore is reset instead of the wallet being opened.
        // StartActivity cleared the coin kit's phrase; a process that lives on keeps its wallet list, so it is set here.
        if (!noWallet(app)) WalletApp.startBreadActivity(app.also { CoinsManager.shared.setMnemonic(WalletKeyStore.getPhraseString(it)) }, true)
        else {
            wipeKeyStore(app)
            return
        }
    }

    /**
     * Compares codes without regard to case, against the built list, building it first if it is
     * empty.
     */
    fun isIsoCrypto(app: Context, iso: String): Boolean {
        for (wallet in ArrayList(getAllWallets(app))) {
            if (wallet.iso.equals(iso, ignoreCase = true)) return true
        }
        return false
    }

    fun getAggregatedFiatBalance(app: Context): BigDecimal {
        // Starts from zero, so an empty wallet list gives 0.
        var result = BigDecimal.ZERO
        for (currency in ArrayList(getAllWallets(app))) {
            result = result.add(currency.getFiatBalance(app))
        }
        return result
    }

    fun wipeKeyStore(context: Context): Boolean {
        return WalletKeyStore.resetWalletKeyStore(context)
    }

    fun wipeWalletButKeystore(ctx: Context) {
        // Runs on a background executor, so this returns before any wallet data is wiped.
        BRExecutor.getInstance().forLightWeightBackgroundTasks().execute {
            for (wallet in ArrayList(getAllWallets(ctx))) {
                wallet.wipeData(ctx)
            }
        }
    }

    fun wipeAll(app: Context) {
        // The keystore reset runs synchronously first, then the per-wallet wipe is queued.
        wipeKeyStore(app)
        wipeWalletButKeystore(app)
    }

    fun isIsoErc20(
        app: Context,
        iso: String,
        network: String? = null
    ): Boolean {
        // Returns false for an empty code, for the PLUG network, or when the ethereum manager, its
        // node or its tokens are null. Otherwise it matches token symbols without regard to case.
        if(Utils.isNullOrEmpty(iso)) return false
        if (network == "PLUG") return false

        val tokens = WalletEthManager.getInstance(
            app
        )?.node?.tokens
        if (tokens != null) {
            for (token in tokens) {
                if (token.symbol.equals(iso, ignoreCase = true))
                    return true
            }
        }
        return false
    }

    companion object {
        private val TAG = "WalletsMaster"
        /**
         * Created lazily by getInstance, which is synchronized on the companion object.
         */
        private var walletsMaster: WalletsMaster? = null

        @Synchronized
        fun getInstance(): WalletsMaster {
            if (walletsMaster == null) {
                walletsMaster = WalletsMaster()
            }
            return walletsMaster!!
        }

        val instance: WalletsMaster
            /**
             * The property just forwards to getInstance. JvmName exposes it to Java as instance().
             */
            @JvmName("instance") get() = getInstance()
    }


}
