/*
 * Runs an XRP wallet inside the app's wallet framework, handing balance, history, fee and sending
 * work to the CoinsManager.shared coin kit and keeping results in SPUtils preferences. The
 * companion getInstance builds the one instance only once the kit has a first Ripple address, and
 * stores that address as the receive address that getAddress reads back. Building an instance
 * starts a timer that polls the kit's balance, converts it from XRP to drops, caches it and tells
 * listeners through WalletManagerHelper. Amounts held outside the kit are in drops (XRP_TO_DROP
 * per XRP). They are divided back to XRP at SCALE digits for display, fiat values and sending.
 */
package com.mellevia.fgwallet.wallets.ripple

import android.content.Context
import android.util.Log

import com.breadwallet.core.ethereum.BREthereumAmount
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mellevia.fgwallet.model.CryptoAddress
import com.mellevia.fgwallet.model.CryptoRequest
import com.mellevia.fgwallet.model.CryptoTransaction
import com.mellevia.fgwallet.model.CurrencyEntity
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
import com.obterix.cryptowallet.coinkits.MemoData
import com.obterix.cryptowallet.coinkits.SendCoinHandle
import com.obterix.cryptowallet.coinkits.TransactionsHandle
import com.obterix.cryptowallet.coinkits.TransationData
import com.obterix.cryptowallet.coinkits.hdwallet.bip32.ACTCoin
import com.obterix.cryptowallet.coinkits.hdwallet.bip32.ACTNetwork
import com.obterix.cryptowallet.coinkits.hdwallet.bip44.ACTAddress
import com.obterix.cryptowallet.coinkits.hdwallet.bip44.isAddress

import java.math.BigDecimal
import java.util.Timer
import java.util.TimerTask

/**
 * Any construction starts the balance-polling timer at once, using the Context passed in, because
 * init calls startTimer.
 */
class WalletRippleManager(context: Context) : BaseWalletManager {

    /**
     * getEstimatedFee returns this value unchanged. estimateFee overwrites it with the user's
     * selected miner fee, so later estimates reuse the last selection.
     */
    var networkFee: BigDecimal = BigDecimal(12)

    private val mWalletManagerHelper: WalletManagerHelper = WalletManagerHelper()

    /**
     * The task is replaced on every startTimer call, even when the timer already exists and the
     * new task is never scheduled.
     */
    private var timerTask: TimerTask? = null

    private var timer: Timer? = null

    init {
        startTimer(context)
    }

    override fun connect(app: Context) {

    }

    override fun containsAddress(address: String): Boolean {
        return true
    }

    override fun getConnectStatus(): Double {
        return 0.0
    }

    override fun disconnect(app: Context) {

    }

    override fun updateFee(app: Context?) {

    }

    override fun isAddressValid(address: String): Boolean {
        // The coin kit's isAddress decides whether the text is a Ripple address.
        return isAddress(address, ACTCoin.Ripple)
    }

    override fun getEstimatedFee(amount: BigDecimal, address: String): BigDecimal {
        return networkFee
    }

    /**
     * With networkFee 12, amountFG 5 and a non-empty addressFG, the result is 12 × 2 + 5 = 29. If
     * amountFG is zero or addressFG is null or empty, the result is 12.
     */
    override fun getEstimatedFee(amount: BigDecimal, address: String, amountFG: BigDecimal, addressFG: String): BigDecimal {

        var sum = getEstimatedFee(amount, address)

        if (amountFG > BigDecimal.ZERO && !Utils.isNullOrEmpty(addressFG)) {
            sum = sum.multiply(BigDecimal(2))
            if (amountFG > BigDecimal.ZERO) sum = sum.add(amountFG)
        }

        return sum
    }


    override fun getMaxOutputAmount(app: Context): BigDecimal {
        //maxOutputAmount
        return BigDecimal.ZERO
    }

