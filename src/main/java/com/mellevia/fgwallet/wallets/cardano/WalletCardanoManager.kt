/*
 * Manages a Cardano (ADA) wallet behind the shared BaseWalletManager interface, handing chain work
 * to CoinsManager and address-use lookups to Gada. The one instance from getInstance saves the
 * first derived address as the receive address and starts a timer that polls the balance every ten
 * seconds. Each successful poll caches the amount scaled by 1,000,000 through setCachedBalance,
 * then passes the unscaled amount to the shared WalletManagerHelper listeners. The fiat and crypto
 * conversions read that scaled cache back and divide by the same factor. Fee estimates, sends and
 * transaction history are asynchronous and answer through the caller's callback once CoinsManager
 * reports.
 */
package com.mellevia.fgwallet.wallets.cardano

import android.content.Context
import android.util.Log
import com.breadwallet.core.ethereum.BREthereumAmount
import com.google.gson.JsonObject
import com.mellevia.fgwallet.model.CryptoAddress
import com.mellevia.fgwallet.model.CryptoRequest
import com.mellevia.fgwallet.model.CryptoTransaction
import com.mellevia.fgwallet.model.CurrencyEntity
import com.mellevia.fgwallet.model.MemoData
import com.mellevia.fgwallet.model.TransactionHistory
import com.mellevia.fgwallet.platform.WalletApp
import com.mellevia.fgwallet.sqlite.BTCTransactionDataStore
import com.mellevia.fgwallet.sqlite.RatesDataSource
import com.mellevia.fgwallet.utils.AppConstants
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.utils.Utils
import com.mellevia.fgwallet.wallets.BaseWalletManager
import com.mellevia.fgwallet.wallets.GetFeeCallback
import com.mellevia.fgwallet.wallets.OnBalanceChangedListener
import com.mellevia.fgwallet.wallets.SyncListener
import com.mellevia.fgwallet.wallets.TransactionCallback
import com.mellevia.fgwallet.wallets.WalletManagerHelper
import com.mellevia.fgwallet.wallets.bitcoin.OnTxListModified
import com.mellevia.fgwallet.wallets.model.EstimateFeeModel
import com.obterix.cryptowallet.coinkits.BalanceHandle
import com.obterix.cryptowallet.coinkits.CoinsManager
import com.obterix.cryptowallet.coinkits.EstimateFeeHandle
import com.obterix.cryptowallet.coinkits.SendCoinHandle
import com.obterix.cryptowallet.coinkits.TransactionsHandle
import com.obterix.cryptowallet.coinkits.TransationData
import com.obterix.cryptowallet.coinkits.cardano.model.CarAddress
import com.obterix.cryptowallet.coinkits.cardano.networking.ADAAddressUsedHandle
import com.obterix.cryptowallet.coinkits.cardano.networking.Gada
import com.obterix.cryptowallet.coinkits.hdwallet.bip32.ACTCoin
import com.obterix.cryptowallet.coinkits.hdwallet.bip32.ACTNetwork
import com.obterix.cryptowallet.coinkits.hdwallet.bip44.ACTAddress
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Random
import java.util.Timer
import java.util.TimerTask

/**
 * The constructor is private, so instances come from getInstance. Constructing one starts the
 * balance-polling timer, so networkADA is assigned in init before startTimer runs.
 */
class WalletCardanoManager private constructor(view: Context) : BaseWalletManager {
    interface UnusedAddressCallback {
        fun unUsedAddress(address: String?)
    }

    /**
     * Network for ACTCoin.Cardano, resolved once at construction. estimateFee dereferences it with
     * !! and throws if it is null, while sendTransaction skips the send when it is null.
     */
    var networkADA: ACTNetwork? = null

    /**
     * Stays null until the first startTimer call. The non-null check there keeps one schedule per
     * instance.
     */
    private var timer: Timer? = null
    init {
        networkADA = CoinsManager.shared.currentNetwork(
            ACTCoin.Cardano
        )
        startTimer(view)
    }

