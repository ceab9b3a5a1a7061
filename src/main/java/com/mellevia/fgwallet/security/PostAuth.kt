/*
 * Sets up wallet keys and publishes transactions. Wallet recovery stores a phrase supplied earlier
 * through setPaperKey, and wallet creation generates a new 12-word phrase. In both cases the
 * phrase leads to an auth key, a master public key and an extended public key kept in shared
 * preferences. Publishing hands the request to the wallet manager that can send it, or signs it
 * with the stored phrase. Transaction memos are saved locally and then posted to the server. One
 * lazily created instance is shared through the companion object, so paperKey and mWalletManager
 * carry over between calls.
 */
package com.mellevia.fgwallet.security

import android.app.Activity
import android.content.Context
import android.util.Log
import com.breadwallet.core.BRCoreKey
import com.breadwallet.core.BRCoreMasterPubKey
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.domain.api.WalletApi
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.model.CryptoRequest
import com.mellevia.fgwallet.model.CryptoTransaction
import com.mellevia.fgwallet.model.ResponseCommon
import com.mellevia.fgwallet.model.verifycode.VerifyCodeResponse
import com.mellevia.fgwallet.sqlite.BTCTransactionDataStore
import com.mellevia.fgwallet.utils.Bip39Reader
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.utils.Utils
import com.mellevia.fgwallet.wallets.BaseWalletManager
import com.mellevia.fgwallet.wallets.bitcoin.BaseBitcoinWalletManager
import com.mellevia.fgwallet.wallets.cardano.WalletCardanoManager
import com.mellevia.fgwallet.wallets.centrality.BaseWalletCennzManager
import com.mellevia.fgwallet.wallets.ripple.WalletRippleManager
import java.math.BigDecimal
import java.security.SecureRandom
import org.bitcoinj.params.MainNetParams
import org.bitcoinj.wallet.DeterministicSeed
import org.bitcoinj.wallet.UnreadableWalletException
import org.bitcoinj.wallet.Wallet

class PostAuth {

    /**
     * Holds the phrase set by setPaperKey and read by onRecoverWalletAuth. It is cleared only
     * after a recovery with a non-empty phrase finishes.
     */
    private var paperKey: String? = null
    /**
     * Holds the last non-null manager passed to onPublishTxAuth, so a later call with a null wm
     * reuses it.
     */
    internal var mWalletManager: BaseWalletManager? = null

    /**
     * setPaperKey must be called first, since `paperKey!!` throws when it is unset. If storing the
     * phrase or a key fails, nothing more is written and the callback never runs. An empty phrase is
     * stored, but no keys are derived and the callback is not called.
     */
    fun onRecoverWalletAuth(activity: Activity, xPubCallback: GetXPubInteface) {
        var isSuccess: Boolean
        val context: Context = activity
        val phraseBytes = paperKey!!.toByteArray()
        isSuccess = WalletKeyStore.putPhrase(phraseBytes, context)
        if (!isSuccess) {
            return
        }
        // The writes run in order: auth key, then master public key, then the xpub. Each write
        // must succeed before the next one starts.
        if (paperKey!!.isNotEmpty()) {
            isSuccess = WalletKeyStore.putAuthKey(
                    BRCoreKey.getAuthPrivKeyForAPI(BRCoreKey.getSeedFromPhrase(paperKey!!.toByteArray())), context)
            if (!isSuccess) return
            isSuccess = WalletKeyStore.putMasterPublicKey(
                    BRCoreMasterPubKey(paperKey!!.toByteArray(), true).serialize(), context)
            if (!isSuccess) return
            saveXpub(context, paperKey!!)
            xPubCallback.finish()
            paperKey = null
        }

    }

    /**
     * The Boolean from generateRandomSeed is not passed on to the caller.
     */
    fun onCreateWalletAuth(activity: Activity) {
        generateRandomSeed(activity)

    }

    fun saveXpub(ctx: Context, phrase: String) {
        // This is stored under "SP_KEY_X_PUB". When getXpub fails, the empty string it returns is
        // what gets stored.
        SPUtils.saveString(ctx, "SP_KEY_X_PUB", getXpub(ctx, phrase))
    }

    fun getXpub(ctx: Context, phrase: String): String {

        val walletParameters = MainNetParams.get()

        try {
            // Creating a bitcoinj Context for the main-network params makes them available to the
            // wallet code below.
            org.bitcoinj.core.Context(walletParameters)
            // fixed seed creation time in epoch seconds
            val seed = DeterministicSeed(phrase, null, "", 1409478661L)
            val wallet = Wallet.fromSeed(walletParameters, seed)
            // The watching key is the wallet's account-level public key, and its Base58
            // serialization is the xpub string.
            val startKey = wallet.watchingKey
            return startKey.serializePubB58(walletParameters)

        } catch (x: UnreadableWalletException) {
            x.printStackTrace()
        }

        return ""
    }

