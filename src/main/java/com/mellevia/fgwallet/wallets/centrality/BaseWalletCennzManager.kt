/*
 * Connects the wallet's manager interface to the CENNZnet chain through the shared
 * CentralityNetwork client. The first getInstance call builds a singleton whose constructor starts
 * a background balance poll. It then derives a Centrality seed and asks the network for the public
 * address, which is later stored in preferences under NAME. getAddress reads that stored value,
 * and balance polling, history loading and sending all use it, so they return early or send empty
 * results until the asynchronous lookup has stored it. Balances arrive in smallest units of 10000
 * per coin and are cached in preferences under a key built from iso and name; listeners hear about
 * them through the one helper in the companion object. Fiat values divide by UNIT and multiply by
 * a rate from RatesDataSource, and fees are always the fixed Centrality default.
 */
package com.mellevia.fgwallet.wallets.centrality

import android.content.Context
import android.util.Log

import com.breadwallet.core.ethereum.BREthereumAmount
import com.mellevia.fgwallet.extension.toHexString
import com.mellevia.fgwallet.model.BlockchainNetwork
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
import com.obterix.cryptowallet.coinkits.CoinsManager
import com.obterix.cryptowallet.coinkits.centrality.model.CennzAddress
import com.obterix.cryptowallet.coinkits.centrality.model.CennzTransfer
import com.obterix.cryptowallet.coinkits.centrality.model.ExtrinsicBase
import com.obterix.cryptowallet.coinkits.centrality.networking.CennzGetAddressHandle
import com.obterix.cryptowallet.coinkits.centrality.networking.CennzGetBalanceHandle
import com.obterix.cryptowallet.coinkits.centrality.networking.CennzGetTransactionsHandle
import com.obterix.cryptowallet.coinkits.centrality.networking.CennzSendHandle
import com.obterix.cryptowallet.coinkits.centrality.networking.CentralityNetwork
import com.obterix.cryptowallet.coinkits.centrality.networking.toHexWithPrefix
import com.obterix.cryptowallet.coinkits.hdwallet.bip32.ACTCoin
import com.obterix.cryptowallet.coinkits.hdwallet.bip32.ACTNetwork

import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

/**
 * Each construction starts its own polling timer in init. Creating an instance directly rather
 * than through getInstance therefore adds another poller bound to the given context.
 */
open class BaseWalletCennzManager(context: Context) : BaseWalletManager {
    /**
     * timerTask is replaced on every startTimer call, while timer stays null only until the first
     * schedule and then blocks a second Timer.
     */
    private var timerTask: TimerTask? = null
    private var timer: Timer? = null

    init {
        startTimer(context)
    }

    companion object {
        private const val NAME = "CENNZnet"
        internal const val TAG = "BaseWalletCennzManager"
        const val CPAY_SYMBOL = "CPAY"
        const val CENNZ_SYMBOL = "CENNZ"
        /**
         * BASE_UNIT is the string denominator and the divisor for the stored display balance, and
         * UNIT is the same scale as an Int. Both are 10^4, which matches the 4 decimal places from
         * getMaxDecimalPlaces.
         */
        const val BASE_UNIT = "10000"
        const val UNIT = 10000 // 1.0000
        private var mInstance: BaseWalletCennzManager? = null

        /**
         * Because it sits in the companion, every instance, subclasses included, shares one
         * listener list. onBalanceChanged passes iso and network to it with each new balance.
         */
        val mWalletManagerHelper: WalletManagerHelper = WalletManagerHelper()
        /**
         * Synchronized on the companion, so concurrent first calls create only one instance. Later
         * calls return that instance and ignore their context.
         */
        @Synchronized
        fun getInstance(context: Context): BaseWalletCennzManager {
            if (mInstance == null) {
                // The instance, and so its timer, exists before the address lookup is issued.
                // Polls that run before the callback stores the address see "" and skip.
                mInstance = BaseWalletCennzManager(context)
                // Derive the Centrality seed and resolve its public address
                val hdWallet = CoinsManager.getShared().getHDWallet()
                val seed = hdWallet?.calculateSeed(ACTNetwork(ACTCoin.Centrality, false))
                SPUtils.saveString(context, "cennz_private_key", "0x" + seed?.toHexString())
                if (seed != null) {
                    CentralityNetwork.getShared().getPublicAddress(seed.toHexWithPrefix(), object : CennzGetAddressHandle{
                        override fun completionHandler(address: CennzAddress, error: String?) {
                            address?.let {
                                Log.e(TAG, "Cennz address: ${it.address}")
                                // Stored under NAME, the same key getAddress reads from.
                                SPUtils.putReceiveAddress(context, it.address, NAME)
                            }
                        }
                    })
                }
            }
            return mInstance!!
        }
    }

