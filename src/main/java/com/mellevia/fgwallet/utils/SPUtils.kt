package com.mellevia.fgwallet.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.preference.PreferenceManager
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.mellevia.fgwallet.domain.api.WalletApi
import com.mellevia.fgwallet.model.verifycode.VerifyCodeResponse
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal

/**
 * The app's settings. The user's keys live in one file; what the wallet managers keep about their
 * chains (addresses, balances, block heights) lives in a second, which clearAllPrefs wipes alone.
 * Calls without a Context use the application context of the last call that had one.
 */
object SPUtils {
    private const val TAG = "SPUtils"
    private const val PREFS_FILE = "fgwallet_prefs"
    private const val WALLET_DATA_FILE = "fgwallet_wallet_data"
    private const val DEFAULT_FIAT = "JPY"
    private val gson = Gson()
    private var appContext: Context? = null

    private fun prefs(ctx: Context?, file: String = PREFS_FILE): SharedPreferences {
        if (ctx != null) appContext = ctx.applicationContext ?: ctx
        return appContext!!.getSharedPreferences(file, Context.MODE_PRIVATE)
    }

    private fun data(ctx: Context?) = prefs(ctx, WALLET_DATA_FILE)

    fun getString(ctx: Context?, key: String): String? = prefs(ctx).getString(key, "")
    fun saveString(ctx: Context?, key: String, value: String?) = prefs(ctx).edit().putString(key, value).apply()
    fun getInt(ctx: Context?, key: String): Int = prefs(ctx).getInt(key, 0)
    fun saveInt(ctx: Context?, key: String, value: Int) = prefs(ctx).edit().putInt(key, value).apply()
    fun getBoolValue(ctx: Context?, key: String): Boolean = prefs(ctx).getBoolean(key, false)
    fun saveBool(ctx: Context?, key: String, value: Boolean) = prefs(ctx).edit().putBoolean(key, value).apply()
    fun remove(ctx: Context?, key: String) = prefs(ctx).edit().remove(key).apply()

    /** An object stored as JSON under key; null when none is stored. */
    fun <T> get(key: String, cls: Class<T>): T? = getDataFromString(prefs(null).getString(key, null), cls)
    fun put(key: String, obj: Any?) = prefs(null).edit().putString(key, obj?.let { generateJsonString(it) }).apply()

    fun generateJsonString(obj: Any): String? = gson.toJson(obj)
    fun <T> getDataFromString(json: String?, cls: Class<T>): T? = if (json.isNullOrEmpty()) null else gson.fromJson(json, cls)

    fun getPreferredFiatIso(ctx: Context?): String? = prefs(ctx).getString("preferred_fiat_iso", DEFAULT_FIAT)
    fun putPreferredFiatIso(ctx: Context?, iso: String) = prefs(ctx).edit().putString("preferred_fiat_iso", iso).apply()

    fun getStatusDialogDownload(ctx: Context?): Boolean = prefs(ctx).getBoolean("is_show_dialog_download", true)

    /** The PIN that the app's previous version kept in the default preferences; "" if none. */
    fun getOldVersionPin(ctx: Context): String =
        PreferenceManager.getDefaultSharedPreferences(ctx).getString("fgwp", null) ?: ""
    fun clearOldVersionPin(ctx: Context) =
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().remove("fgwp").apply()

    fun getReceiveAddress(ctx: Context?, iso: String): String? = data(ctx).getString("receive_address_$iso", null)
    fun putReceiveAddress(ctx: Context?, address: String, iso: String) = data(ctx).edit().putString("receive_address_$iso", address).apply()
    fun getCachedBalance(ctx: Context?, key: String): BigDecimal = BigDecimal(data(ctx).getString("balance_$key", null) ?: "0")
    fun putCachedBalance(ctx: Context?, key: String, balance: BigDecimal) = data(ctx).edit().putString("balance_$key", balance.toPlainString()).apply()
    fun getFirstAddress(ctx: Context?): String? = data(ctx).getString("first_address", null)
    fun putFirstAddress(ctx: Context?, address: String) = data(ctx).edit().putString("first_address", address).apply()
    fun getCurrentWalletIso(ctx: Context?): String? = data(ctx).getString("current_wallet_iso", "BTC")
    fun putCurrentWalletIso(ctx: Context?, iso: String?) = data(ctx).edit().putString("current_wallet_iso", iso).apply()
    fun getCurrentWalletNetwork(ctx: Context?): String? = data(ctx).getString("current_wallet_network", null)
    fun putCurrentWalletNetwork(ctx: Context?, network: String?) = data(ctx).edit().putString("current_wallet_network", network).apply()
    fun getCurrentHistoryWalletIso(ctx: Context?): String? = data(ctx).getString("current_history_wallet_iso", null)
    fun putCurrentHistoryWalletIso(ctx: Context?, iso: String) = data(ctx).edit().putString("current_history_wallet_iso", iso).apply()
    fun getCurrentHistoryWalletNetwork(ctx: Context?): String? = data(ctx).getString("current_history_wallet_network", null)
    fun putCurrentHistoryWalletNetwork(ctx: Context?, network: String?) = data(ctx).edit().putString("current_history_wallet_network", network).apply()

