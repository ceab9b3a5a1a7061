package com.mellevia.fgwallet.security

import android.content.Context
import android.util.Base64
import com.mellevia.fgwallet.utils.AppConstants

/**
 * The wallet's secrets: the paper key phrase (a main slot and a second one for a phrase awaiting migration), the
 * master public key, the API auth key and the wallet creation time, in the app's private preferences. Safe to use
 * from background threads; a missing entry reads as null (0 for the time).
 */
object WalletKeyStore {

    private const val FILE = "WalletKeyStore"
    private const val PHRASE_ALIAS = "phrase"
    private const val MASTER_PUB_KEY_ALIAS = "masterPubKey"
    private const val AUTH_KEY_ALIAS = "authKey"
    private const val WALLET_CREATION_TIME_ALIAS = "creationTime"

    private fun prefs(ctx: Context) = ctx.applicationContext.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    private fun put(ctx: Context, alias: String, data: ByteArray): Boolean =
            prefs(ctx).edit().putString(alias, Base64.encodeToString(data, Base64.NO_WRAP)).commit()

    private fun get(ctx: Context, alias: String): ByteArray? =
            prefs(ctx).getString(alias, null)?.let { Base64.decode(it, Base64.NO_WRAP) }

    private fun phraseAlias(flagged: Boolean) = if (flagged) AppConstants.KEY_STORE_BIP39_NEW_SEED_WORD_KEY else PHRASE_ALIAS

    fun putPhrase(phrase: ByteArray, ctx: Context): Boolean = putPhrase(phrase, ctx, false)

    /** flagged: the second slot, for an old phrase whose funds are still to be moved to the main one. */
    fun putPhrase(phrase: ByteArray, ctx: Context, flagged: Boolean): Boolean = put(ctx, phraseAlias(flagged), phrase)

    fun getPhrase(ctx: Context): ByteArray? = getPhrase(ctx, false)

    fun getPhrase(ctx: Context, flagged: Boolean): ByteArray? = get(ctx, phraseAlias(flagged))

    fun getPhraseString(ctx: Context): String = String(getPhrase(ctx) ?: ByteArray(0), Charsets.UTF_8)

    fun putMasterPublicKey(key: ByteArray, ctx: Context): Boolean = put(ctx, MASTER_PUB_KEY_ALIAS, key)

    fun getMasterPublicKey(ctx: Context): ByteArray? = get(ctx, MASTER_PUB_KEY_ALIAS)

    fun putAuthKey(key: ByteArray, ctx: Context): Boolean = put(ctx, AUTH_KEY_ALIAS, key)

    /** Seconds since the epoch. */
    fun putWalletCreationTime(time: Int, ctx: Context): Boolean =
            prefs(ctx).edit().putInt(WALLET_CREATION_TIME_ALIAS, time).commit()

    fun getWalletCreationTime(ctx: Context): Int = prefs(ctx).getInt(WALLET_CREATION_TIME_ALIAS, 0)

    fun resetWalletKeyStore(ctx: Context): Boolean = prefs(ctx).edit().clear().commit()
}
