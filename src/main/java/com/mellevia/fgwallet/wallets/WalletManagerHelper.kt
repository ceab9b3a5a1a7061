package com.mellevia.fgwallet.wallets

import com.mellevia.fgwallet.wallets.bitcoin.OnTxListModified
import java.math.BigDecimal
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The listeners of one wallet manager: balance, sync and transaction-list changes. Events come from any thread and
 * are passed on on that thread; listeners are added once.
 */
class WalletManagerHelper {

    private val balanceListeners = CopyOnWriteArrayList<OnBalanceChangedListener>()
    private val syncListeners = CopyOnWriteArrayList<SyncListener>()
    private val txListModifiedListeners = CopyOnWriteArrayList<OnTxListModified>()

    fun addBalanceChangedListener(listener: OnBalanceChangedListener) {
        balanceListeners.addIfAbsent(listener)
    }

    fun removeBalanceChangedListener(listener: OnBalanceChangedListener) {
        balanceListeners.remove(listener)
    }

    fun onBalanceChanged(balance: BigDecimal, iso: String, network: String) {
        for (listener in balanceListeners) listener.onBalanceChanged(balance, iso, network)
    }

    fun addSyncListener(listener: SyncListener) {
        syncListeners.addIfAbsent(listener)
    }

    fun removeSyncListener(listener: SyncListener) {
        syncListeners.remove(listener)
    }

    fun onSyncStarted() {
        for (listener in syncListeners) listener.syncStarted()
    }

    fun onSyncStopped(error: String) {
        for (listener in syncListeners) listener.syncStopped(error)
    }

    fun addTxListModifiedListener(listener: OnTxListModified) {
        txListModifiedListeners.addIfAbsent(listener)
    }

    fun onTxListModified(hash: String?) {
        for (listener in txListModifiedListeners) listener.txListModified(hash ?: "")
    }
}
