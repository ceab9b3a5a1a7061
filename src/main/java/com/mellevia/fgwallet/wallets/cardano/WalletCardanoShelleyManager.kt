package com.mellevia.fgwallet.wallets.cardano

import android.content.Context
import android.util.Log
import com.breadwallet.core.ethereum.BREthereumAmount
import com.google.gson.JsonObject
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.domain.staking.StakingApi
import com.mellevia.fgwallet.model.CryptoAddress
import com.mellevia.fgwallet.model.CryptoRequest
import com.mellevia.fgwallet.model.CryptoTransaction
import com.mellevia.fgwallet.model.CurrencyEntity
import com.mellevia.fgwallet.model.MemoData
import com.mellevia.fgwallet.model.TransactionHistory
import com.mellevia.fgwallet.model.staking.AdaAddressModel
import com.mellevia.fgwallet.model.staking.AdaStakeSumaryModel
import com.mellevia.fgwallet.platform.WalletApp
import com.mellevia.fgwallet.security.WalletKeyStore
import com.mellevia.fgwallet.sqlite.BTCTransactionDataStore
import com.mellevia.fgwallet.sqlite.RatesDataSource
import com.mellevia.fgwallet.utils.AppConstants
import com.mellevia.fgwallet.utils.EncryptData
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
import com.obterix.cryptowallet.coinkits.EstimateFeeHandle
import com.obterix.cryptowallet.coinkits.SendCoinHandle
import com.obterix.cryptowallet.coinkits.TransactionsHandle
import com.obterix.cryptowallet.coinkits.TransationData
import com.obterix.cryptowallet.coinkits.cardano.model.CarAddress
import com.obterix.cryptowallet.coinkits.cardano.networking.ADAAddressUsedHandle
import com.obterix.cryptowallet.coinkits.cardano.networking.Gada
import com.obterix.cryptowallet.coinkits.hdwallet.bip32.ACTCoin
import com.obterix.cryptowallet.coinkits.hdwallet.bip32.ACTNetwork
import com.obterix.cryptowallet.coinkits.hdwallet.bip39.ACTLanguages
import com.obterix.cryptowallet.coinkits.hdwallet.bip44.ACTAddress
import io.reactivex.Observable
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Random
import java.util.Timer
import java.util.TimerTask

class WalletCardanoShelleyManager private constructor(context: Context) : BaseWalletManager {

    private var timerTask: TimerTask? = null
    private var timer: Timer? = null
    var networkADA: ACTNetwork? = CoinsManager.shared.currentNetwork(ACTCoin.Cardano)
    override fun getUnit(): BREthereumAmount.Unit {
        throw java.lang.RuntimeException("stub")
    }

    override fun estimateFee(estimateFeeData: EstimateFeeModel, callback: GetFeeCallback) {
        CoinsManager.shared.estimateFee(
            estimateFeeData.amount.toDouble(),
            estimateFeeData.address,
            estimateFeeData.minerFeeSelect.toDouble(),
            estimateFeeData.minimalFee.toDouble(),
            estimateFeeData.amountFG.toDouble(),
            networkADA!!,
            object : EstimateFeeHandle {
                override fun completionHandler(fee: Double, errorStr: String) {
                    callback.rawFee(BigDecimal(fee.toString()), errorStr)
                }
            }
        )
    }

    fun getBalance(context: Context) {
        if (SPUtils.getString(context, "ada_address") != "") {
            ioMain(
                StakingApi.getAdaStakingSummary(
                    SPUtils.getString(
                        context,
                        "ada_stake_address"
                    )!!
                ), object : OnDataServerListener<AdaStakeSumaryModel> {
                    override fun onLoading() {

                    }

                    override fun onResponseData(t: AdaStakeSumaryModel) {
                        if (t.error == null) {
                            setCachedBalance(
                                context, BigDecimal(
                                    (t.controlled_amount?.toDouble()
                                        ?.div(ADACoin))!!.toString()
                                )
                            )
                            SPUtils.saveString(
                                context,
                                "ada_balance",
                                (t.controlled_amount!!.toDouble().div(ADACoin)).toString()
                            )
                            onBalanceChanged(BigDecimal((t.controlled_amount!!.toDouble().div(ADACoin)).toString()))
                        }
                    }

                    override fun onError(convertExceptionToMessage: ErrorMessage) {

                    }

                    override fun onDismissLoading() {

                    }


                })
        }
    }