    /** The height of the last block seen with one of the wallet's transactions; a rescan starts there. */
    fun putLastBlockHeight(ctx: Context?, iso: String, height: Int) = data(ctx).edit().putLong("last_block_height_$iso", height.toLong()).apply()
    fun getLastSendTransactionBlockheight(ctx: Context?, iso: String): Long = data(ctx).getLong("last_block_height_$iso", 0)
    fun getLastRescanTime(ctx: Context?, iso: String): Long = data(ctx).getLong("last_rescan_time_$iso", 0)
    fun putLastRescanTime(ctx: Context?, iso: String, time: Long) = data(ctx).edit().putLong("last_rescan_time_$iso", time).apply()
    fun getLastRescanModeUsed(ctx: Context?, iso: String): String? = data(ctx).getString("last_rescan_mode_$iso", null)
    fun putLastRescanModeUsed(ctx: Context?, iso: String, mode: String) = data(ctx).edit().putString("last_rescan_mode_$iso", mode).apply()
    fun getStartHeight(ctx: Context?, iso: String): Long = data(ctx).getLong("start_height_$iso", 0)
    fun putAllowSpend(ctx: Context?, iso: String, allow: Boolean) = data(ctx).edit().putBoolean("allow_spend_$iso", allow).apply()

    /** Wipes what the wallet managers keep about their chains. */
    fun clearAllPrefs(ctx: Context?) = data(ctx).edit().clear().apply()

    /** Wipes every setting, as when the wallet is removed. */
    fun clearAll(ctx: Context?) {
        clearAllPrefs(ctx)
        prefs(ctx).edit().clear().apply()
    }

    /**
     * Splits what a receive QR code holds, "[scheme:]address[?amount=x][&message=y]", into its
     * "address", "amount" and "message", the message percent-decoded. A Cardano code names its
     * scheme "web+cardano".
     */
    fun parseBarCodeToAddress(data: String, isCardano: Boolean = false): Map<String, String?> {
        val scheme = if (isCardano) Regex("^web\\+cardano:") else Regex("^[A-Za-z][A-Za-z0-9+.-]*:(//)?")
        val text = data.trim().replace(scheme, "")
        val query = text.substringAfter('?', "").split('&').filter { it.contains('=') }
            .associate { it.substringBefore('=') to it.substringAfter('=') }
        return mapOf("address" to text.substringBefore('?'), "amount" to query["amount"], "message" to query["message"]?.let(Uri::decode))
    }

    /**
     * Registers the device's push token with the backend once the user is verified; without a token
     * given, Firebase's current one is fetched first.
     */
    fun sendFCM(token: String?, activity: Activity? = null) {
        if (activity != null) prefs(activity)
        if (token == null) {
            try {
                FirebaseMessaging.getInstance().token.addOnSuccessListener { sendFCM(it, activity) }
            } catch (e: IllegalStateException) {
                Log.e(TAG, "Firebase is not set up: ${e.message}")
            }
            return
        }
        val auth = get(VerifyCodeResponse::class.java.name, VerifyCodeResponse::class.java)?.authToken ?: return
        WalletApi.sendNotificationToken(auth, token, "android").subscribeOn(Schedulers.io())
            .subscribe({}, { Log.e(TAG, "sendFCM: ${it.message}") })
    }

    /** Tells the backend the user's language, once the user is verified, and caches the user it answers. */
    fun sendLanguage(lang: String) {
        val auth = get(VerifyCodeResponse::class.java.name, VerifyCodeResponse::class.java)?.authToken ?: return
        WalletApi.updateSettings(auth, language = lang).subscribeOn(Schedulers.io())
            .subscribe({ put("USER_PROFILE", it) }, { Log.e(TAG, "sendLanguage: ${it.message}") })
    }
}
