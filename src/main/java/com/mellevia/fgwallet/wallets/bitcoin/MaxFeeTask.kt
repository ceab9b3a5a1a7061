/*
 * Estimates the miner fee for spending a set of unspent outputs, working off the main thread. It
 * builds a throwaway mainnet transaction with one zero-value output to the manager's fake address
 * per requested output and one signed input per unspent output. It then prices the serialized size
 * at feePerKB and delivers the result to the MaxMinerFeeCallback on the main thread.
 */
package com.mellevia.fgwallet.wallets.bitcoin

import android.os.AsyncTask

import com.mellevia.fgwallet.model.bitcoin.UnspentOutputsItem
import com.mellevia.fgwallet.utils.Utils

import java.math.BigDecimal

import org.bitcoinj.core.Coin
import org.bitcoinj.core.Context
import org.bitcoinj.core.NetworkParameters
import org.bitcoinj.core.Transaction
import org.bitcoinj.core.TransactionConfidence
import org.bitcoinj.core.TransactionOutPoint
import org.bitcoinj.params.AbstractBitcoinNetParams
import org.bitcoinj.params.MainNetParams

class MaxFeeTask(private val numberTxOutput: Int,
                 private val manager: BaseBitcoinWalletManager, private val t: List<UnspentOutputsItem>?,
                 private val feePerKB: BigDecimal, val callback: BaseBitcoinWalletManager.MaxMinerFeeCallback?) : AsyncTask<BigDecimal, BigDecimal, BigDecimal>() {

    override fun doInBackground(vararg params: BigDecimal?): BigDecimal? {
        val param: AbstractBitcoinNetParams = MainNetParams()
        val sort = Transaction.SORT_TX_BY_UPDATE_TIME
        val parameters: NetworkParameters = param
        val transaction = Transaction(parameters)

        for (i in 0 until numberTxOutput) {
            val fakeAddress = manager.fakeAddress
            transaction.addOutput(Coin.valueOf(0L), fakeAddress)
        }

        //not using
        for (unspendTransaction in t.orEmpty()) {
            unspendTransaction.value
        }

        // With no unspent outputs there is nothing to spend, so the estimate is zero.
        if (Utils.isNullOrEmpty(t)) return BigDecimal.ZERO
        val unspendTrx = manager.getUTXOFromUnspendTx(t!!)
        for (pair in unspendTrx) {
            //add input
            val scriptTx = pair.second!!
            val index = scriptTx.index
            val hashTx = scriptTx.hash
            val outPoint = TransactionOutPoint(parameters, index, hashTx)
            val scriptBytes = scriptTx.script
            // The inputs are really signed, so the serialized size includes the signature bytes a
            // real spend would carry.
            transaction.addSignedInput(outPoint, scriptBytes,
                    pair.first, Transaction.SigHash.ALL, true)
        }
        val context1 = Context(parameters)
        transaction.confidence.source = TransactionConfidence.Source.SELF
        transaction.purpose = Transaction.Purpose.USER_PAYMENT
        val size = transaction.bitcoinSerialize().size

        //Convert fee KB to bytes, then multiply by tx size to get the total fee.
        val fee = size * feePerKB.toInt() / 1000
        return BigDecimal(fee)
    }

    override fun onPostExecute(result: BigDecimal?) {
        super.onPostExecute(result)
        try {
            // A null result is reported as zero.
            callback?.maxFee(result ?: BigDecimal.ZERO)
        } catch (e: NullPointerException) {
        }
    }
}