    fun sendTransaction(

        context: Context,
        cryptoRequest: CryptoRequest,
        callback: BaseWalletManager.SendCoinViaApiCallback
    ) {
        val mnemonic = cryptoRequest.addressFG ?: ""
        val hash = cryptoRequest.amountFG
        val fee = cryptoRequest.adaNetworkFee ?: java.lang.Double.MIN_VALUE
        CoinsManager.shared.sendCoin(
            ACTAddress(
                rawAddressString = CoinsManager.shared
                    .firstAddress(ACTCoin.Cardano)!!.rawAddressString(),
                network = networkADA!!
            ),
            cryptoRequest.address, mnemonic, cryptoRequest.amount.toDouble(),
            fee, hash.toDouble(), null,
            object : SendCoinHandle {
                override fun completionHandler(
                    transID: String,
                    status: Boolean,
                    errorStr: String
                ) {
                    Log.d("TestModule", "Send Coin: status $status transID: $transID")
                    callback.sendStatus(status, transID, errorStr)
                }

            }
        )
    }

    override fun getAddress(): String {
        val context = WalletApp.appContext ?: return ""
        return SPUtils.getReceiveAddress(context, ISO) ?: ""
    }

    fun getAddressUsed(completionHandler: ADAAddressUsedHandle) {
        val addresses = CoinsManager.shared.addresses(ACTCoin.Cardano) ?: emptyArray()
        if (addresses.isNotEmpty()) {
            Gada.shared.addressUsed(addresses.map { it.rawAddressString() }
                .toTypedArray(), completionHandler = completionHandler)
        }
    }

    fun getUnUsedAddress(callback: UnusedAddressCallback) {
        val addresses = CoinsManager.shared.addresses(ACTCoin.Cardano) ?: emptyArray()
        val addressesStrings = addresses.map { it.rawAddressString() }.toTypedArray()
        if (addressesStrings.isNotEmpty()) {
            Gada.shared.addressUsed(
                addressesStrings, completionHandler = object : ADAAddressUsedHandle {
                    // Picks random addresses until one is found that is not reported as used
                    override fun completionHandler(addressUsed: Array<String>, err: Throwable?) {
                        val random = Random()
                        var check = true
                        var count = 0
                        var result: String? = null
                        while (check && count <= 50) {
                            val index = random.nextInt(50)
                            val data = addressesStrings[index]
                            check = false
                            addressUsed.forEach {
                                if (data == it) {
                                    check = true
                                }
                            }
                            if (!check) {
                                check = false
                                result = data
                            }
                            count++
                        }
                        callback.unUsedAddress(result)
                    }
                }
            )
        } else {
            callback.unUsedAddress(null)
        }
    }

    override fun getDerivedAddress(account: Int, chain: Int): String {
        return ""
    }

    override fun isAddressValid(address: String): Boolean {
        return CarAddress.isValidAddress(address)
    }

    override fun signAndPublishTransaction(tx: CryptoTransaction, seed: ByteArray): ByteArray {
        throw java.lang.RuntimeException("stub")
    }

    override fun onBalanceChanged(balance: BigDecimal) {
        mWalletManagerHelper.onBalanceChanged(balance, getIso(), getNetwork())
    }

    override fun getRelayCount(txHash: ByteArray): Long {
        throw java.lang.RuntimeException("stub")
    }

    override fun getEstimatedFee(amount: BigDecimal, address: String): BigDecimal {
        throw java.lang.RuntimeException("stub")
    }

    override fun getEstimatedFee(
        amount: BigDecimal,
        address: String,
        amountFG: BigDecimal,
        addressFG: String
    ): BigDecimal {
        return BigDecimal(2.0.toString())
    }


    override fun getMaxOutputAmount(app: Context): BigDecimal {
        TODO("not implemented")
    }

    override fun getMinOutputAmount(app: Context): BigDecimal {
        TODO("not implemented")
    }

    override fun updateFee(app: Context?) {

    }

    override fun wipeData(app: Context) {

    }

    override fun getMinOutputAmountPossible(): BigDecimal {
        TODO("not implemented")
    }

    override fun connect(app: Context) {

    }

    override fun disconnect(app: Context) {

    }

    override fun containsAddress(address: String): Boolean {
        TODO("not implemented")
    }

    override fun getDenominator(): String {
        return "1000000"
    }

    override fun getMaxDecimalPlaces(app: Context): Int {
        return 8
    }

    override fun getReceiveAddress(app: Context): CryptoAddress {
        TODO("not implemented")
    }

    override fun createTransaction(amount: BigDecimal, address: String): CryptoTransaction {
        TODO("not implemented")
    }

    override fun createFGTransaction(
        amount: BigDecimal,
        address: String,
        amountFG: BigDecimal,
        addressFG: String
    ): CryptoTransaction {
        TODO("not implemented")
    }