    /**
     * Synchronized on the instance so that two creations cannot interleave their key store writes.
     */
    @Synchronized
    private fun generateRandomSeed(ctx: Context): Boolean {
        val random = SecureRandom()

        val words = Bip39Reader.bip39List(ctx, "en").toTypedArray()

        // Sixteen bytes are 128 bits of entropy. BIP39 adds 4 checksum bits, and the 132 bits
        // split into 12 words of 11 bits each.
        val seed = random.generateSeed(16)

        // Each word encodes 11 bits, so the list needs 2048 entries. With a shorter list nothing
        // is stored and the method returns false.
        if (words.size != 2048)
            return false
        if (seed.size != 16)
            throw NullPointerException("failed to create the seed, seed length is not 128: " + seed.size)

        val phraseBytes = BRCoreMasterPubKey.generatePaperKey(seed, words)

        if (phraseBytes == null || phraseBytes.isEmpty()) return false
        var isSuccess = true
        val phrase = String(phraseBytes)
        // Counts the words split on spaces after dropping trailing empty tokens. Any count other
        // than 12 returns false before anything is stored.
        if (phrase.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.size != 12) {
            return false
        }


        // The phrase is stored first and then read back, so the xpub and the keys come from the
        // stored copy.
        isSuccess = WalletKeyStore.putPhrase(phraseBytes, ctx)
        if (!isSuccess) return false

        val newPhrase = WalletKeyStore.getPhrase(ctx)

        saveXpub(ctx, String(newPhrase!!))

        if (Utils.isNullOrEmpty(newPhrase)) throw NullPointerException("phrase is null!!")
        if (newPhrase.isEmpty()) throw RuntimeException("phrase is empty")
        val newSeed = BRCoreKey.getSeedFromPhrase(newPhrase)
        if (newSeed == null || newSeed.isEmpty()) throw RuntimeException("seed is null")
        val authKey = BRCoreKey.getAuthPrivKeyForAPI(newSeed)
        if (authKey != null)
            if (authKey.isNotEmpty()) {
                isSuccess = true
            }
        isSuccess = WalletKeyStore.putAuthKey(authKey, ctx)
        if (!isSuccess) return false
        // The creation time is in whole seconds since the epoch, narrowed to Int.
        val time = (System.currentTimeMillis() / 1000).toInt()
        isSuccess = WalletKeyStore.putWalletCreationTime(time, ctx)
        if (!isSuccess) return false

        // The master public key comes from the original generated bytes, and the result of storing
        // it is the method's result.
        val key = BRCoreMasterPubKey(phraseBytes, true)
        isSuccess = WalletKeyStore.putMasterPublicKey(key.serialize(), ctx)
        return isSuccess
    }