    /**
     * This asset id is passed to the balance, history and send requests, so a subclass that
     * overrides it reuses all the network code for another asset.
     */
    open fun getAssetId(): Int {
        return 1
    }

    override fun getVerifyURL(): String {
        return "https://uncoverexplorer.com/extrinsic/"
    }

    override fun getDenominator(): String {
        return BASE_UNIT
    }

    override fun addTxListModifiedListener(list: OnTxListModified) {

    }

    override fun removeBalanceChangedListener(list: OnBalanceChangedListener) {
        return mWalletManagerHelper.removeBalanceChangedListener(list)
    }

    override fun connect(app: Context) {

    }

    override fun disconnect(app: Context) {

    }

    override fun getConnectStatus(): Double {
        return 0.0
    }

    override fun getSyncProgress(startHeight: Long): Double {
        return 0.0
    }

    override fun getUnit(): BREthereumAmount.Unit {
        throw RuntimeException("stub")
    }

    override fun getForkId(): Int {
        return 0
    }

    override fun containsAddress(address: String): Boolean {
        throw RuntimeException("stub")
    }

    override fun refreshAddress(app: Context) {

    }

    override fun getReceiveAddress(app: Context): CryptoAddress {
        throw RuntimeException("stub")
    }

    override fun getAddress(): String {
        // With no application context the result is "", which getBalance and getTransactionHolders
        // treat as having no address.
        val context = WalletApp.appContext ?: return ""
        var addr = SPUtils.getReceiveAddress(context, NAME)
        // Each call copies the stored receive address to the "cennz_address" preference before
        // returning it.
        addr?.let {
            SPUtils.saveString(context, "cennz_address", it)
        }
        addr = SPUtils.getReceiveAddress(context, NAME)
        return addr ?: ""
    }

    override fun getDerivedAddress(account: Int, chain: Int): String {
        return ""
    }

    override fun isAddressValid(address: String): Boolean {
        return CennzAddress(address).checkValid()
    }

    override fun getMaxOutputAmount(app: Context): BigDecimal {
        throw RuntimeException("stub")

    }

    override fun estimateFee(estimateFeeData: EstimateFeeModel, callback: GetFeeCallback) {
        // Neither estimateFeeData nor the amount affects the result, and the second callback
        // argument is always empty.
        callback.rawFee(BigDecimal(ACTCoin.Centrality.feeDefault().toString()), "")
    }

    override fun getEstimatedFee(amount: BigDecimal, address: String): BigDecimal {
        return BigDecimal(ACTCoin.Centrality.feeDefault().toString())
    }

    override fun getEstimatedFee(
        amount: BigDecimal,
        address: String,
        amountFG: BigDecimal,
        addressFG: String
    ): BigDecimal {
        return BigDecimal(ACTCoin.Centrality.feeDefault().toString())
    }

    override fun getRelayCount(txHash: ByteArray): Long {
        throw RuntimeException("stub")
    }

    override fun updateFee(app: Context?) {

    }

    override fun signAndPublishTransaction(tx: CryptoTransaction, seed: ByteArray): ByteArray {
        TODO("Not yet implemented")

    }

    override fun getMinOutputAmount(app: Context): BigDecimal {
        throw RuntimeException("stub")
    }

    override fun getMinOutputAmountPossible(): BigDecimal {
        throw RuntimeException("stub")
    }

    override fun getMaxAmount(app: Context): BigDecimal {
        throw RuntimeException("stub")
    }

    override fun getIso(): String {
        return CENNZ_SYMBOL
    }

    override fun getName(): String {
        return NAME
    }

    override fun getSymbol(app: Context): String {
        return CENNZ_SYMBOL
    }

    override fun getMaxDecimalPlaces(app: Context): Int {
        // Four places, because one coin is 10000 smallest units.
        return 4
    }

    override fun getCryptoForSmallestCrypto(
        app: Context,
        amount: BigDecimal?,
        roundMode: Int
    ): BigDecimal {
        // roundMode is not used and AppConstants.ROUNDING_MODE applies instead. A null amount
        // gives zero, and a zero amount is returned unchanged with its own scale.
        if (amount == null) {
            return BigDecimal.ZERO
        }
        return if (amount.toDouble() == 0.0) {
            amount
        } else amount.divide(UNIT.toBigDecimal(), 4, AppConstants.ROUNDING_MODE)
    }