    override fun estimateFee(estimateFeeData: EstimateFeeModel, callback: GetFeeCallback) {
        // The selected fee goes through toString so the BigDecimal keeps its decimal text rather
        // than a binary double expansion.
        networkFee = BigDecimal(estimateFeeData.minerFeeSelect.toString())
        // addressFG!! throws NullPointerException when the model has no FG address, so the
        // callback is never reached in that case.
        val estimatedFee = getEstimatedFee(estimateFeeData.amount, estimateFeeData.address, estimateFeeData.amountFG, estimateFeeData.addressFG!!)
        callback.rawFee(estimatedFee, "")
    }


    override fun getMinOutputAmount(app: Context): BigDecimal {
        //get Min output amount
        return BigDecimal.ZERO
    }

    override fun getMinOutputAmountPossible(): BigDecimal {
        // minOutputAmount
        return BigDecimal.ZERO
    }

    override fun getReceiveAddress(app: Context): CryptoAddress {
        TODO("not implemented")
    }

    /**
     * Converts drops to XRP. For example, 2500000 drops becomes 2.500000 at SCALE 6 with
     * AppConstants.ROUNDING_MODE, and the roundMode argument is not used. A null amount gives
     * zero, and a zero amount is returned with its own scale.
     */
    override fun getCryptoForSmallestCrypto(app: Context, amount: BigDecimal?, roundMode: Int): BigDecimal {
        if (amount == null) {
            return BigDecimal.ZERO
        }

        if (0.0 == amount.toDouble()) {
            return amount
        }

        val result = amount.divide(BigDecimal(XRP_TO_DROP), SCALE, AppConstants.ROUNDING_MODE)
        return result
    }

    override fun getTxs(app: Context): Array<out CryptoTransaction> {

        TODO("not implemented")
    }

    override fun addBalanceChangedListener(list: OnBalanceChangedListener) {
        mWalletManagerHelper.addBalanceChangedListener(list)
    }

    override fun removeBalanceChangedListener(list: OnBalanceChangedListener) {
        mWalletManagerHelper.removeBalanceChangedListener(list)
    }

    override fun getDerivedAddress(account: Int, chain: Int): String {
        TODO("not implemented")
    }

    override fun getUnit(): BREthereumAmount.Unit {
        throw RuntimeException("stub")
    }

    override fun getMaxAmount(app: Context): BigDecimal {
        return BigDecimal.ZERO
    }

    override fun getAddress(): String {
        // The address is the one getInstance saved under the ISO key. The result is an empty
        // string when there is no app context or nothing was stored.
        val context = WalletApp.appContext ?: return ""
        val address = SPUtils.getReceiveAddress(context, getIso())

        return address ?: ""
    }

    override fun getDenominator(): String {
        // Matches XRP_TO_DROP: one XRP is 1000000 drops.
        return "1000000"
    }

    override fun createTransaction(amount: BigDecimal, address: String): CryptoTransaction {
        TODO("not implemented")
    }

    override fun createFGTransaction(amount: BigDecimal, address: String, amountFG: BigDecimal, addressFG: String): CryptoTransaction {
        TODO("not implemented")
    }



    override fun getFiatExchangeRate(app: Context?): BigDecimal {
        if (app == null) {
            return BigDecimal.ZERO
        }
        val iso = getIso()
        // The !! throws if no preferred fiat code is stored. A missing rate entry for the XRP/fiat
        // pair gives zero, and the rate is read through a double.
        val fiat = SPUtils.getPreferredFiatIso(app)!!
        val currencyEntity = RatesDataSource.getInstance(app).getCurrencyByCode(app, iso, fiat)
                ?: return BigDecimal.ZERO
        return BigDecimal(currencyEntity.rate.toDouble())
    }

    override fun getFiatExchangeRateJPY(app: Context?): BigDecimal {
        if (app == null) {
            return BigDecimal.ZERO
        }
        val iso = getIso()
        // Same lookup as getFiatExchangeRate, but always for the XRP/JPY pair.
        val fiat = "JPY"
        val currencyEntity = RatesDataSource.getInstance(app).getCurrencyByCode(app, iso, fiat)
                ?: return BigDecimal.ZERO
        return BigDecimal(currencyEntity.rate.toDouble())
    }

