/*
 * Holds app-wide keys for stored preferences and bundle extras, fixed numeric settings, and
 * helpers that build the wallet-type and language lists and tell whether login data is ready.
 * getListTypeWallet starts from a fixed list of base coins. It then appends token wallets from
 * WalletsMaster, filtered by the choices kept in Erc20TokenResponse. getLanguageModels pairs two
 * string-array resources by index and flags the entry whose index is saved under SP_KEY_LANGUAGE.
 * Both login checks read SPUtils values, so they return true only once a non-empty PIN and the
 * seed-word confirmation flag are stored.
 */
package com.mellevia.fgwallet.utils

import android.content.Context
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.model.LanguageModel
import com.mellevia.fgwallet.model.history.TypeWalletModel
import com.mellevia.fgwallet.room.Erc20TokenResponse
import com.mellevia.fgwallet.wallets.WalletsMaster
import com.mellevia.fgwallet.wallets.ethereum.WalletTokenManager
import java.math.RoundingMode
import kotlin.jvm.JvmStatic

object AppConstants {

    const val NATIVE_LIB_NAME = "core"

    const val SHOW_PREMIUM_NEWS = false
    const val TEST_NET = false
    const val IS_CONFIRM_BIP39 = "confirm bip39"
    const val KEY_STORE_BIP39_NEW_SEED_WORD_KEY = "KEY_STORE_BIP39_NEW_SEED_WORD_KEY"
    const val SP_KEY_START_LANGUAGE = "SP_KEY_START_LANGUAGE"
    const val SP_KEY_LANGUAGE = "SP_KEY_LANGUAGE"
    const val SP_BIP39_NEW_SEED_WORD_KEY = "SP_NEW_SEED_WORD_KEY"
    const val SP_CONFIRM_SEEM_WORD = "SP_CONFIRM_SEEM_WORD"
    const val SP_PIN_CODE_LOGIN = "SP_PIN_CODE_LOGIN"
    const val SP_PIN_CODE_LOCK = "SP_PIN_CODE_LOCK"
    const val SP_OLD_VERSION_KEY = "fgwp"
    const val SP_ACT_WALLET = "SP_ACT_WALLET"
    const val IS_BIOMETRIC_ENABLE = "is_biometric_enable"
    const val IS_SHOW_DIALOG_DOWNLOAD = "is_show_dialog_download"
    const val SP_CURRENT_USE_ADA_ADDRESS = "SP_CURRENT_USE_ADA_ADDRESS"
    const val SP_CURRENT_USE_BTC_ADDRESS = "SP_CURRENT_USE_BTC_ADDRESS"
    const val SP_CURRENT_USE_BTC_INDEX = "SP_CURRENT_USE_BTC_INDEX"
    const val SP_KEY_X_PUB = "SP_KEY_X_PUB"
    const val SP_KEY_X_PUB_EXTENSION = "SP_KEY_X_PUB_EXTENSION"
    const val SP_GAP_X_PUB = "SP_GAP_X_PUB"
    const val SP_BIP39_X_PUB = "SP_BIP39_X_PUB"
    const val SP_FINISH_INIT_SYNC_HISTORY = "SP_FINISH_INIT_SYNC_HISTORY"
    const val BUNDLE_RESTORE_CREATE_PIN_CODE = "BUNDLE_RESTORE_CREATE_PIN_CODE"
    const val BUNDLE_COUNTRY_CODE = "BUNDLE_COUNTRY_CODE"
    const val BUNDLE_PHONE_NUMBER = "BUNDLE_PHONE_NUMBER"
    const val BUNDLE_EMAIL = "BUNDLE_EMAIL"
    const val BUY_CRYPTO_PAYMENT_ID = "BUY_CRYPTO_PAYMENT_ID"
    const val BUNDLE_REMOVE_WALLET = "BUNDLE_REMOVE_WALLET"
    const val SP_KEY_MINER_FEE = "SP_MINER_KEY"
    const val REFERRAL_CODE = "REFERRAL_CODE"
    const val USER_PROFILE = "USER_PROFILE"
    const val CURRENT_ETH_ADREE = "current_eth_address"
    const val ETHERSCAN_DEV_API_URL = "https://api-goerli.etherscan.io/api"
    const val ETHERSCAN_API_URL = "https://api.etherscan.io/api"
    const val LIST_GAP_ADDRESS = "LIST_GAP_ADDRESS"
    const val CLICK_URL = "CLICK_URL"
    const val EXTRA_ADDRESS_QR_CODE = "EXTRA_ADDRESS_QR_CODE"
    const val COUNT_UNREAD_MESSAGE = "COUNT_UNREAD_MESSAGE"