    override fun refreshAddress(app: Context) {

    }

    override fun refreshCachedBalance(app: Context) {

    }

    override fun getCachedBalance(app: Context): BigDecimal {
        return SPUtils.getCachedBalance(app, ISO)
    }

    override fun setCachedBalance(app: Context, balance: BigDecimal) {
        SPUtils.putCachedBalance(
            app,
            ISO,
            balance.multiply(BigDecimal.valueOf(ADACoin.toLong()))
        )
    }

    override fun getForkId(): Int {
        return 0
    }

    override fun getMaxAmount(app: Context): BigDecimal {
        TODO("not implemented")
    }

    override fun getIso(): String {
        return ISO
    }

    override fun getName(): String {
        return NAME
    }

    override fun getSymbol(app: Context): String {
        return SYMBOL
    }

    override fun getCryptoForSmallestCrypto(app: Context, amount: BigDecimal?, roundMode: Int): BigDecimal {

        return if (amount == null) {
            BigDecimal.ZERO
        } else {
            if (amount.toDouble() == 0.0) {
                amount
            } else {
                amount.divide(
                    BigDecimal(WalletCardanoManager.ADACoin),
                    8, AppConstants.ROUNDING_MODE
                )
            }
        }
    }

    override fun getFiatExchangeRate(app: Context?): BigDecimal {
        return if (app == null) {
            BigDecimal.ZERO
        } else {
            val rate = getFiatForADA(app, SPUtils.getPreferredFiatIso(app)) ?: BigDecimal.ZERO
            rate
        }
    }

    private fun getFiatForADA(app: Context, iso: String?): BigDecimal? {
        val ent = RatesDataSource.getInstance(app).getCurrencyByCode(app, ADACOIN_SYMBOL, iso!!)
        return if (ent == null) {
            BigDecimal.ZERO
        } else BigDecimal(ent.rate.toDouble())
    }

    override fun getFiatExchangeRateJPY(app: Context?): BigDecimal {
        if (app == null) {
            return BigDecimal.ZERO
        }

        val ent = RatesDataSource.getInstance(app).getCurrencyByCode(app, ADACOIN_SYMBOL, "JPY")
        return if (ent == null) {
            BigDecimal.ZERO
        } else BigDecimal(ent.rate.toDouble())
    }

    override fun getFiatExchangeRateUSD(app: Context?): BigDecimal {
        return BigDecimal.ZERO
    }

    override fun getFiatBalance(app: Context?): BigDecimal {
        if (app == null) {
            return BigDecimal.ZERO
        }

        return BigDecimal(getFiatForSmallestCrypto(app, getCachedBalance(app), null).toDouble())
    }

    override fun getFiatForSmallestCrypto(
        app: Context,
        amount: BigDecimal,
        ent: CurrencyEntity?
    ): BigDecimal {
        if (amount.toDouble() == 0.0) {
            return amount
        }
        val iso = SPUtils.getPreferredFiatIso(app)
        var currencyEntity = ent
        if (currencyEntity == null)
            currencyEntity = RatesDataSource.getInstance(app).getCurrencyByCode(app, ADACOIN_SYMBOL, iso!!)

        return when {
            currencyEntity == null -> {
                BigDecimal.ZERO
            }
            else -> {
                amount
                    .divide(BigDecimal(ADACoin), getMaxDecimalPlaces(app), AppConstants.ROUNDING_MODE)
                    .multiply(BigDecimal(currencyEntity.rate.toDouble()))
            }
        }
    }

    override fun getTxs(app: Context): Array<CryptoTransaction> {
        TODO("not implemented")
    }

    override fun getTransactionHolders(app: Context, page: Int, callback: TransactionCallback) {
        val address = SPUtils.getReceiveAddress(app, ISO)
        CoinsManager.shared.getADATransactions(arrayOf(
                ACTAddress(
                    rawAddressString = address!!,
                    network = ACTNetwork(ACTCoin.Cardano, false)
                )
            ),
            object : TransactionsHandle {
                override fun completionHandler(
                    transactions: Array<TransationData>?,
                    moreParam: JsonObject?,
                    errStr: String
                ) {
                    val pageData = HashMap<String, String>()
                    if (transactions == null || transactions.isEmpty()) {
                        callback.transactionData(arrayListOf(), pageData)
                    } else {
                        val txList: ArrayList<TransactionHistory> = arrayListOf()
                        transactions.forEach { data ->
                            val fromAddress = arrayListOf<String>()
                            val toAddress = arrayListOf<String>()
                            val isSend = data.isSend
                            fromAddress.add(data.fromAddress)
                            toAddress.add(data.toAddress)
                            txList.add(
                                TransactionHistory(
                                    data,
                                    !isSend,
                                    data.date.time / 1000,
                                    0,
                                    if (Utils.isNullOrEmpty(data.id)) null else data.id.toByteArray(),
                                    data.id,
                                    BigDecimal("${data.fee}").times(BigDecimal.valueOf(ADACoin.toLong())),
                                    toAddress,
                                    fromAddress,
                                    null,
                                    0,
                                    BigDecimal("${data.amount}").times(BigDecimal.valueOf(ADACoin.toLong())),
                                    true,
                                    ADACOIN_SYMBOL,
                                    BTCTransactionDataStore.getInstance(app).getTransactionMemo(data.id),
                                    MemoData(null, null)
                                )
                            )
                        }
                        callback.transactionData(txList, pageData)
                        Log.d("TestModule", "Transactions Numbers: " + transactions.size)
                    }
                }
            })

    }