    override fun getFiatExchangeRateUSD(app: Context?): BigDecimal {
        if (app == null) {
            return BigDecimal.ZERO
        }
        val iso = getIso()
        // Same lookup as getFiatExchangeRate, but always for the XRP/USD pair.
        val fiat = "USD"
        val currencyEntity = RatesDataSource.getInstance(app).getCurrencyByCode(app, iso, fiat)
                ?: return BigDecimal.ZERO
        return BigDecimal(currencyEntity.rate.toDouble())
    }


    override fun getFiatBalance(app: Context?): BigDecimal {
        if (app == null) {
            return BigDecimal.ZERO
        }
        // The cached balance is in drops, so getFiatForSmallestCrypto divides it to XRP before
        // applying the rate. The result is then rounded through a double.
        val result = getFiatForSmallestCrypto(app, getCachedBalance(app), null)
        return BigDecimal(result.toDouble())
    }

    /**
     * For example, 1500000 drops at a rate of 0.5 gives 1.500000 × 0.5 = 0.75. Passing ent skips
     * the rate lookup. Without ent, iso!! throws when no preferred fiat is stored, and a missing
     * rate gives zero.
     */
    override fun getFiatForSmallestCrypto(app: Context, amount: BigDecimal, ent: CurrencyEntity?): BigDecimal {

        if (0.0 == amount.toDouble()) {
            return amount
        }
        var iso: String? = SPUtils.getPreferredFiatIso(app)
        val currencyEntity = ent ?: RatesDataSource.getInstance(app).getCurrencyByCode(app, getIso(), iso!!)
        ?: return BigDecimal.ZERO
        val rate = currencyEntity.rate
        val result = amount.divide(BigDecimal(XRP_TO_DROP), SCALE, AppConstants.ROUNDING_MODE)
        val fiatResult = result.multiply(BigDecimal(rate.toDouble()))
        return fiatResult
    }


    override fun refreshAddress(app: Context) {

    }

    override fun getTransactionHolders(app: Context, page: Int, callback: TransactionCallback) {
        // Paging depends only on the marker text stored under "XRP_MARKER", not on page. An absent
        // or empty marker makes the request start without one.
        val historyMarker = SPUtils.getString(app, "XRP_MARKER")
        val lengthHistoryMarker = historyMarker?.length ?: 0

        val handle = object : TransactionsHandle {
            override fun completionHandler(transactions: Array<TransationData>?, moreParam: JsonObject?, errStr: String) {
                // An empty or null result sends an empty list and an empty map, so the caller gets
                // no marker for a further page.
                if (transactions == null || transactions.isEmpty()) {
                    callback.transactionData(ArrayList(0), HashMap())
                    return
                }

                val txsDetails = java.util.ArrayList<TransactionHistory>()
                var hashMap = HashMap<String, String>()
                // The marker is returned as JSON text, the same form that is parsed back from
                // "XRP_MARKER" before the request.
                if (moreParam != null) hashMap["marker"] = moreParam.toString()
                // The kit reports fee and amount in XRP, and they are scaled to drops like the
                // cached balance. A fee of 0.000012 XRP becomes 12 drops, and going through
                // toString avoids binary double digits.
                val XRP_DIVIDE = BigDecimal.valueOf(1000000)
                for (i in transactions.indices) {
                    val item = transactions[i]

                    val listInputs = java.util.ArrayList<String>()
                    val listOutputs = java.util.ArrayList<String>()
                    listInputs.add(item.fromAddress)
                    listOutputs.add(item.toAddress)

                    var memodata: com.mellevia.fgwallet.model.MemoData? = null
                    if (item.memoNetwork != null) {
                        // The destination tag is stored via toString(), and a missing tag stays
                        // absent.
                        memodata = com.mellevia.fgwallet.model.MemoData(item.memoNetwork?.memo, item.memoNetwork?.destinationTag?.toString())
                    }

                    val isReceive = !item.isSend
                    // Converts the date from milliseconds to seconds.
                    val traderTime = item.date.time / 1000
                    var txHash: ByteArray? = null
                    // The hash is the ID string encoded as UTF-8 bytes, not decoded from hex. It
                    // stays null when the ID is empty.
                    if (!Utils.isNullOrEmpty(item.ID)) {
                        txHash = item.ID.toByteArray()
                    }

                    // The user's memo is looked up in BTCTransactionDataStore by the transaction
                    // ID, separately from the on-chain memo data.
                    val transactionHistory = TransactionHistory(
                            item,
                            isReceive, traderTime,
                            0, txHash,
                            item.ID,
                            item.fee.toString().toBigDecimal().multiply(XRP_DIVIDE),
                            listOutputs, listInputs,
                            null, 0,
                            item.amount.toString().toBigDecimal().multiply(XRP_DIVIDE), true,
                            getIso(),
                            BTCTransactionDataStore.getInstance(app).getTransactionMemo(item.ID)
                    ,memodata)
                    txsDetails.add(transactionHistory)
                }

                callback.transactionData(txsDetails, hashMap)
                Log.d(TAG, "Transactions Numbers: ${transactions.size}")

            }


        }

        // The stored marker is parsed as a JSON object. Text that is not a JSON object throws
        // here, before the request is made.
        CoinsManager.shared.getTransactions(ACTCoin.Ripple, if (lengthHistoryMarker > 0) JsonParser.parseString(historyMarker).asJsonObject else null, handle)
    }