    /**
     * The task calls getBalance 1000 ms after scheduling and then every 10000 ms on the Timer's
     * own thread, holding the given context for as long as the timer lives. Later calls stop at
     * the guard and schedule nothing new.
     */
    fun startTimer(context: Context) {
        timerTask = object : TimerTask() {
            override fun run() {
                getBalance(context)
            }
        }

        if(timer != null) return
        timer = Timer()
        timer!!.schedule(timerTask, 1000, 10000)
    }

    /**
     * Nothing is returned. The result arrives later in the BalanceHandle, which caches and
     * broadcasts it.
     */
    fun getBalance(context: Context) {
        CoinsManager.shared.getBalance(ACTCoin.Cardano,object : BalanceHandle {
            // A failed fetch is skipped, so only a successfully reported value is cached and broadcast.
            override fun completionHandler(balance: Double, success: Boolean) {
                if (!success) return
                // Building from toString keeps the decimal form, so 2.5 becomes exactly 2.5 rather
                // than a long binary expansion. The cache then stores 2500000, while listeners
                // below still receive 2.5.
                setCachedBalance(context, BigDecimal(balance.toString()))
                Log.e("adaBalance", "adabalance = $balance",)
                onBalanceChanged(BigDecimal(balance.toString()))
            }
        })
    }

    /**
     * A lateinit property with no initializer, so declaring it after init does not overwrite the
     * task that startTimer assigned during construction.
     */
    private lateinit var timerTask : TimerTask

    /**
     * The string form of the same 1,000,000 factor held in ADACoin.
     */
    override fun getDenominator(): String {
        return ADA_WEI
    }

    override fun getReceiveAddress(app: Context): CryptoAddress? {
        TODO("not implemented")
    }

    override fun createTransaction(amount: BigDecimal, address: String): CryptoTransaction? {
        TODO("not implemented")
    }

    override fun createFGTransaction(
        amount: BigDecimal,
        address: String,
        amountFG: BigDecimal,
        addressFG: String
    ): CryptoTransaction? {
        TODO("not implemented")
    }

    override fun signAndPublishTransaction(tx: CryptoTransaction, seed: ByteArray): ByteArray? {
        throw RuntimeException("stub")
    }

    override fun getRelayCount(txHash: ByteArray): Long {
        throw RuntimeException("stub")
    }

    override fun getEstimatedFee(
        amount: BigDecimal,
        address: String
    ): BigDecimal? {
        throw RuntimeException("stub")
    }

    override fun getEstimatedFee(
        amount: BigDecimal,
        address: String,
        amountFG: BigDecimal,
        addressFG: String
    ): BigDecimal? {
        return BigDecimal(2.0.toString())
    }

    /**
     * Each BigDecimal field is converted to Double before the call. The fee comes back as a
     * Double, goes through toString into a BigDecimal, and is handed to the callback together with
     * the error string.
     */
    override fun estimateFee(
        estimateFeeData: EstimateFeeModel,
        callback: GetFeeCallback
    ) {
        CoinsManager.shared.estimateFee(
            estimateFeeData.amount.toDouble(),
            estimateFeeData.address,
            estimateFeeData.minerFeeSelect.toDouble(),
            estimateFeeData.minimalFee.toDouble(),
            estimateFeeData.amountFG.toDouble(),
            networkADA!!,
            object : EstimateFeeHandle {
                override fun completionHandler(fee: Double, errStr: String) {
                    callback.rawFee(BigDecimal(fee.toString()), errStr)
                }
            }
        )
    }

