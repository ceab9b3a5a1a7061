package com.mellevia.fgwallet.wallets.ethereum

import android.content.Context
import com.breadwallet.core.ethereum.BREthereumAmount
import com.breadwallet.core.ethereum.BREthereumLightNode
import com.breadwallet.core.ethereum.BREthereumNetwork
import com.breadwallet.core.ethereum.BREthereumTransaction
import com.breadwallet.core.ethereum.BREthereumWallet
import com.google.firebase.analytics.FirebaseAnalytics
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.domain.api.WalletApi
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.model.CryptoAddress
import com.mellevia.fgwallet.model.CryptoTransaction
import com.mellevia.fgwallet.model.CurrencyEntity
import com.mellevia.fgwallet.model.MemoData
import com.mellevia.fgwallet.model.TransactionHistory
import com.mellevia.fgwallet.model.history.TransactionMemoModel
import com.mellevia.fgwallet.model.verifycode.VerifyCodeResponse
import com.mellevia.fgwallet.security.WalletKeyStore
import com.mellevia.fgwallet.sqlite.BTCTransactionDataStore
import com.mellevia.fgwallet.sqlite.RatesDataSource
import com.mellevia.fgwallet.utils.AppConstants
import com.mellevia.fgwallet.utils.Bip39Reader
import com.mellevia.fgwallet.utils.JsonRpcHelper
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.wallets.BaseWalletManager
import com.mellevia.fgwallet.wallets.GetFeeCallback
import com.mellevia.fgwallet.wallets.OnBalanceChangedListener
import com.mellevia.fgwallet.wallets.SyncListener
import com.mellevia.fgwallet.wallets.TransactionCallback
import com.mellevia.fgwallet.wallets.WalletManagerHelper
import com.mellevia.fgwallet.wallets.bitcoin.OnTxListModified
import com.mellevia.fgwallet.wallets.model.EstimateFeeModel
import com.obterix.cryptowallet.Config
import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject

/**
 * The Ether wallet, and the client of the Ethereum node: it answers the node's requests with JSON-RPC calls to an
 * Ethereum node and Etherscan calls, and passes the node's wallet events on to the Ether or token wallet they concern.
 */
