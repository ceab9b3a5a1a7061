package com.mellevia.fgwallet.wallets.ethereum

import android.content.Context
import com.breadwallet.core.ethereum.BREthereumAmount
import com.breadwallet.core.ethereum.BREthereumWallet
import com.mellevia.fgwallet.model.CryptoAddress
import com.mellevia.fgwallet.model.CryptoTransaction
import com.mellevia.fgwallet.model.CurrencyEntity
import com.mellevia.fgwallet.sqlite.BTCTransactionDataStore
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.wallets.BaseWalletManager
import com.mellevia.fgwallet.wallets.GetFeeCallback
import com.mellevia.fgwallet.wallets.OnBalanceChangedListener
import com.mellevia.fgwallet.wallets.SyncListener
import com.mellevia.fgwallet.wallets.TransactionCallback
import com.mellevia.fgwallet.wallets.WalletManagerHelper
import com.mellevia.fgwallet.wallets.bitcoin.OnTxListModified
import com.mellevia.fgwallet.wallets.model.EstimateFeeModel
import java.math.BigDecimal

/**
 * The wallet of an ERC-20 token of the Ethereum node. Amounts are in the token's unit (not its smallest one); fees
 * are paid in Ether, by the Ether wallet's account.
 */
class WalletTokenManager private constructor(private val ethManager: WalletEthManager,
                                             private val tokenWallet: BREthereumWallet) : BaseEthereumWalletManager {

    private val walletManagerHelper = WalletManagerHelper()

    internal fun onTxListModified(hash: String?) = walletManagerHelper.onTxListModified(hash)

    override fun getIso(): String = tokenWallet.token.symbol

    override fun getName(): String = tokenWallet.token.name

    override fun getNetwork() = "ETHEREUM"

    override fun getDenominator() = "1"

    override fun getAddress(): String = ethManager.address

    override fun getReceiveAddress(app: Context) = CryptoAddress(address)

    override fun refreshAddress(app: Context) = SPUtils.putReceiveAddress(app, address, iso)

    override fun connect(app: Context) = ethManager.connect(app)

    override fun disconnect(app: Context) = ethManager.disconnect(app)

    override fun rescan(app: Context) = ethManager.rescan(app)

    override fun getConnectStatus() = ethManager.connectStatus

    override fun getSyncProgress(startHeight: Long) = 1.0

    override fun isAddressValid(address: String) = ethManager.isAddressValid(address)

    override fun containsAddress(address: String) = ethManager.containsAddress(address)

    override fun getDerivedAddress(account: Int, chain: Int) = address

    override fun getDefaultGasPrice() = tokenWallet.defaultGasPrice

    override fun setDefaultGasPrice(gasPrice: Long) {
        tokenWallet.defaultGasPrice = gasPrice
    }

    override fun getDefaultGasLimit() = tokenWallet.defaultGasLimit

    override fun setDefaultGasLimit(gasLimit: Long) {
        tokenWallet.defaultGasLimit = gasLimit
    }

    override fun createTransaction(amount: BigDecimal, address: String) =
            CryptoTransaction(tokenWallet.createTransaction(address, amount.toPlainString(), BREthereumAmount.Unit.TOKEN_DECIMAL))

    /** Only the payment: the FG fee is sent as a transaction of its own. */
    override fun createFGTransaction(amount: BigDecimal, address: String, amountFG: BigDecimal, addressFG: String) =
            createTransaction(amount, address)

    override fun signAndPublishTransaction(tx: CryptoTransaction, seed: ByteArray) = ethManager.signAndPublish(tokenWallet, tx, seed)

    override fun watchTransactionForHash(tx: CryptoTransaction, listener: BaseWalletManager.OnHashUpdated) =
            ethManager.watchTransactionForHash(tx, listener)

    override fun getTxs(app: Context) = tokenWallet.transactions.map { CryptoTransaction(it) }.toTypedArray()

    override fun getTransactionHolders(app: Context, page: Int, callback: TransactionCallback) =
            callback.transactionData(if (page == 0) ethManager.history(tokenWallet, iso) { BigDecimal(it, tokenWallet.token.decimals) }
            else listOf(), HashMap())

    override fun getRelayCount(txHash: ByteArray) = 0L

    override fun updateFee(app: Context) = ethManager.updateFee(app)

    override fun getEstimatedFee(amount: BigDecimal, address: String): BigDecimal =
            BigDecimal.valueOf(defaultGasPrice).multiply(BigDecimal.valueOf(defaultGasLimit))

    override fun getEstimatedFee(amount: BigDecimal, address: String, amountFG: BigDecimal, addressFG: String) =
            getEstimatedFee(amount, address).multiply(BigDecimal(2))

    /** The fee is in wei, as the Ether wallet pays it. */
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

    override fun getUnit() = BREthereumAmount.Unit.TOKEN_DECIMAL

    override fun getSymbol(app: Context): String = iso

    override fun getForkId() = 0

    override fun getMaxDecimalPlaces(app: Context) = tokenWallet.token.decimals

    override fun getFiatExchangeRate(app: Context) = ethManager.fiatRate(app, iso, SPUtils.getPreferredFiatIso(app))

    override fun getFiatExchangeRateUSD(app: Context) = ethManager.fiatRate(app, iso, "USD")

    override fun getFiatExchangeRateJPY(app: Context) = ethManager.fiatRate(app, iso, "JPY")

    override fun getFiatBalance(app: Context) = getFiatForSmallestCrypto(app, getCachedBalance(app), null)

    override fun getFiatForSmallestCrypto(app: Context, amount: BigDecimal, ent: CurrencyEntity?): BigDecimal =
            amount.multiply(if (ent != null) BigDecimal(ent.rate.toDouble()) else getFiatExchangeRate(app))

    override fun getCryptoForSmallestCrypto(app: Context, amount: BigDecimal, roundMode: Int) = amount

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
        SPUtils.putCachedBalance(ethManager.context, iso, balance)
        walletManagerHelper.onBalanceChanged(balance, iso, network)
    }

    override fun getVerifyURL(): String = ethManager.verifyURL

    companion object {
        /** The token wallets made so far, by upper-case symbol. */
        private val tokenWallets = HashMap<String, WalletTokenManager>()

        /** The wallet of the node's token of that symbol (any case), or null when the node has no such token. */
        @Synchronized
        fun getTokenWalletByIso(app: Context, eth: WalletEthManager, iso: String): WalletTokenManager? {
            val key = iso.uppercase()
            tokenWallets[key]?.let { return it }
            val node = eth.node ?: return null
            val token = node.tokens.firstOrNull { it.symbol.equals(iso, true) } ?: return null
            return WalletTokenManager(eth, node.getWallet(token)).also { tokenWallets[key] = it }
        }

        /** Makes the wallets of all the node's tokens. */
        @Synchronized
        fun mapTokenIsos(app: Context) {
            val eth = WalletEthManager.getInstance(app) ?: return
            for (token in eth.node?.tokens.orEmpty()) getTokenWalletByIso(app, eth, token.symbol)
        }
    }
}