    /**
     * The source is CoinsManager's first Cardano address. When there is no such address, or
     * networkADA is null, nothing is sent and the callback is never invoked. A missing FG address
     * is sent as an empty string.
     */
    fun sendTransaction(context: Context, cryptoRequest: CryptoRequest, callback: BaseWalletManager.SendCoinViaApiCallback) {

        val addressFG = cryptoRequest.addressFG.orEmpty()
        val amountFG = cryptoRequest.amountFG
        // With no network fee on the request, this falls back to Double.MIN_VALUE, the smallest
        // positive double, not a negative number.
        val minCell = cryptoRequest.adaNetworkFee?: Double.MIN_VALUE

        val swalletManager = CoinsManager.shared.firstAddress(ACTCoin.Cardano)
        swalletManager?.let {
            val actAdd = networkADA?.let { It1 ->
                ACTAddress(
                    it.rawAddressString(),
                    It1
                )
            }
            if (actAdd != null)
            CoinsManager.shared.sendCoin(
                actAdd,
                cryptoRequest.address,
                addressFG,
                cryptoRequest.amount.toDouble(),
                minCell,
                amountFG.toDouble(),
                null,
                object : SendCoinHandle {
                    override fun completionHandler(
                        transID: String,
                        success: Boolean,
                        errStr: String
                    ) {

                        Log.d("TestModule", "Send Coin: status $success transID: $transID")
                        // Success flag, transaction ID and error text are passed to the caller
                        // unchanged.
                        callback.sendStatus(success, transID, errStr)
                    }
                })
        }
    }

    override fun getSymbol(app: Context): String {
        return SYMBOL
    }

    override fun getName(): String {
        return NAME
    }

    override fun getIso(): String {
        return ISO
    }

    /**
     * Forwards to the class-wide helper, tagged with ISO "ADA" and network "CARDANO", so every
     * registered listener is notified.
     */
    override fun onBalanceChanged(balance: BigDecimal) {
        mWalletManagerHelper.onBalanceChanged(
            balance,
            iso,
            network
        )
    }

    override fun getNetwork(): String {
        return "CARDANO"
    }

    override fun getMinOutputAmountPossible(): BigDecimal? {
        TODO("not implemented")
    }

    override fun getMaxOutputAmount(app: Context): BigDecimal? {
        TODO("not implemented")
    }

    override fun getMaxAmount(app: Context): BigDecimal? {
        TODO("not implemented")
    }

    override fun getVerifyURL(): String {
        return "https://cardanoexplorer.com/tx/"
    }

    override fun rescan(view: Context)
    {

    }

    override fun containsAddress(address: String): Boolean {

        TODO("not implemented")
    }
    // In ADA, this method gets the balance from the preferences cache.
    override fun getCachedBalance(view: Context): BigDecimal {
        // The returned value is in the scaled form written by setCachedBalance, so
        // getFiatForSmallestCrypto and getCryptoForSmallestCrypto divide it by ADACoin before
        // display.
        return SPUtils.getCachedBalance(view,
            iso
        )
    }

    /**
     * Scales by 1,000,000 before storing, so a balance of 2.5 is stored as 2500000.
     */
    override fun setCachedBalance(view: Context, balance: BigDecimal) {
        SPUtils.putCachedBalance(view,
            iso,
            balance.multiply(BigDecimal.valueOf(ADACoin.toLong()))
        )
    }

    /**
     * Reads the receive address that getInstance saved. Returns an empty string when there is no
     * application context or no address has been stored.
     */
    override fun getAddress(): String {
        val app = WalletApp.appContext
        if (null == app) return ""
        val address = SPUtils.getReceiveAddress(app, iso)
        return address ?: ""
    }

    override fun isAddressValid(address: String): Boolean {
        return CarAddress.isValidAddress(address)
    }

    override fun getDerivedAddress(account: Int, addressIdx: Int): String {
        return ""
    }

    /**
     * Both a null context and a missing rate come back as zero, so callers never receive null from
     * this method.
     */
    override fun getFiatExchangeRate(app: Context?): BigDecimal? {
        if (null == app) return BigDecimal.ZERO
        var rate = getFiatForADA(app, SPUtils.getPreferredFiatIso(app))
        if (null == rate) rate = BigDecimal.ZERO
        return rate
    }