class WalletEthManager private constructor(app: Context, paperKey: String) : BaseEthereumWalletManager,
        BREthereumLightNode.Client, BREthereumLightNode.Listener {

    internal val context: Context = app.applicationContext
    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    var node: BREthereumLightNode? = null
    var mWallet: BREthereumWallet? = null
    private val walletManagerHelper = WalletManagerHelper()
    private val hashWatchers = ConcurrentHashMap<BREthereumTransaction, BaseWalletManager.OnHashUpdated>()

    init {
        val words = Bip39Reader.bip39List(context, "en").toTypedArray()
        node = BREthereumLightNode(this, if (AppConstants.TEST_NET) BREthereumNetwork.testnet else BREthereumNetwork.mainnet, paperKey, words)
        node!!.addListener(this)
        mWallet = node!!.wallet
        node!!.connect()
    }

    // The node's requests

    private fun rpc(method: String, params: JSONArray, listener: JsonRpcHelper.JsonRpcRequestListener) {
        val payload = JSONObject().put("jsonrpc", "2.0").put("method", method).put("params", params).put("id", 1)
        JsonRpcHelper.makeRpcRequest(context, ETH_RPC_URL, payload, listener)
    }

    private fun etherscan(query: String, listener: JsonRpcHelper.JsonRpcRequestListener) {
        JsonRpcHelper.makeRpcRequest(context, "$ETHERSCAN_URL?$query", null, listener)
    }

    override fun getBalance(wid: Int, address: String, rid: Int) {
        val token = node?.getWalletByIdentifier(wid)?.token
        if (token == null) rpc("eth_getBalance", JSONArray().put(address).put("latest"), EtherBalanceRpcListener(this, wid, rid))
        else etherscan("module=account&action=tokenbalance&contractaddress=${token.address}&address=$address&tag=latest",
                TokenBalanceRpcListener(this, wid, rid))
    }

    override fun getGasPrice(wid: Int, rid: Int) = rpc("eth_gasPrice", JSONArray(), GasPriceRpcListener(this, wid, rid))

    override fun getGasEstimate(wid: Int, tid: Int, to: String, amount: String, data: String, rid: Int) =
            rpc("eth_estimateGas", JSONArray().put(JSONObject().put("to", to).put("value", amount).put("data", data)),
                    GasEstimateRpcListener(this, wid, tid, rid))

    override fun submitTransaction(wid: Int, tid: Int, rawTransaction: String, rid: Int) =
            rpc("eth_sendRawTransaction", JSONArray().put(rawTransaction), SubmitTransactionRpcListener(this, wid, tid, rid, rawTransaction))

    override fun getTransactions(address: String, rid: Int) =
            etherscan("module=account&action=txlist&address=$address&sort=desc", TransactionsRpcListener(this, rid, address))

    override fun getBlockNumber(rid: Int) = rpc("eth_blockNumber", JSONArray(), BlockNumberRpcListener(this, rid))

    override fun getNonce(address: String, rid: Int) =
            rpc("eth_getTransactionCount", JSONArray().put(address).put("latest"), NonceRpcListener(this, address, rid, ETH_RPC_URL))

    // The node's events, for this wallet or a token's

    override fun handleWalletEvent(wallet: BREthereumWallet, event: BREthereumLightNode.Listener.WalletEvent) {
        if (event != BREthereumLightNode.Listener.WalletEvent.BALANCE_UPDATED) return
        val manager = managerOf(wallet) ?: return
        // Ether in wei; a token in its own unit (decimals places).
        manager.onBalanceChanged(if (wallet.token == null) BigDecimal(wallet.balance) else BigDecimal(wallet.balance, wallet.token.decimals))
    }

    override fun handleTransactionEvent(wallet: BREthereumWallet, transaction: BREthereumTransaction,
                                        event: BREthereumLightNode.Listener.TransactionEvent) {
        val manager = managerOf(wallet) ?: return
        if (event == BREthereumLightNode.Listener.TransactionEvent.SUBMITTED) {
            hashWatchers.remove(transaction)?.onUpdated(transaction.hash)
        }
        if (manager === this) walletManagerHelper.onTxListModified(transaction.hash)
        else (manager as WalletTokenManager).onTxListModified(transaction.hash)
    }

    private fun managerOf(wallet: BREthereumWallet): BaseWalletManager? =
            if (wallet.token == null) this else WalletTokenManager.getTokenWalletByIso(context, this, wallet.token.symbol)

    fun disConnectNode() {
        node?.disconnect()
    }

    /** Logs a failed node call to the app's server. */
    fun sendErrorToServer(tagName: String, requestData: String?, responseData: String) {
        WalletApi.postServerAppLog(tagName, "Android", requestData, responseData).ioMain(SendErrorToServerListener())
    }

    /** Fetches the server's memos of these transactions, when signed in, and stores them. */
    fun syncTransactionMemoData(hashes: ArrayList<String>) {
        val auth = SPUtils.get(VerifyCodeResponse::class.java.name, VerifyCodeResponse::class.java) ?: return
        WalletApi.postTransactionMemo(auth.authToken, hashMapOf("transactionId" to hashes))
                .ioMain(object : OnDataServerListener<ArrayList<TransactionMemoModel>> {
                    override fun onResponseData(t: ArrayList<TransactionMemoModel>) {
                        for (memo in t) BTCTransactionDataStore.getInstance(context).updateTransactionMemo(memo.txId, memo.comment)
                    }

                    override fun onError(convertExceptionToMessage: ErrorMessage) {}

                    override fun onLoading() {}

                    override fun onDismissLoading() {}
                })
    }

    /** The transactions of a node wallet, newest first, as history rows of iso; amounts from toAmount. */
    internal fun history(wallet: BREthereumWallet, iso: String, toAmount: (BigInteger) -> BigDecimal): List<TransactionHistory> {
        val own = wallet.account.primaryAddress
        return wallet.transactions.sortedByDescending { it.blockTimestamp }.map { tx ->
            val hash = tx.hash ?: ""
            TransactionHistory(null, !own.equals(tx.sourceAddress, true), tx.blockTimestamp, tx.blockNumber.toInt(),
                    hash.toByteArray(), hash, BigDecimal(tx.fee), arrayListOf(tx.targetAddress ?: ""),
                    arrayListOf(tx.sourceAddress ?: ""), null, 0, toAmount(tx.amount), !tx.isErrored, iso,
                    BTCTransactionDataStore.getInstance(context).getTransactionMemo(hash), MemoData(null, null))
        }
    }

    internal fun fiatRate(app: Context, iso: String, code: String?): BigDecimal {
        val entity = RatesDataSource.getInstance(app).getCurrencyByCode(app, iso, code ?: return BigDecimal.ZERO)
        return if (entity == null) BigDecimal.ZERO else BigDecimal(entity.rate.toDouble())
    }

    // BaseWalletManager

    override fun getIso() = ISO

    override fun getName() = NAME

    override fun getNetwork() = "ETHEREUM"

    override fun getDenominator() = ONE_ETHER_IN_WEI

    override fun getAddress(): String = mWallet!!.account.primaryAddress

    override fun getReceiveAddress(app: Context) = CryptoAddress(address)

    override fun refreshAddress(app: Context) = SPUtils.putReceiveAddress(app, address, iso)

    override fun connect(app: Context) {
        node?.connect()
    }

    override fun disconnect(app: Context) = disConnectNode()

    override fun rescan(app: Context) {
        node?.connect()
    }

    override fun getConnectStatus() = 2.0

    override fun getSyncProgress(startHeight: Long) = 1.0

    override fun isAddressValid(address: String) = address.matches(Regex("^0x[0-9a-fA-F]{40}$"))

    override fun containsAddress(address: String) = address.equals(this.address, true)

    override fun getDerivedAddress(account: Int, chain: Int) = address

    override fun getDefaultGasPrice() = mWallet!!.defaultGasPrice

    override fun setDefaultGasPrice(gasPrice: Long) {
        mWallet!!.defaultGasPrice = gasPrice
    }

    override fun getDefaultGasLimit() = mWallet!!.defaultGasLimit

    override fun setDefaultGasLimit(gasLimit: Long) {
        mWallet!!.defaultGasLimit = gasLimit
    }

    override fun createTransaction(amount: BigDecimal, address: String) =
            CryptoTransaction(mWallet!!.createTransaction(address, amount.toBigInteger().toString(), BREthereumAmount.Unit.ETHER_WEI))

    /** Only the payment: the FG fee is sent as a transaction of its own. */
    override fun createFGTransaction(amount: BigDecimal, address: String, amountFG: BigDecimal, addressFG: String) =
            createTransaction(amount, address)

    override fun signAndPublishTransaction(tx: CryptoTransaction, seed: ByteArray): ByteArray? =
            signAndPublish(mWallet!!, tx, seed)

    override fun watchTransactionForHash(tx: CryptoTransaction, listener: BaseWalletManager.OnHashUpdated) {
        hashWatchers[tx.etherTx!!] = listener
    }

    override fun getTxs(app: Context) = mWallet!!.transactions.map { CryptoTransaction(it) }.toTypedArray()

    override fun getTransactionHolders(app: Context, page: Int, callback: TransactionCallback) =
            callback.transactionData(if (page == 0) history(mWallet!!, iso) { BigDecimal(it) } else listOf(), HashMap())

    override fun getRelayCount(txHash: ByteArray) = 0L

    override fun updateFee(app: Context) {
        node?.connect()
    }

    override fun getEstimatedFee(amount: BigDecimal, address: String): BigDecimal =
            BigDecimal.valueOf(defaultGasPrice).multiply(BigDecimal.valueOf(defaultGasLimit))

    override fun getEstimatedFee(amount: BigDecimal, address: String, amountFG: BigDecimal, addressFG: String) =
            getEstimatedFee(amount, address).multiply(BigDecimal(2))

    override fun estimateFee(estimateFeeData: EstimateFeeModel, callback: GetFeeCallback) =
            callback.rawFee(getEstimatedFee(estimateFeeData.amount, estimateFeeData.address), null)

    override fun getMinOutputAmount(app: Context): BigDecimal = BigDecimal.ZERO

    override fun getMinOutputAmountPossible(): BigDecimal = BigDecimal.ZERO

    override fun getMaxOutputAmount(app: Context): BigDecimal = getCachedBalance(app)

    override fun getMaxAmount(app: Context): BigDecimal = getCachedBalance(app)

    override fun wipeData(app: Context) = BTCTransactionDataStore.getInstance(app).deleteAllTransactions(app, iso)

    override fun getCachedBalance(app: Context) = SPUtils.getCachedBalance(app, iso)

    override fun setCachedBalance(app: Context, balance: BigDecimal) = SPUtils.putCachedBalance(app, iso, balance)

    override fun refreshCachedBalance(app: Context) {}

    override fun getUnit() = BREthereumAmount.Unit.ETHER_WEI

    override fun getSymbol(app: Context) = "Ξ"

    override fun getForkId() = 0

    override fun getMaxDecimalPlaces(app: Context) = 8

    override fun getFiatExchangeRate(app: Context) = fiatRate(app, iso, SPUtils.getPreferredFiatIso(app))

    override fun getFiatExchangeRateUSD(app: Context) = fiatRate(app, iso, "USD")

    override fun getFiatExchangeRateJPY(app: Context) = fiatRate(app, iso, "JPY")

    override fun getFiatBalance(app: Context) = getFiatForSmallestCrypto(app, getCachedBalance(app), null)

    override fun getFiatForSmallestCrypto(app: Context, amount: BigDecimal, ent: CurrencyEntity?): BigDecimal {
        val rate = if (ent != null) BigDecimal(ent.rate.toDouble()) else getFiatExchangeRate(app)
        return getCryptoForSmallestCrypto(app, amount, 0).multiply(rate)
    }

    override fun getCryptoForSmallestCrypto(app: Context, amount: BigDecimal, roundMode: Int): BigDecimal =
            amount.divide(BigDecimal(ONE_ETHER_IN_WEI), 18, AppConstants.ROUNDING_MODE).stripTrailingZeros()

    override fun addTxListModifiedListener(list: OnTxListModified?) {
        if (list != null) walletManagerHelper.addTxListModifiedListener(list)
    }

    override fun addSyncListener(listener: SyncListener?) {
        if (listener != null) walletManagerHelper.addSyncListener(listener)
    }

    override fun removeSyncListener(listener: SyncListener?) {
        if (listener != null) walletManagerHelper.removeSyncListener(listener)
    }

    override fun addBalanceChangedListener(list: OnBalanceChangedListener) = walletManagerHelper.addBalanceChangedListener(list)

    override fun removeBalanceChangedListener(list: OnBalanceChangedListener) = walletManagerHelper.removeBalanceChangedListener(list)

    override fun onBalanceChanged(balance: BigDecimal) {
        setCachedBalance(context, balance)
        walletManagerHelper.onBalanceChanged(balance, iso, network)
    }

    internal fun signAndPublish(wallet: BREthereumWallet, tx: CryptoTransaction, phrase: ByteArray): ByteArray? {
        val etherTx = tx.etherTx ?: return null
        wallet.sign(etherTx, String(phrase, Charsets.UTF_8))
        wallet.submit(etherTx)
        return etherTx.hash?.toByteArray()
    }

    override fun getVerifyURL() = if (AppConstants.TEST_NET) "https://goerli.etherscan.io/tx/" else "https://etherscan.io/tx/"

    companion object {
        const val TAG = "WalletEthManager"
        private const val ISO = "ETH"
        private const val NAME = "Ethereum"
        private const val ONE_ETHER_IN_WEI = "1000000000000000000"
        /** The Ethereum node that the JSON-RPC calls go to, on the node's network (none is named in the app; a public keyless one). */
        private val ETH_RPC_URL = Config.baseUrl(if (AppConstants.TEST_NET) "https://cloudflare-eth.com/v1/goerli" else "https://cloudflare-eth.com/v1/mainnet")
        private val ETHERSCAN_URL = Config.baseUrl(if (AppConstants.TEST_NET) AppConstants.ETHERSCAN_DEV_API_URL else AppConstants.ETHERSCAN_API_URL)

        private var mInstance: WalletEthManager? = null

        /** The latest block number the node reported. */
        @Volatile
        var currentBlock = 0
            private set

        fun setNextCurrentBlock(block: Int) {
            currentBlock = block
        }

        /** Null while there is no wallet (no stored paper key). */
        @Synchronized
        fun getInstance(ctx: Context): WalletEthManager? {
            if (mInstance == null) {
                val phrase = WalletKeyStore.getPhraseString(ctx)
                if (phrase.isEmpty()) return null
                mInstance = WalletEthManager(ctx, phrase)
            }
            return mInstance
        }
    }
}