    override fun watchTransactionForHash(tx: CryptoTransaction, listener: BaseWalletManager.OnHashUpdated) {
        //implement watchTransactionForHash ripple tx
    }

    override fun rescan(app: Context) {
    }

    override fun getRelayCount(txHash: ByteArray): Long {
        // Returns a fixed relay count of 3 for every hash.
        return 3
    }

    override fun getForkId(): Int {
        return -1
    }

    override fun getMaxDecimalPlaces(app: Context): Int {
        return SCALE
    }

    override fun getVerifyURL(): String? {
        val xrpNetwork = CoinsManager.shared.currentNetwork(ACTCoin.Ripple)
        // The !! throws if the kit has no current Ripple network.
        return xrpNetwork!!.explorerForTX()
    }

    override fun signAndPublishTransaction(tx: CryptoTransaction, seed: ByteArray): ByteArray? {
        throw RuntimeException("stub")
    }

    override fun getIso(): String {
        return ISO
    }

    override fun getName(): String {
        return NAME
    }

    override fun getSymbol(app: Context): String {
        // get symbol : XRP
        return getIso()
    }

    override fun getNetwork(): String {
        return "RIPPLE"
    }

    override fun getSyncProgress(startHeight: Long): Double {
        return 0.0
    }

    override fun addSyncListener(listener: SyncListener) {

    }

    override fun removeSyncListener(listener: SyncListener) {

    }

    override fun wipeData(app: Context) {
    }

    /**
     * The balance is stored in drops, keyed by the ISO code.
     */
    override fun getCachedBalance(app: Context): BigDecimal {
        return SPUtils.getCachedBalance(app, getIso())
    }

    override fun setCachedBalance(app: Context, balance: BigDecimal) {
        return SPUtils.putCachedBalance(app, getIso(), balance)
    }


    override fun onBalanceChanged(balance: BigDecimal) {
        // Listeners get the balance in drops, together with "XRP" and "RIPPLE".
        mWalletManagerHelper.onBalanceChanged(balance, getIso(), getNetwork())
    }

    override fun refreshCachedBalance(app: Context) {

    }


    override fun addTxListModifiedListener(list: OnTxListModified) {

    }

    /**
     * The first poll runs after 1 second, then every 10 seconds, on the Timer's own thread. Once a
     * timer exists, later calls return before scheduling anything.
     */
    private fun startTimer(context: Context) {
        timerTask = object : TimerTask() {
            override fun run() {
                getBalance(context)
            }
        }

        if (timer != null)
            return

        timer = Timer()
        timer!!.schedule(timerTask, 1000, 10000)
    }