    /**
     * Looks up the ADA rate for the given fiat code. The code must be non-null, because !! throws
     * otherwise, and a missing currency row yields zero. BigDecimal(Double) keeps the exact binary
     * expansion of the stored rate.
     */
    private fun getFiatForADA(app: Context, code: String?): BigDecimal? {
        val currencyEntity = RatesDataSource.getInstance(app).getCurrencyByCode(
            app,
            iso,
            code!!
        )
        if (null == currencyEntity) return BigDecimal.ZERO
        return BigDecimal(currencyEntity.rate.toDouble())
    }

    override fun getFiatExchangeRateJPY(app: Context?): BigDecimal? {
        return getFiatForADAJPY(app)
    }

    override fun getFiatExchangeRateUSD(app: Context?): BigDecimal? {
        return getFiatForADAUSD(app)
    }

    /**
     * Uses a fixed JPY lookup rather than the preferred fiat. A null context or missing rate gives
     * zero.
     */
    private fun getFiatForADAJPY(view: Context?): BigDecimal? {
        if (null == view) return BigDecimal.ZERO
        val rate = RatesDataSource.getInstance(view).getCurrencyByCode(
            view,
            iso,
            "JPY"
        )
        return if (null == rate) BigDecimal.ZERO else {
            BigDecimal(
                rate.rate.toDouble()
            )
        }
    }

    private fun getFiatForADAUSD(view: Context?): BigDecimal? {
        return BigDecimal.ZERO
    }

    /**
     * Passes the scaled cached balance with a null entity, so the preferred fiat rate is looked
     * up. The result is then rebuilt from its Double value.
     */
    override fun getFiatBalance(app: Context?): BigDecimal? {
        if (null == app) return BigDecimal.ZERO
        val balance = getFiatForSmallestCrypto(
            app, getCachedBalance(
                app
            ), null
        )
        return BigDecimal(balance.toDouble())
    }

    override fun getMaxDecimalPlaces(view: Context): Int {
        return 8
    }

    /**
     * Converts a scaled amount to fiat. For example, 2500000 with a rate of 0.5 divides to
     * 2.50000000 and multiplies to 1.250000000.
     */
    override fun getFiatForSmallestCrypto(
        app: Context,
        amount: BigDecimal,
        ent: CurrencyEntity?
    ): BigDecimal {
        var amount = amount
        var ent = ent
        // A zero amount is returned unchanged, without any rate lookup.
        if (amount.toDouble() == 0.0) return amount

        var rate: BigDecimal
        val iso = SPUtils.getPreferredFiatIso(app)

        if (ent == null) {
            val currencyEntity = RatesDataSource.getInstance(app).getCurrencyByCode(
                app,
                getIso(),
                iso!!
            )
            // With no entity passed and no stored rate for the preferred fiat, the result is zero
            // rather than null.
            if (currencyEntity == null) return BigDecimal.ZERO
            ent = currencyEntity
        }
        rate = BigDecimal(ent.rate.toDouble())

        // Only the division is rounded, to getMaxDecimalPlaces (8) places with
        // AppConstants.ROUNDING_MODE. The multiplication by the rate is left unrounded.
        amount = amount.divide(
            BigDecimal(ADACoin),
            getMaxDecimalPlaces(app),
            AppConstants.ROUNDING_MODE
        ).multiply(rate)

        return amount
    }
    /**
     * When CoinsManager has no Cardano addresses, this returns without calling the handler at all.
     */
    fun getAddressUsed(completionHandler: ADAAddressUsedHandle) {
        var addr = CoinsManager.shared.addresses(ACTCoin.Cardano) ?: arrayOf<ACTAddress>()
        if (addr.isEmpty())
            return
        var addrs = addr.map {
            it.rawAddressString()
        }.toTypedArray()
        Gada.shared.addressUsed(addrs, completionHandler = completionHandler)
    }

