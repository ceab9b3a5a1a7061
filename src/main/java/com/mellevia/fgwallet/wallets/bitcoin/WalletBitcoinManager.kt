/*
 * Keeps one Bitcoin wallet manager, built from the stored master public key, and tracks its
 * balance and receive addresses through network calls. Building it starts background work: a
 * balance fetch, a 10-second polling timer that repeats that fetch, and a transaction-history
 * query. The balance is the sum of final_balance values from the balance API. It is cached and
 * then passed to onBalanceChanged. Receive addresses are derived at the server-reported used index
 * plus a local offset. lockGenerate blocks derivation while getUsedIndex has a request pending.
 */
package com.mellevia.fgwallet.wallets.bitcoin

import android.content.Context
import android.util.Log
import com.breadwallet.core.BRCoreChainParams
import com.breadwallet.core.BRCoreMasterPubKey
import com.google.gson.JsonObject
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.domain.bitcoin_service.BitcoinApi
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.model.bitcoin.BitcoinHistory
import com.mellevia.fgwallet.security.WalletKeyStore
import com.mellevia.fgwallet.threads.BRExecutor
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.utils.ToastUtil
import com.mellevia.fgwallet.utils.Utils
import com.mellevia.fgwallet.wallets.GetFeeCallback
import com.mellevia.fgwallet.wallets.model.EstimateFeeModel
import java.math.BigDecimal
import java.util.Timer
import java.util.TimerTask

/**
 * The constructor is private, so instances come only from getInstance, which fills in the chain
 * parameters and the earliest peer time.
 */
