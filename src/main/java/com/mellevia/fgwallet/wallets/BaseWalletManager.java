package com.mellevia.fgwallet.wallets;

import android.content.Context;
import com.breadwallet.core.ethereum.BREthereumAmount;
import com.mellevia.fgwallet.model.CryptoAddress;
import com.mellevia.fgwallet.model.CryptoTransaction;
import com.mellevia.fgwallet.model.CurrencyEntity;
import com.mellevia.fgwallet.wallets.bitcoin.OnTxListModified;
import com.mellevia.fgwallet.wallets.model.EstimateFeeModel;
import java.math.BigDecimal;

/**
 * Contract each currency's wallet implements, covering addresses, balances, fees, sync and
 * transaction history.
 */
public interface BaseWalletManager {

    void refreshAddress(Context app);

    String getName();

    String getIso();

    CryptoAddress getReceiveAddress(Context app);

    void connect(Context app);

    void disconnect(Context app);

    void rescan(Context app);

    CryptoTransaction createTransaction(BigDecimal amount, String address);

    CryptoTransaction createFGTransaction(BigDecimal amount, String address, BigDecimal amountFG, String addressFG);

    /**
     * The result is nullable, so callers must handle a null return.
     */
    byte[] signAndPublishTransaction(CryptoTransaction tx, byte[] seed);

    boolean isAddressValid(String address);

    String getAddress();

    BigDecimal getMinOutputAmount(Context app);

    BigDecimal getMaxOutputAmount(Context app);

    BigDecimal getMaxAmount(Context app);

    BigDecimal getMinOutputAmountPossible();

    double getConnectStatus();

    /**
     * These listener parameters are nullable, so implementations have to accept null.
     */
    void addTxListModifiedListener(OnTxListModified list);

    void addSyncListener(SyncListener listener);

    void removeSyncListener(SyncListener listener);

    CryptoTransaction[] getTxs(Context app);

    void updateFee(Context app);

    BigDecimal getEstimatedFee(BigDecimal amount, String address);

    /**
     * Overload with the same two amount and address pairs as createFGTransaction, so its estimate
     * can cover that transaction.
     */
    BigDecimal getEstimatedFee(BigDecimal amount, String address, BigDecimal amountFG, String addressFG);

    void wipeData(Context app);

    String getNetwork();

    String getVerifyURL();

    String getDenominator();

    String getDerivedAddress(int account, int chain);

    /**
     * Results arrive through the callback, one page at a time.
     */
    void getTransactionHolders(Context app, int page,
                               TransactionCallback callback);

    void estimateFee(EstimateFeeModel estimateFeeData,
                     GetFeeCallback callback);

    BigDecimal getFiatExchangeRate(Context app);

    BigDecimal getFiatExchangeRateUSD(Context app);

    BigDecimal getFiatExchangeRateJPY(Context app);

    BigDecimal getFiatBalance(Context app);

    int getMaxDecimalPlaces(Context app);

    BigDecimal getCachedBalance(Context app);

    void setCachedBalance(Context app, BigDecimal balance);

    void refreshCachedBalance(Context app);

    BREthereumAmount.Unit getUnit();

    String getSymbol(Context app);

    int getForkId();


    BigDecimal getFiatForSmallestCrypto(Context app, BigDecimal amount, CurrencyEntity ent);

    BigDecimal getCryptoForSmallestCrypto(Context app,
                                          BigDecimal amount, int roundMode);

    /**
     * Callers through this interface get roundMode 0 when they omit it.
     */
    default BigDecimal getCryptoForSmallestCrypto(Context app, BigDecimal amount) {
        return getCryptoForSmallestCrypto(app, amount, 0);
    }

    boolean containsAddress(String address);

    double getSyncProgress(long startHeight);

    void watchTransactionForHash(CryptoTransaction tx, OnHashUpdated listener);

    long getRelayCount(byte[] txHash);

    void addBalanceChangedListener(OnBalanceChangedListener list);

    void onBalanceChanged(BigDecimal balance);

    void removeBalanceChangedListener(OnBalanceChangedListener list);

    interface SendCoinViaApiCallback {
        void sendStatus(boolean isSend, String txHash, String error);
    }

    interface OnHashUpdated {
        void onUpdated(String hash);
    }
}