    /**
     * Reports null both when there are no addresses and when the Gada lookup fails. Otherwise it
     * reports a randomly picked address, as described below.
     */
    fun getUnUsedAddress(callback: UnusedAddressCallback) {
        var addr = CoinsManager.shared.addresses(ACTCoin.Cardano) ?: arrayOf<ACTAddress>()
        var addrs = addr.map {
            it.rawAddressString()
        }.toTypedArray()

        if(addrs.isEmpty()) {
            callback.unUsedAddress(null)
            return
        }
        Gada.shared.addressUsed(addrs, completionHandler = object: ADAAddressUsedHandle {
             override fun completionHandler(addressUsed: Array<String>, err: Throwable?) {
                 if (err != null) {
                     callback.unUsedAddress(null)
                     return
                 }
                 val rand= Random()
                 var result: String? = null
                 // Makes 51 random picks from the first 50 indices at most and keeps the first
                 // address not in addressUsed; if every pick was used, the callback gets null. If
                 // the lookup reports an error, the callback gets null.
                 for (count in 0..50) {
                     // The bound is at least 1, because the empty case returned earlier. With 3
                     // addresses, indices 0 to 2 are drawn, and addresses past index 49 are never
                     // chosen.
                     val index:Int = rand.nextInt(minOf(addrs.size, 50))
                     val ele = addrs[index]
                     var included= false
                     // Linear scan of the used list. Any equal string marks the picked address as
                     // used.
                     addressUsed.forEach {
                         if(ele == it)
                             included = true
                     }
                     if(!included) {
                         result = ele
                         break
                     }
                 }
                 callback.unUsedAddress(result)
             }
         })
    }

    override fun getTxs(app: Context): Array<CryptoTransaction?> {
        TODO("not implemented")
    }

    override fun updateFee(app: Context?) {
    }

    override fun getSyncProgress(startHeight: Long): Double {
        return 0.0
    }

    override fun connect(app: Context) {
    }

    override fun disconnect(app: Context) {
    }

    override fun getConnectStatus(): Double {
        return 0.0
    }

    override fun getForkId(): Int {
        return 0
    }

    override fun refreshAddress(app: Context) {}
    override fun refreshCachedBalance(app: Context) {}
    /**
     * Requests Cardano transactions from CoinsManager with a null second argument. Each result is
     * mapped to a TransactionHistory, and the metadata map handed back is always empty.
     */
    override fun getTransactionHolders(app: Context, limit: Int, callback: TransactionCallback) {
        CoinsManager.shared.getTransactions(ACTCoin.Cardano, null, object : TransactionsHandle {
            override fun completionHandler(transations:Array<TransationData>?, moreParam: JsonObject?, errStr:String) {
                val transactionMetadata = HashMap<String, String>()
                // A null or empty result still calls the callback, with an empty list, so callers
                // are always answered on this path.
                if (transations == null || transations.isEmpty()) {
                    callback.transactionData(
                        ArrayList<TransactionHistory>(0),
                        transactionMetadata
                    )
                    return
                }
                val txItems =
                    mutableListOf<TransactionHistory>()
                transations.forEach { tx ->

                    val from = arrayListOf<String>()
                    val to = arrayListOf<String>()
                    from.add(tx.fromAddress)
                    to.add(tx.toAddress)

                    // received is the inverse of isSend, and the date goes from milliseconds to
                    // seconds. Fee and amount are scaled by 1,000,000, so a fee of 0.17 becomes
                    // 170000. The hash bytes are the ID's UTF-8 bytes, or null for an empty ID,
                    // and the memo is read from BTCTransactionDataStore by that ID.
                    txItems.add(
                        TransactionHistory(
                            tx,
                            !tx.isSend,
                            tx.date.time / 1000,
                            0,
                            if (Utils.isNullOrEmpty(tx.ID)) null else tx.ID.toByteArray(),
                            tx.ID,
                            BigDecimal(tx.fee.toString()).multiply(
                                BigDecimal.valueOf(
                                    ADACoin.toLong()
                                )
                            ),
                            to,
                            from,
                            null,
                            0,
                            BigDecimal(tx.amount.toString()).multiply(
                                BigDecimal.valueOf(
                                    ADACoin.toLong()
                                )
                            ),
                            true,
                            iso,
                            BTCTransactionDataStore.getInstance(app)
                                .getTransactionMemo(tx.ID),
                            MemoData(null, null)
                        )
                    )
                }

                callback.transactionData(txItems, transactionMetadata)
                Log.d("TestModule", "Transactions Numbers: " + transations.size)
            }
        })
    }
    override fun wipeData(app: Context) {}
    override fun addSyncListener(listener: SyncListener) {}
    override fun removeSyncListener(listener: SyncListener) {}
    override fun getUnit(): BREthereumAmount.Unit? {
        throw RuntimeException("stub")
    }