    /**
     * A failed query is ignored, so the cached balance and listeners keep the last good value. A
     * success of 25.5 XRP is stored as 25500000 drops and then passed to listeners.
     */
    fun getBalance(context: Context) {
        CoinsManager.shared.getBalance(ACTCoin.Ripple, object : BalanceHandle {
            override fun completionHandler(amount: Double, success: Boolean) {
                if (!success) return
                val balanceXRP = amount.toString().toBigDecimal()
                val balanceVal = balanceXRP.multiply(BigDecimal.valueOf(WalletRippleManager.XRP_TO_DROP.toLong()))
                setCachedBalance(context, balanceVal)

                Log.e("XRP_BALANCE", "AMOUNT: $amount")

                onBalanceChanged(balanceVal)
            }
        })
    }

    /**
     * Converts drop amounts to XRP doubles before calling the kit. For example, 1500000 drops
     * becomes 1.5, while zero or negative amounts pass through unchanged. feeByByte is passed
     * without conversion.
     */
    fun sendTransaction(context: Context, cryptoRequest: CryptoRequest, callback: BaseWalletManager.SendCoinViaApiCallback) {
        // A missing FG address is sent as an empty string.
        val addressFG = cryptoRequest.addressFG ?: ""
        var amountFee = cryptoRequest.amountFG.toDouble()
        if (amountFee > 0.0) {
            amountFee /= XRP_TO_DROP
        }

        var amountVal = cryptoRequest.amount.toDouble()
        if (amountVal > 0.0) {
            amountVal /= XRP_TO_DROP
        }
        var fee = cryptoRequest.feeByByte.toDouble()
        var memoData: MemoData? = null

        if (cryptoRequest.memoNet != null) {
            var tag: UInt? = null
            if (cryptoRequest.memoNet!!.destinationTag != null) {
                // An unparsable or negative tag makes toUInt() throw. The error is logged and the
                // send is reported as failed.
                try {
                    tag = cryptoRequest.memoNet!!.destinationTag?.toUInt()
                } catch (e: NumberFormatException) {
                    Log.e(TAG, "Convert XRP destination tag error", e)
                    callback.sendStatus(false, "", "Invalid destination tag")
                    return
                }
            }
            // The memo text is sent with the parsed tag, or with a null tag when the request has
            // none.
            memoData = MemoData(cryptoRequest.memoNet!!.memoRipple, tag)
        }

        // The sender is the kit's first Ripple address, and the !! throws if the kit has none. The
        // kit's result, transaction ID and error text are forwarded to the callback unchanged.
        CoinsManager.shared.sendCoin(ACTAddress(CoinsManager.shared.firstAddress(ACTCoin.Ripple)!!.rawAddressString(),
                ACTNetwork(ACTCoin.Ripple, false)), cryptoRequest.address, addressFG, amountVal, fee, amountFee, memoData, object : SendCoinHandle {
            override fun completionHandler(transID: String, success: Boolean, errStr: String) {
                Log.d("TestModule", "Send Coin: status $success transID: $transID")
                callback.sendStatus(success, transID, errStr)
            }
        })

    }

    companion object {

        @JvmField
        val TAG = WalletRippleManager::class.java.name
        /**
         * Set only inside the synchronized getInstance.
         */
        private var mInstance: WalletRippleManager? = null
        const val ISO = "XRP"
        /**
         * Equal to XRP_TO_DROP, so it is one XRP expressed in drops.
         */
        const val MIN_XRP_AMOUNT = 1000000

        const val XRP_TO_DROP = 1000000
        const val NAME = "Ripple"
        const val SCALE = 6

        /**
         * Synchronized so concurrent callers share one instance. It returns null while the kit has
         * no first Ripple address, and because null is not stored, later calls try again. The
         * receive address is saved only when the instance is created.
         */
        @Synchronized
        fun getInstance(context: Context): WalletRippleManager? {
            if (mInstance == null) {
                val senderAcct = CoinsManager.shared.firstAddress(ACTCoin.Ripple)
                        ?: return null

                SPUtils.putReceiveAddress(context, senderAcct.rawAddressString(), ISO)
                mInstance = WalletRippleManager(context)
            }
            return mInstance
        }
    }
}