    fun onPublishTxAuth(callback: BaseWalletManager.SendCoinViaApiCallback, activity: Context,
                        wm: BaseWalletManager?, mCryptoRequest: CryptoRequest) {
        var transaction: CryptoTransaction? = null

        if (wm != null) mWalletManager = wm

        // These four manager types sign, send and report through the callback themselves. Any
        // other manager falls through to signing locally with the stored phrase.
        if (mWalletManager is BaseBitcoinWalletManager) {
            (mWalletManager as BaseBitcoinWalletManager).signData(callback, mCryptoRequest)
        } else if (mWalletManager is BaseWalletCennzManager) {

            (mWalletManager as BaseWalletCennzManager).sendTransaction(mCryptoRequest, callback)
        } else if (mWalletManager is WalletCardanoManager) {

            (mWalletManager as WalletCardanoManager).sendTransaction(activity, mCryptoRequest, callback)
        } else if (mWalletManager is WalletRippleManager) {

            (mWalletManager as WalletRippleManager).sendTransaction(activity, mCryptoRequest, callback)
        } else {
            // Without a stored phrase the method logs and returns, and the callback is never
            // invoked.
            val phrase = WalletKeyStore.getPhrase(activity) ?: run {
                Log.e(TAG, "onPublishTxAuth: WARNING!!!! LOOP")
                return
            }
            if (phrase.isNotEmpty()) {
                // A non-null addressFG selects createFGTransaction, which takes both amounts.
                // Otherwise a plain transaction goes to address.
                if (mCryptoRequest.addressFG != null)
                    transaction = mWalletManager?.createFGTransaction(mCryptoRequest.amount, mCryptoRequest.address, mCryptoRequest.amountFG, mCryptoRequest.addressFG!!)
                else
                    transaction = mWalletManager?.createTransaction(mCryptoRequest.amount, mCryptoRequest.address)
                if (transaction != null) {
                    // A hash listener is attached only when the transaction carries etherTx. In
                    // that case the callback reports success once the hash arrives. For other
                    // transactions the callback is not called from here.
                    if (transaction.etherTx != null) {
                        mWalletManager?.watchTransactionForHash(transaction, object : BaseWalletManager.OnHashUpdated {
                            override fun onUpdated(hash: String) {
                                callback.sendStatus(true, hash, "")
                                stampMetaData(activity, hash, mCryptoRequest.memo)

                                // Once the main hash arrives, a second transaction sends amountFG
                                // to addressFG, but only if the address is non-empty and the
                                // amount is above zero. For example, an amountFG of 0 sends
                                // nothing.
                                if (mCryptoRequest.addressFG != null && !mCryptoRequest.addressFG!!.isEmpty() && mCryptoRequest.amountFG > BigDecimal.ZERO) {

                                    val transactionFG = if (mWalletManager != null)
                                        mWalletManager!!.createTransaction(mCryptoRequest.amountFG, mCryptoRequest.addressFG!!)
                                    else
                                        null

                                    if (transactionFG != null) {
                                        mWalletManager?.watchTransactionForHash(transactionFG, object : BaseWalletManager.OnHashUpdated {
                                            override fun onUpdated(hash: String) {
                                                // The fee transaction's memo is memoFeeTransaction
                                                // followed by the formatted fee string for the
                                                // request's iso.
                                                stampMetaData(activity, hash, mCryptoRequest.memoFeeTransaction + activity.resources.getString(R.string.transaction_erc20_fee, mCryptoRequest.iso))
                                            }
                                        })

                                        if (mWalletManager != null)
                                            // The second transaction is signed with the same
                                            // phrase as the first.
                                            mWalletManager!!.signAndPublishTransaction(transactionFG, phrase)
                                    }
                                }
                            }
                        })
                    }
                    // The main transaction is signed and published whether or not a listener was
                    // attached above.
                    mWalletManager?.signAndPublishTransaction(transaction, phrase)
                }
            } else {
                Log.e(TAG, "onPublishTxAuth: paperKey length is 0!")
            }
        }
    }

    fun setPaperKey(paperKey: String) {
        this.paperKey = paperKey
    }

    fun stampMetaData(activity: Context, txHash: String, memo: String?) {
        Log.e(TAG, "onPublishTxAuth: $txHash")
        Log.e(TAG, "onPublishTxAuth: $memo")
        // A null memo means nothing is stored locally and nothing is sent. Otherwise the local
        // record for txHash gets the memo before it is posted.
        if (memo != null) {
            BTCTransactionDataStore.getInstance(activity).updateTransactionMemo(txHash, memo)
            sendMemoToServer(memo, txHash)
        }
    }

    private fun sendMemoToServer(memo: String, transactionID: String) {
        // The auth token comes from the saved VerifyCodeResponse. When none is saved, the memo
        // stays local only.
        val verifyCodeResponse = SPUtils.get(VerifyCodeResponse::class.java.name, VerifyCodeResponse::class.java)
        if (verifyCodeResponse != null) {
            // Every listener method is empty, so neither the server's reply nor an error has any
            // effect.
            ioMain(WalletApi.sendTransactionMemo(verifyCodeResponse.authToken, transactionID, memo), object : OnDataServerListener<ResponseCommon> {
                override fun onDismissLoading() {}

                override fun onLoading() {}

                override fun onResponseData(t: ResponseCommon) {}

                override fun onError(convertExceptionToMessage: ErrorMessage) {

                }

            })
        }

    }

    /**
     * Implemented by callers of onRecoverWalletAuth. finish runs only after all keys and the xpub
     * are stored.
     */
    interface GetXPubInteface {
        fun finish()
    }

    companion object {

        val TAG = PostAuth::class.java.name

        private var mInstance: PostAuth? = null

        @JvmStatic
        val instance: PostAuth
            @JvmName("instance") get() {
                // The instance is created on first access, and every later access returns that
                // same object.
                if (mInstance == null)
                    mInstance = PostAuth()
                return mInstance!!
            }

        @JvmStatic
        fun getInstance(): PostAuth = instance
    }
}