    /**
     * The inverse of the cache scaling: 2500000 becomes 2.50000000, at 8 places with
     * AppConstants.ROUNDING_MODE. A null amount gives zero, and a zero amount is returned as is.
     */
    override fun getCryptoForSmallestCrypto(
        app: Context,
        amount: BigDecimal?,
        roundMode: Int
    ): BigDecimal? {
        if (null == amount) return BigDecimal.ZERO
        if (amount.toDouble() == 0.0) return amount
        return amount.divide(BigDecimal(ADACoin), 8, AppConstants.ROUNDING_MODE)
    }

    override fun getMinOutputAmount(app: Context): BigDecimal? {
        TODO("not implemented")
    }

    /**
     * Listeners live on the companion's helper, so they are shared by the whole class rather than
     * held per instance.
     */
    override fun addBalanceChangedListener(listener: OnBalanceChangedListener) {
        mWalletManagerHelper.addBalanceChangedListener(listener)
    }

    override fun removeBalanceChangedListener(listener: OnBalanceChangedListener) {
        mWalletManagerHelper.removeBalanceChangedListener(listener)
    }
    override fun addTxListModifiedListener(listener: OnTxListModified) {}

    override fun watchTransactionForHash(tx: CryptoTransaction,listener : BaseWalletManager.OnHashUpdated) {}


     /**
      * ADA_WEI and ADACoin hold the same 1,000,000 scaling factor, one as a string and one as an
      * Int.
      */
     companion object {
        private const val NAME = "Cardano"
        private const val SYMBOL = "Cardano"
        const val ISO = "ADA"
        const val ADA_WEI = "1000000"
        private var mInstance: WalletCardanoManager? = null
        val mWalletManagerHelper = WalletManagerHelper()
        val ADACoin = 1000000
         const val ADACOIN_SYMBOL = "ADA"

         /**
          * Synchronized on the companion, so concurrent first calls create only one manager, and
          * with it only one polling timer.
          */
         @Synchronized
        fun getInstance(app: Context) : WalletCardanoManager? {

            // The instance is stored before the address lookup, so a null return here still leaves
            // it set; later calls return it and store the receive address once one exists.
            if (mInstance == null) {
                mInstance = WalletCardanoManager(app)
                val userAddress = CoinsManager.shared.firstAddress(ACTCoin.Cardano)
                    ?: return null
                val address = userAddress.rawAddressString()
                SPUtils.putReceiveAddress(
                    app,address,
                    ISO
                )
            } else if (SPUtils.getReceiveAddress(app, ISO).isNullOrEmpty()) {
                // Refills the stored receive address only when it is missing or empty. If
                // CoinsManager still has no address, nothing is written.
                CoinsManager.shared.firstAddress(ACTCoin.Cardano)?.let {
                    SPUtils.putReceiveAddress(app, it.rawAddressString(), ISO)
                }
            }
            return mInstance
        }
    }
}