    const val TIME_DELAY_REQUEST = 350L
    const val TIME_COUNT_DOWN_LOCK_PIN = 600000L

    const val SP_KEY_MINER_FEE_ECONOMIC = 1
    const val SP_KEY_MINER_FEE_NORMAL = 2
    const val SP_KEY_MINER_FEE_PRIORITY = 3

    /**
     * HALF_EVEN rounds ties to the even neighbour, so at scale 0, 2.5 becomes 2 and 3.5 becomes 4.
     */
    val ROUNDING_MODE = RoundingMode.HALF_EVEN!!
    /**
     * FLOOR always rounds toward negative infinity, so at scale 0, -1.5 becomes -2 and 1.9 becomes
     * 1.
     */
    val ROUNDING_MODE_DOWN = RoundingMode.FLOOR!!
    const val WORD_NORMAL = -1
    const val WORD_CORRECT = 1
    const val WORD_WRONG = 2
    const val GAP_STANDAR = 20
    const val GAP_SPACE = 152
    /**
     * Matches up to ten digits, an empty string or a single whitespace character. For example,
     * "12345" and " " match, while an eleven-digit value or "12a" does not.
     */
    const val RIPPLE_DESTINATION_VALIDATE_PATTERN = "^[0-9]{0,10}$|^$|^\\s$"
    const val PROGRESS_START = 0.0
    const val PROGRESS_FINISH = 1.0
    const val WRITE_AHEAD_LOGGING = true
    const val SP_KEY_CURRENCY = "SP_KEY_CURRENCY"
    const val MAX_DECIMAL_INPUT = 6
    /**
     * Each minimum is kept both as a string and as a float with the same value, so the two forms
     * must be changed together.
     */
    const val MINIMUM_BTC_STRING = "0.00001"
    const val MINIMUM_ADA_STRING = "0.1"
    const val MINIMUM_BTC = 0.00001f
    const val MINIMUM_ADA = 0.1f
    const val MINIMUM_ERC20_STRING = "0.1"
    const val MINIMUM_ERC20 = 0.1f
    const val HISTORY_LIMIT = 40
    const val CHECK_POOL_ADA = "chek_pool_ada"
    const val FEE_WALLET_FEE_ISO = "fee_wallet_address_iso"
    const val CHANGE_ADDRESS = "m/0'/0/0"
    const val CENNZ_STAKING_MIN = 10000
    const val CHANGE_NOW_VERIFY = "https://changenow.io/exchange/txs/"
    const val BTC = "BTC"

