/*
 * Once an address for the account is known, it requests that address's transaction history through
 * the manager with the stored public key, offset and callback. The gap address list is not used.
 */
package com.mellevia.fgwallet.wallets.bitcoin

import com.mellevia.fgwallet.utils.Utils
import com.mellevia.fgwallet.wallets.TransactionCallback

class TransactionHoldersAddressCallback(private val callback: TransactionCallback,
                                        private val options: HashMap<String,String>,
                                        private val manager: BaseBitcoinWalletManager,
                                        private val pubk: String?,
                                        private val offset: Int) : BaseBitcoinWalletManager.ExtendAddress {
    override fun extendAddress(address: String?, addressGapList: ArrayList<String>?) {
        // A null or empty address gets an immediate empty list instead of a query.
        if (Utils.isNullOrEmpty(address)) {
            callback.transactionData(arrayListOf(), options)
            return
        }
        val context = manager.context
        manager.callBitcoinHistory(address!!, pubk!!, offset, callback, context!!)
    }

}
