package com.obterix.cryptowallet.coinkits

/**
 * Callback reporting a balance together with a success flag.
 */
interface BalanceHandle{
    /**
     * Completion handler
     *
     * @param balance
     * @param success
     */
    fun completionHandler(balance: Double, success: Boolean)
}