    override fun getFiatExchangeRate(app: Context?): BigDecimal {
        if (app == null) return BigDecimal.ZERO

        // The preferred fiat ISO must be non-null, because the !! below throws otherwise. A
        // missing rate row yields zero.
        val currentIso = SPUtils.getPreferredFiatIso(app)
        val ent = RatesDataSource.getInstance(app).getCurrencyByCode(app, iso, currentIso!!)
            ?: return BigDecimal.ZERO
        return BigDecimal(ent.rate.toDouble())
    }

    override fun getFiatExchangeRateJPY(app: Context?): BigDecimal {
        app ?: return BigDecimal.ZERO
        // Always looks up the JPY rate, whatever the user's preferred fiat currency is.
        val ent = RatesDataSource.getInstance(app).getCurrencyByCode(app, iso, "JPY")
            ?: return BigDecimal.ZERO
        return BigDecimal(ent.rate.toDouble())
    }

    override fun getFiatExchangeRateUSD(app: Context?): BigDecimal {
        return BigDecimal.ZERO
    }

    override fun getFiatBalance(app: Context?): BigDecimal {
        if (app == null) {
            return BigDecimal.ZERO
        }
        // Uses the last balance a successful poll cached, so it can lag the chain by one polling
        // interval.
        val balance = getCachedBalance(app)
        val fiatAmount = getFiatForSmallestCrypto(app, balance, null)
        return BigDecimal(fiatAmount.toDouble())
    }

    override fun getFiatForSmallestCrypto(
        app: Context,
        amount: BigDecimal,
        ent: CurrencyEntity?
    ): BigDecimal {
        // Zero returns before any rate lookup, so it works even when no rate is stored.
        if (amount.toDouble() == 0.0) {
            return amount
        }
        val currentIso = SPUtils.getPreferredFiatIso(app)
        // A CurrencyEntity from the caller takes precedence over the lookup by preferred ISO.
        val ratent = ent ?: RatesDataSource.getInstance(app).getCurrencyByCode(app, iso, currentIso!!)
        ?: return BigDecimal.ZERO

        // Converts to whole coins first and then applies the rate. For example, 25000 units at
        // rate 2 gives 2.5000 × 2 = 5.0000.
        return amount.divide(
            UNIT.toBigDecimal(),
            getMaxDecimalPlaces(app),
            AppConstants.ROUNDING_MODE
        ).multiply(
            BigDecimal(ratent.rate.toDouble())
        )
    }

    override fun getTxs(app: Context): Array<CryptoTransaction> {
        TODO("Not yet implemented")
    }

    override fun getCachedBalance(app: Context): BigDecimal {
        // For this class the key is "CENNZ_CENNZnet". setCachedBalance writes the same key, so iso
        // and name must stay stable for cached values to be found.
        return SPUtils.getCachedBalance(app, "${iso}_$name")
    }

    override fun setCachedBalance(app: Context, balance: BigDecimal) {
        SPUtils.putCachedBalance(app, "${iso}_$name", balance)
    }

    override fun refreshCachedBalance(app: Context) {

    }

    override fun createTransaction(amount: BigDecimal, address: String): CryptoTransaction {
        throw RuntimeException("stub")
    }

    override fun createFGTransaction(
        amount: BigDecimal,
        address: String,
        amountFG: BigDecimal,
        addressFG: String
    ): CryptoTransaction {
        throw RuntimeException("stub")
    }


    override fun addBalanceChangedListener(list: OnBalanceChangedListener) {
        return mWalletManagerHelper.addBalanceChangedListener(list)
    }

    override fun addSyncListener(listener: SyncListener) {

    }

    override fun removeSyncListener(listener: SyncListener) {

    }

    override fun watchTransactionForHash(
        tx: CryptoTransaction,
        listener: BaseWalletManager.OnHashUpdated
    ) {

    }

