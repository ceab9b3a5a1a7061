package com.mellevia.fgwallet.wallets

import android.content.Context
import com.breadwallet.core.ethereum.BREthereumAmount
import com.mellevia.fgwallet.model.CryptoAddress
import com.mellevia.fgwallet.model.CryptoTransaction
import com.mellevia.fgwallet.model.CurrencyEntity
import com.mellevia.fgwallet.wallets.bitcoin.OnTxListModified
import com.mellevia.fgwallet.wallets.model.EstimateFeeModel
import java.math.BigDecimal

/**
 * Contract each currency's wallet implements, covering addresses, balances, fees, sync and
 * transaction history.
 */
interface BaseWalletManager {

    fun refreshAddress(app: Context)

    fun getName(): String

    fun getIso(): String

    fun getReceiveAddress(app: Context): CryptoAddress

    fun connect(app: Context)

    fun disconnect(app: Context)

    fun rescan(app: Context)

    fun createTransaction(amount: BigDecimal, address: String): CryptoTransaction

    fun createFGTransaction(amount: BigDecimal, address: String, amountFG: BigDecimal, addressFG: String): CryptoTransaction

    /**
     * The result is nullable, so callers must handle a null return.
     */
    fun signAndPublishTransaction(tx: CryptoTransaction, seed: ByteArray): ByteArray?

    fun isAddressValid(address: String): Boolean

    fun getAddress(): String

    fun getMinOutputAmount(app: Context): BigDecimal

    fun getMaxOutputAmount(app: Context): BigDecimal

    fun getMaxAmount(app: Context): BigDecimal

    fun getMinOutputAmountPossible(): BigDecimal

    fun getConnectStatus(): Double

    /**
     * These listener parameters are nullable, so implementations have to accept null.
     */
    fun addTxListModifiedListener(list: OnTxListModified?)

    fun addSyncListener(listener: SyncListener?)

    fun removeSyncListener(listener: SyncListener?)

    fun getTxs(app: Context): Array<CryptoTransaction>

    fun updateFee(app: Context)

    fun getEstimatedFee(amount: BigDecimal, address: String): BigDecimal

    /**
     * Overload with the same two amount and address pairs as createFGTransaction, so its estimate
     * can cover that transaction.
     */
    fun getEstimatedFee(amount: BigDecimal, address: String, amountFG: BigDecimal, addressFG: String): BigDecimal

    fun wipeData(app: Context)

    fun getNetwork(): String

    fun getVerifyURL(): String

    fun getDenominator(): String

    fun getDerivedAddress(account: Int, chain: Int): String

    /**
     * Results arrive through the callback, one page at a time.
     */
    fun getTransactionHolders(app: Context, page: Int,
                              callback: TransactionCallback)

    fun estimateFee(estimateFeeData: EstimateFeeModel,
                              callback: GetFeeCallback)

    fun getFiatExchangeRate(app: Context): BigDecimal

    fun getFiatExchangeRateUSD(app: Context): BigDecimal

    fun getFiatExchangeRateJPY(app: Context): BigDecimal

    fun getFiatBalance(app: Context): BigDecimal

    fun getMaxDecimalPlaces(app: Context): Int

    fun getCachedBalance(app: Context): BigDecimal

    fun setCachedBalance(app: Context, balance: BigDecimal)

    fun refreshCachedBalance(app: Context)

    fun getUnit(): BREthereumAmount.Unit

    fun getSymbol(app: Context): String

    fun getForkId(): Int


    fun getFiatForSmallestCrypto(app: Context, amount: BigDecimal, ent: CurrencyEntity?): BigDecimal

    /**
     * Callers through this interface get roundMode 0 when they omit it, because Kotlin overrides
     * cannot declare their own default.
     */
    fun getCryptoForSmallestCrypto(app: Context,
                                   amount: BigDecimal, roundMode: Int = 0): BigDecimal

    fun containsAddress(address: String): Boolean

    fun getSyncProgress(startHeight: Long): Double

    fun watchTransactionForHash(tx: CryptoTransaction, listener: OnHashUpdated)

    fun getRelayCount(txHash: ByteArray): Long

    fun addBalanceChangedListener(list: OnBalanceChangedListener)

    fun onBalanceChanged(balance: BigDecimal)

    fun removeBalanceChangedListener(list: OnBalanceChangedListener)

    interface SendCoinViaApiCallback {
        fun sendStatus(isSend: Boolean, txHash: String, error: String)
    }

    interface OnHashUpdated {
        fun onUpdated(hash: String)
    }
}
