/*
 * Callback pair around a sync; syncStopped receives an error string or null.
 */
package com.mellevia.fgwallet.wallets

interface SyncListener {
    fun syncStarted()

    fun syncStopped(err: String?)
}