    override fun addSyncListener(listener: SyncListener) {

    }

    override fun removeSyncListener(listener: SyncListener) {

    }

    override fun getSyncProgress(startHeight: Long): Double {
        return 0.0
    }

    override fun watchTransactionForHash(
        tx: CryptoTransaction,
        listener: BaseWalletManager.OnHashUpdated
    ) {

    }

    override fun addBalanceChangedListener(list: OnBalanceChangedListener) {
        mWalletManagerHelper.addBalanceChangedListener(list)
    }

    override fun removeBalanceChangedListener(list: OnBalanceChangedListener) {
        mWalletManagerHelper.removeBalanceChangedListener(list)
    }

    override fun getVerifyURL(): String? {
        return "https://cardanoexplorer.com/tx/"
    }

    override fun getNetwork(): String {
        return "CARDANO"
    }

    override fun addTxListModifiedListener(list: OnTxListModified) {

    }

    override fun rescan(app: Context) {

    }

    override fun getConnectStatus(): Double {
        return 0.0
    }

    interface UnusedAddressCallback {
        fun unUsedAddress(address: String?)
    }

    companion object {

        private const val NAME = "Cardano Shelley"
        private const val SYMBOL = "Cardano Shelley"
        const val ISO = "ADAS"
        const val ADACOIN_SYMBOL = "ADA"
        const val ADA_WEI = "1000000"
        val ADACoin = 1000000
        private var mInstance: WalletCardanoShelleyManager? = null
        val mWalletManagerHelper = WalletManagerHelper()
        var address = ""

        @Synchronized
        fun getInstance(context: Context): WalletCardanoShelleyManager? {
            if (mInstance == null) {
                mInstance = WalletCardanoShelleyManager(context)
                CoinsManager.shared.firstAddress(ACTCoin.Cardano)
                    ?: return null
                // Deferred, so a body too long for the one RSA block (a Japanese phrase) fails as
                // the request does, and the wallet has no Shelley address, instead of a crash.
                ioMain(
                    Observable.defer { StakingApi.getAdaShelley12Address(
                        body = EncryptData.encodeBodyData(context,
                            hashMapOf(
                                "mnemonic" to WalletKeyStore.getPhraseString(context),
                                "language" to ACTLanguages.detectTypeWithMnemonic(WalletKeyStore.getPhraseString(context))!!.nameLanguage().lowercase(Locale.getDefault())
                            )
                        )
                    ) },
                    object : OnDataServerListener<AdaAddressModel> {
                        override fun onLoading() {

                        }

                        override fun onResponseData(t: AdaAddressModel) {
                            if (t.data != null) {
                                address = t.data.shelleyAddress.toString()
                                SPUtils.putReceiveAddress(
                                    context,
                                    address,
                                    ISO
                                )
                                SPUtils.saveString(
                                    context,
                                    "ada_address",
                                    address
                                )
                                SPUtils.saveString(
                                    context,
                                    "ada_private_key",
                                    t.data.privateKey.toString()
                                )
                                SPUtils.saveString(
                                    context,
                                    "ada_stake_address",
                                    t.data.stakeAddress.toString()
                                )
                            }
                        }

                        override fun onError(convertExceptionToMessage: ErrorMessage) {

                        }

                        override fun onDismissLoading() {

                        }

                    })
            }
            return mInstance!!
        }
    }


    init {
        startTimer(context)
    }

    private fun startTimer(context: Context) {
        timerTask = object : TimerTask() {
            override fun run() {
                getBalance(context)
            }
        }
        if (timer != null) {
            return
        }
        timer = Timer()
        timer!!.schedule(timerTask, 1000, 10000)
    }

}