    /**
     * list type wallet
     */
    @JvmStatic
    fun getListTypeWallet(context: Context): List<TypeWalletModel> {
        // The seven base entries pass an empty string where token entries pass an image URL. Each
        // `!!` on getDrawable throws if the drawable cannot be loaded.
        val modelBTC = TypeWalletModel(context.getString(R.string.title_bitcoin), context.getDrawable(R.drawable.ico_btc_color)!!, "BTC", "", "BITCOIN")
        val modelETH = TypeWalletModel(context.getString(R.string.title_ethereum), context.getDrawable(R.drawable.ic_eth_color)!!, "ETH", "", "ETHEREUM")
        // The two Cardano entries share an icon and the CARDANO group but use the different codes
        // ADAS and ADA.
        val modelADA = TypeWalletModel("Cardano Shelley", context.getDrawable(R.drawable.ic_ada)!!, "ADAS", "", "CARDANO")
        val adaModel = TypeWalletModel(context.getString(R.string.title_cardano), context.getDrawable(R.drawable.ic_ada)!!, "ADA", "", "CARDANO")
        val modelXRP = TypeWalletModel(context.getString(R.string.title_ripple), context.getDrawable(R.drawable.icon_ripple)!!, "XRP", "", "RIPPLE")
        // CENNZ and CPAY also share an icon and the PLUG group and differ only in title and code.
        val modelCENNZ = TypeWalletModel(context.getString(R.string.title_cennz), context.getDrawable(R.drawable.ic_centrality)!!, "CENNZ", "", "PLUG")
        val modelCPAY = TypeWalletModel(context.getString(R.string.title_cennz_cpay), context.getDrawable(R.drawable.ic_centrality)!!, "CPAY", "", "PLUG")
        val listType = ArrayList<TypeWalletModel>()
        listType.add(modelBTC)
        listType.add(modelETH)
        listType.add(modelADA)
        listType.add(adaModel)
        listType.add(modelXRP)
        listType.add(modelCENNZ)
        listType.add(modelCPAY)

        // Only WalletTokenManager wallets are considered. The `== true` check treats a null choice
        // as not chosen, which leaves that token out.
        val listTokenERC20 = Erc20TokenResponse(context)
        WalletsMaster.getInstance().getAllWallets(context).forEach {
            if (it is WalletTokenManager) {
                if (listTokenERC20.getChoiceItem(it.iso) == true) {
                    // Token entries reuse the Bitcoin drawable and carry their image URL in the
                    // fourth slot. `!!` throws if a chosen token has no URL.
                    val model =
                        TypeWalletModel(it.name, context.getDrawable(R.drawable.ico_btc_color)!!, it.iso, listTokenERC20.getUrlImage(it.iso)!!, "ETHEREUM")
                    listType.add(model)
                }
            }
        }
        // The result lists the seven base entries first, then the chosen tokens in the order
        // getAllWallets yields them.
        return listType
    }

    @JvmStatic
    fun getLanguageModels(context: Context): ArrayList<LanguageModel> {
        val listModels = ArrayList<LanguageModel>()
        val listLanguage = context.resources.getStringArray(R.array.language)
        val listLocale = context.resources.getStringArray(R.array.locale)
        // Example: a stored value of 2 flags the third language as selected. A value that matches
        // no index leaves every entry unselected.
        val idPositionSelected = SPUtils.getInt(context, SP_KEY_LANGUAGE)
        listLanguage?.forEachIndexed { position, value ->
            val model = LanguageModel(position, value, listLocale[position], position == idPositionSelected)
            listModels.add(model)
        }
        return listModels
    }

    /**
     * All three conditions must hold: the lock flag, the seed-word confirmation flag and a
     * non-empty stored PIN.
     */
    fun isCheckLoginApp(context: Context): Boolean {
        return SPUtils.getBoolValue(context, SP_PIN_CODE_LOCK)
                && SPUtils.getBoolValue(context, SP_CONFIRM_SEEM_WORD)
                && EmptyUtils.isNotEmpty(SPUtils.getString(context, SP_PIN_CODE_LOGIN))
    }

    /**
     * This is isCheckLoginApp without the SP_PIN_CODE_LOCK flag, so whenever isCheckLoginApp is
     * true, this is true as well.
     */
    fun isCheckLoginStartApp(context: Context): Boolean {
        return SPUtils.getBoolValue(context, SP_CONFIRM_SEEM_WORD) && EmptyUtils.isNotEmpty(SPUtils.getString(context, SP_PIN_CODE_LOGIN))
    }
}