    override fun getTransactionHolders(
        app: Context,
        page: Int,
        callback: TransactionCallback
    ) {
        val addr = address
        // With no stored address, the callback gets empty results at once and no request is made.
        if (addr == "") {
            callback.transactionData(ArrayList(0), HashMap())
            return
        }
        // Every call sends the same 100 and 0 arguments, because page is not passed on, and the
        // response's error string is not inspected.
        CentralityNetwork.getShared().transactions(addr, getAssetId(), 100, 0, object : CennzGetTransactionsHandle{
            override fun completionHandler(transactions: List<CennzTransfer>, error: String?) {
                val resultRate = HashMap<String, String>()
                // An empty transfer list produces an empty history.
                if (transactions.isEmpty()) {
                    callback.transactionData(ArrayList(0), resultRate)
                } else {
                    val result = ArrayList<TransactionHistory>()
                    transactions.forEach { cennzTransfer ->
                        val inputList = ArrayList<String>()
                        val outputList = ArrayList<String>()
                        // The sender goes into outputList and the recipient into inputList.
                        outputList.add(cennzTransfer.from)
                        inputList.add(cennzTransfer.to)
                        val fromAddress = cennzTransfer.from
                        // A transfer counts as received whenever its sender differs from this
                        // wallet's address, so a self-transfer counts as sent.
                        val isReceived = fromAddress != addr
                        val time = cennzTransfer.blockTimestamp
                        // The bytes are the characters of the hash string, not decoded hex. They
                        // are null when the hash is blank, while txReversed keeps the string.
                        val txHash = if (Utils.isNullOrEmpty(cennzTransfer.hash)) null else (cennzTransfer.hash).toByteArray()
                        val txReversed = cennzTransfer.hash
                        // The fee is recorded as zero and the amount stays in smallest units.
                        val fee = BigDecimal.ZERO
                        val amountData = BigDecimal.valueOf(cennzTransfer.amount)
                        val currencyCode = iso
                        // The memo comes from the local transaction store, keyed by the transfer's
                        // hash string.
                        val memo = BTCTransactionDataStore.getInstance(app).getTransactionMemo(cennzTransfer.hash)
                        val memoData = MemoData(null, null)
                        val txHistory = TransactionHistory(
                            cennzTransfer,
                            isReceived,
                            time,
                            0,
                            txHash,
                            txReversed,
                            fee,
                            inputList,
                            outputList,
                            null,
                            0,
                            amountData,
                            true,
                            currencyCode,
                            memo,
                            memoData,
                            BlockchainNetwork.PLUG
                        )
                        result.add(txHistory)
                    }
                    // The rate map passed back is always empty.
                    callback.transactionData(result, resultRate)
                }
            }
        })
    }

    // Polls the balance every 10 seconds, starting after 1 second
    fun startTimer(context: Context) {
        // A new task is built before the timer check, so a repeated call replaces the field but
        // schedules nothing new.
        timerTask = object : TimerTask() {
            override fun run() {
                getBalance(context)
            }
        }
        if (timer != null ) return
        timer = Timer()
        // java.util.Timer runs tasks on one background thread, so getBalance and its network
        // request start off the main thread.
        timer!!.schedule(timerTask, 1000, 10000)
    }
    fun getBalance(context: Context) {
        val addr = address
        // With no address yet, this tick does nothing and the next one tries again.
        if (addr == "")return
        CentralityNetwork.getShared().scanAccount(addr, getAssetId(), object : CennzGetBalanceHandle{
            override fun completionHandler(balance: Long, error: String?) {
                // A failed request leaves the cached balance and listeners untouched. Otherwise
                // the balance is cached in smallest units.
                if (!error.isNullOrEmpty()) return
                setCachedBalance(context, BigDecimal.valueOf(balance))
                // Compares against the literal symbol, so when getIso returns anything else only
                // the cache and listeners are updated.
                if (iso == "CENNZ") {
                    // Stores the balance in coins as text, so 123456 units becomes "12.3456".
                    SPUtils.saveString(context, "cennz_balance", (balance.toDouble() / BASE_UNIT.toDouble()).toString())
                    Log.d("Linsss", (balance.toDouble() / BASE_UNIT.toDouble()).toString())
                }
                // Listeners run after the cache is written, so getCachedBalance inside a listener
                // already returns the new value.
                onBalanceChanged(BigDecimal.valueOf(balance))
            }
        })
    }

    fun sendTransaction(cryptoRequest: CryptoRequest, callback: BaseWalletManager.SendCoinViaApiCallback) {
        // The request amount is converted to a Double and sent from this wallet's stored address.
        // Success, hash and error go to the caller unchanged.
        val amount = cryptoRequest.amount.toDouble()
        val to = cryptoRequest.address
        CentralityNetwork.getShared().sendCoin(address, to, amount, getAssetId(), object :
            CennzSendHandle {
            override fun completionHandler(extrinsic: ExtrinsicBase, extrinsicHash: String, success: Boolean, error: String?) {
                callback.sendStatus(success, extrinsicHash, error)
            }
        })
    }

    override fun onBalanceChanged(balance: BigDecimal) {
        // Passes this manager's iso and "PLUG" network along, so listeners on the shared helper
        // can tell which wallet changed.
        mWalletManagerHelper.onBalanceChanged(balance, iso, network)
    }

    override fun wipeData(app: Context) {

    }

    override fun rescan(app: Context) {

    }

    override fun getNetwork(): String {
        return "PLUG"
    }
}