class WalletBitcoinManager private constructor(
        context: Context, masterPubKey: BRCoreMasterPubKey, chainParams: BRCoreChainParams, earliestPeerTime: Double) : BaseBitcoinWalletManager(context, masterPubKey, chainParams, earliestPeerTime) {

    /**
     * getUsedIndex passes the index it reads from the server to currentAddressIndex.
     */
    interface GapKeyExtension{
        fun currentAddressIndex(currentIndex:Int)
        fun grapCallback(gapAddress: String)
    }

    /**
     * This runs on a background executor, so the constructor returns before any of these network
     * calls finish.
     */
    init {
        BRExecutor.getInstance().forLightWeightBackgroundTasks().execute {
            getBalance(context)
            startTimer(context)
            getAddressIndexValid(context)
        }
    }

    companion object {

        internal val TAG = WalletBitcoinManager::class.java.name

        private var mInstance: WalletBitcoinManager? = null

        fun getISO(): String {
            return ISO
        }

        /**
         * Synchronized, so concurrent first calls create only one instance. It returns null while
         * no master public key is stored, and mInstance stays null in that case, so a later call
         * tries again. The instance uses mainnet parameters and takes the wallet creation time as
         * its earliest peer time.
         */
        @Synchronized
        fun getInstance(context: Context): WalletBitcoinManager? {
            if (mInstance == null) {
                val rawPubKey = WalletKeyStore.getMasterPublicKey(context)
                Log.e("public_key", "get rawPubKey " + "" + rawPubKey)
                if (Utils.isNullOrEmpty(rawPubKey)) {
                    Log.e(TAG, "getInstance: rawPubKey is null")
                    return null
                }
                val pubKey = BRCoreMasterPubKey(rawPubKey, false)
                Log.e("public_key", "get pubKey " + "" + pubKey)
                val earliestKeyTime = WalletKeyStore.getWalletCreationTime(context)

                mInstance = WalletBitcoinManager(context, pubKey, BRCoreChainParams.mainnetChainParams!!, earliestKeyTime.toDouble())
            }
            return mInstance
        }

        private val ISO = "BTC"
    }

    /**
     * This becomes true only after a successful history response. Until then, every
     * getUnuseAddress call starts a new fetch.
     */
    private var checkServerIndex:Boolean=false
    /**
     * Holds the account_index of the first address in the history response. It is 0 until a
     * response arrives.
     */
    private var currentUseAddressIndex=0

    /**
     * Set while a getUsedIndex request is pending and cleared when it succeeds or fails.
     */
    private var lockGenerate:Boolean = false
    // offset from the last used server index for locally generated addresses
    private var timeAddressIndexGenerate:Int = 0

    override fun estimateFee(estimateFeeData: EstimateFeeModel, callback: GetFeeCallback) {
        getMaxFee(object : BaseBitcoinWalletManager.MaxMinerFeeCallback{
            override fun maxFee(fee: BigDecimal) {
                try {
                    callback.rawFee(fee, null)
                } catch (e: NumberFormatException) {
                    callback.rawFee(BigDecimal.ZERO, null)
                }
            }
        },
                if (estimateFeeData.hasFGWalletFee) 3 else 2, BigDecimal(estimateFeeData.minerFeeSelect.toString()))
    }

    override val tag: String
        get() = TAG

    override fun getIso(): String {
        return ISO
    }

    private var timer: Timer? = null
    private var timerTask: TimerTask? = null


    /**
     * Does nothing when either the address or the gap list is null. Request errors are only
     * logged, and the timer calls this again later.
     */
    fun getBalance(context: Context){
        Log.d(TAG, "getBalance")
        getExtendAddress(object : ExtendAddress {
            override fun extendAddress(address: String?, addressGapList: ArrayList<String>?) {
                if (address!=null&&addressGapList!=null) {
                    ioMain(BitcoinApi.getBitcoinBlance(address), object : OnDataServerListener<JsonObject> {
                        override fun onLoading() {
                        }


                        override fun onDismissLoading() {
                        }

                        override fun onResponseData(t: JsonObject) {
                            addressGapList.add(SPUtils.getString(context, "SP_KEY_X_PUB")!!)
                            var balanceTotal = 0L
                            for (item in t.keySet()) {
                                if (t.get(item)!=null){
                                    // Adds final_balance from every non-null entry. For example,
                                    // entries of 1000 and 2500 give 3500.
                                    balanceTotal+=t.get(item).asJsonObject.get("final_balance").toString().toLong()
                                }
                            }
                            // The balance is cached under the ISO code before listeners hear of
                            // it.
                            SPUtils.putCachedBalance(context, getIso(), BigDecimal.valueOf(balanceTotal))
                            onBalanceChanged(BigDecimal.valueOf(balanceTotal));
                            Log.d(TAG, "balanceTotal: "+ balanceTotal);
                        }

                        override fun onError(convertExceptionToMessage: ErrorMessage) {
                            Log.e(TAG, convertExceptionToMessage.message.toString());
                        }
                    })

                }
            }

        })
    }

    /**
     * Each call replaces timerTask, but only the call that creates the timer schedules a task. The
     * first run comes after 1 s, then one every 10 s.
     */
    fun startTimer(context: Context) {
        timerTask = object : TimerTask() {
            override fun run() {
                getBalance(context)
            }
        }
        if (timer == null) {
            timer = Timer()
            timer!!.schedule(timerTask, 1000, 10000)
        }

    }

    /**
     * Worked example with a used index of 5 and an offset of 0: this derives index 5 and the
     * offset becomes 1, so the next call derives 6. After the call at offset 10, the offset
     * becomes 11, which is over 10, so it resets to 0 and the used index is refreshed.
     * getUsedIndex sets lockGenerate before returning, so a call made before the first successful
     * fetch shows the toast unless the response has already arrived.
     */
    fun getUnuseAddress(callback:CoinAddressUnuse){
        if (!checkServerIndex){
            getUsedIndex()
        }
        if (!lockGenerate){
            // Addresses always come from account 0, and the callback reports the same account and
            // index.
            val receiveAddress = getDerivedAddress(0, currentUseAddressIndex + timeAddressIndexGenerate)
            Log.e("adresss", receiveAddress)
            callback.coinAddress(receiveAddress,0, currentUseAddressIndex + timeAddressIndexGenerate)
            timeAddressIndexGenerate++
            if (timeAddressIndexGenerate> 10){
                timeAddressIndexGenerate = 0
                getUsedIndex()
            }
        }else{
            // Shown while a history request is pending.
            ToastUtil.toast(context!!.getString(R.string.loading_coin_market))
        }
    }
    /**
     * On error only the lock is released and checkServerIndex stays false, so the next
     * getUnuseAddress call fetches again. The optional callback is notified only on success.
     */
    fun getUsedIndex(callback: GapKeyExtension? = null){
        lockGenerate = true
        val pubXkey = SPUtils.getString(context!!, "SP_KEY_X_PUB")
        ioMain(BitcoinApi.getBitcoinTransactionHistory(pubXkey!!, 0, 40), object : OnDataServerListener<BitcoinHistory> {
            override fun onError(convertExceptionToMessage: ErrorMessage) {
                lockGenerate = false
            }

            override fun onResponseData(t: BitcoinHistory) {
                currentUseAddressIndex = t.addresses.get(0).account_index.toInt()
                callback?.currentAddressIndex(currentUseAddressIndex)
                lockGenerate = false
                checkServerIndex=true
            }

            override fun onLoading() {
            }

            override fun onDismissLoading() {
            }
        })
    }

    interface CoinAddressUnuse {
        fun coinAddress(address: String, account: Int, index: Int)
    }

    fun getAddressIndexValid(app: Context){
        val pubXkey = SPUtils.getString(app, "SP_KEY_X_PUB")
        ioMain(BitcoinApi.getBitcoinTransactionHistory(pubXkey!!, 0, 40), object : OnDataServerListener<BitcoinHistory> {
            override fun onError(convertExceptionToMessage: ErrorMessage) {
                Log.e("history", "error")
            }

            override fun onResponseData(t: BitcoinHistory) {
                val accountIndex = t.addresses.get(0).account_index
            }

            override fun onLoading() {
            }

            override fun onDismissLoading() {
            }
        })
    }

}
