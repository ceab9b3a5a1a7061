/*
 * Builds, signs and broadcasts a Bitcoin mainnet transaction from a list of unspent outputs. On a
 * background AsyncTask it first builds a draft with the same outputs and signed inputs only to
 * measure its serialized size, derives the network fee from that size, then rebuilds the real
 * transaction with an adjusted service fee and change. On completion the hex-encoded transaction
 * is posted through BitcoinApi, and SendCoinResponseListener receives the callback, hash and hex.
 */
package com.mellevia.fgwallet.wallets.bitcoin

import android.os.AsyncTask
import android.util.Log
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.domain.bitcoin_service.BitcoinApi
import com.mellevia.fgwallet.model.bitcoin.UnspentOutputsItem
import com.mellevia.fgwallet.wallets.BaseWalletManager
import java.math.BigDecimal
import kotlin.math.roundToInt
import org.bitcoinj.core.Address
import org.bitcoinj.core.Coin
import org.bitcoinj.core.Context
import org.bitcoinj.core.Transaction
import org.bitcoinj.core.TransactionConfidence
import org.bitcoinj.core.TransactionOutPoint
import org.bitcoinj.core.Utils
import org.bitcoinj.params.MainNetParams

/**
 * Amounts are in satoshi, as Coin.valueOf expects; feeByByte is applied per 1000 bytes of
 * serialized size.
 */
class SignTransactionUnspendData(
    private val serviceFee: BigDecimal,
    private val receiveAddress: String,
    private val changeAddress: String?,
    private val haveToSendFGFee: Boolean,
    private val fGwalletAddress: String?,
    private val sendMoney: Long,
    private val manager: BaseBitcoinWalletManager,
    private val feeByByte: BigDecimal,
    private val callback: BaseWalletManager.SendCoinViaApiCallback?
) : BaseBitcoinWalletManager.UnspendDataI {

    /**
     * Requires a non-null list, since it is dereferenced with !! inside the task.
     */
    override fun unspendata(t: List<UnspentOutputsItem>?) {

        object : AsyncTask<String, String, Transaction>() {
            override fun doInBackground(vararg params: String): Transaction {
                val netParams = MainNetParams()
                var serviceFee = serviceFee
                val receiveAddr = Address.fromString(netParams, receiveAddress)
                var changeAddr: Address? = null
                if (changeAddress != null) {
                    changeAddr = Address.fromString(netParams, changeAddress)
                }
                // First pass: build a draft transaction only to measure its serialized size
                val tx1 = Transaction(netParams)
                // When the service fee must be sent, fGwalletAddress must be non-null.
                if (haveToSendFGFee) {
                    val fGwalletAddr = Address.fromString(netParams, fGwalletAddress!!)
                    tx1.addOutput(Coin.valueOf(serviceFee.toLong()), fGwalletAddr)
                }
                tx1.addOutput(Coin.valueOf(sendMoney), receiveAddr)
                var totalValueUTXO = 0L
                for (unspend in  t!!) {
                    totalValueUTXO += unspend.value
                }
                // Each pair supplies the signing key (first) and the spent output's index, hash
                // and script (second); signed inputs make the draft's size include signatures.
                for ((first, second) in manager.getUTXOFromUnspendTx(t!!)) {
                    tx1.addSignedInput(
                        TransactionOutPoint(netParams, second.index, second.hash),
                        second.script,
                        first,
                        Transaction.SigHash.ALL,
                        true
                    )
                }
                // The draft change value ignores fees; it only gives the draft the same output
                // count as the final transaction.
                if (changeAddr != null) {
                    tx1.addOutput(
                        Coin.valueOf(Math.abs(totalValueUTXO - sendMoney)),
                        changeAddr
                    )
                }
                val context = Context(netParams)
                tx1.confidence.source = TransactionConfidence.Source.SELF
                tx1.purpose = Transaction.Purpose.USER_PAYMENT

                val byteSize = tx1.bitcoinSerialize().size
                // For example, a 226-byte draft with feeByByte 10000 gives 0.226 × 10000 = 2260
                // satoshi after rounding.
                val txFee = (byteSize / 1000f * feeByByte.toFloat()).roundToInt() // fixed satoshi per 1000 byte

                // A leftover under 100 satoshi, even a negative one, is folded into the service
                // fee; e.g. total 10000, send 7000, fee 2000, service 950 leaves 50, so service
                // becomes 1000 and change 0.
                if(totalValueUTXO - (sendMoney + txFee + serviceFee.toLong()) < 100) {
                    serviceFee += BigDecimal.valueOf(
                        totalValueUTXO - (sendMoney + txFee + serviceFee.toLong())
                    )
                }

                // A shortfall larger than the service fee drives it negative; clamping to zero
                // drops the service output below.
                if(serviceFee < BigDecimal.ZERO) {
                    serviceFee = BigDecimal.ZERO
                }

                val tx = Transaction(netParams)
                if (haveToSendFGFee && serviceFee > BigDecimal.ZERO) {
                    tx.addOutput(Coin.valueOf(serviceFee.toLong()), Address.fromString(netParams, fGwalletAddress!!))
                }
                tx.addOutput(Coin.valueOf(sendMoney), receiveAddr)

                // Recomputed with the adjusted service fee, so small remainders are already
                // absorbed and negative values add no output.
                val change = totalValueUTXO - (sendMoney + txFee + serviceFee.toLong())

                if (changeAddr != null) {
                    if(change >= 100) { // larger than dust amount
                        tx.addOutput(
                            Coin.valueOf(change),
                            changeAddr
                        )
                    }
                }

                // Inputs are signed only after every output is added, because SigHash.ALL commits
                // to all outputs.
                for ((first, second) in manager.getUTXOFromUnspendTx(t)) {
                    tx.addSignedInput(
                        TransactionOutPoint(netParams, second.index, second.hash),
                        second.script,
                        first,
                        Transaction.SigHash.ALL,
                        true
                    )
                }
                val context2 = Context(netParams)
                tx.confidence.source = TransactionConfidence.Source.SELF
                tx.purpose = Transaction.Purpose.USER_PAYMENT

                return tx
            }

            /**
             * Runs on the main thread; a null result sends nothing.
             */
            override fun onPostExecute(result: Transaction?) {
                super.onPostExecute(result)

                if(result != null) {
                    val tx = Utils.HEX.encode(result.bitcoinSerialize())
                    val hash = result.txId.toString()
                    Log.e("transaction", tx)

                    BitcoinApi.postTransaction(tx)
                        .ioMain(
                            SendCoinResponseListener(callback, hash, tx)
                        )
                }
            }
        }.execute()

    }
}
