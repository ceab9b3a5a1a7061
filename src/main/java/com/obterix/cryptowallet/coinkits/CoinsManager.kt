package com.obterix.cryptowallet.coinkits

import com.google.gson.JsonObject
import com.obterix.cryptowallet.Config
import com.obterix.cryptowallet.coinkits.cardano.helpers.ADACoin
import com.obterix.cryptowallet.coinkits.cardano.networking.ADABalanceHandle
import com.obterix.cryptowallet.coinkits.cardano.networking.ADAEstimateFeeHandle
import com.obterix.cryptowallet.coinkits.cardano.networking.ADASendCoinHandle
import com.obterix.cryptowallet.coinkits.cardano.networking.ADATransactionsHandle
import com.obterix.cryptowallet.coinkits.cardano.networking.Gada
import com.obterix.cryptowallet.coinkits.cardano.networking.models.ADATransaction
import com.obterix.cryptowallet.coinkits.hdwallet.bip32.ACTCoin
import com.obterix.cryptowallet.coinkits.hdwallet.bip32.ACTNetwork
import com.obterix.cryptowallet.coinkits.hdwallet.bip32.ACTPrivateKey
import com.obterix.cryptowallet.coinkits.hdwallet.bip44.ACTAddress
import com.obterix.cryptowallet.coinkits.hdwallet.bip44.ACTHDWallet
import com.obterix.cryptowallet.coinkits.hdwallet.core.ACTDerivationNode
import com.obterix.cryptowallet.coinkits.ripple.model.XRPPayment
import com.obterix.cryptowallet.coinkits.ripple.model.XRPSubmitResponse
import com.obterix.cryptowallet.coinkits.ripple.model.XRPTransaction
import com.obterix.cryptowallet.coinkits.ripple.networking.XRPAccountInfoRequest
import com.obterix.cryptowallet.coinkits.ripple.networking.XRPAccountTxRequest
import com.obterix.cryptowallet.coinkits.ripple.networking.XRPSubmitRequest
import com.obterix.cryptowallet.coinkits.ripple.networking.jsonRPCSimple.ACTClient
import com.obterix.cryptowallet.coinkits.ripple.networking.jsonRPCSimple.RPCJSONHandle
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The one facade of the coin kit: the registered networks, the HD wallet of the phrase, its
 * addresses, and balance, fee, send and history for Cardano (Yoroi, through Gada) and Ripple
 * (JSON-RPC). Cardano amounts come in lovelace and go out in ADA; Ripple amounts are in XRP, its
 * network fee in drops.
 */
class CoinsManager {

    private val networks = HashMap<ACTCoin, ACTNetwork>()
    private val addressCache = HashMap<ACTCoin, Array<ACTAddress>>()
    private val keys = HashMap<String, ACTPrivateKey>()

    @JvmField
    var HDWallet: ACTHDWallet? = null

    /** Setting the phrase builds the HD wallet and drops the derived addresses. */
    var mnemonic: String? = null
        @JvmName("assignMnemonic") set(value) {
            field = value
            HDWallet = value?.let { ACTHDWallet(it) }
            addressCache.clear()
            keys.clear()
        }

    fun setMnemonic(mnemonic: String?) {
        this.mnemonic = mnemonic
    }

    fun getHDWallet(): ACTHDWallet? = HDWallet

    fun setNetworks(networks: Array<ACTNetwork>) {
        for (network in networks) this.networks[network.coin] = network
    }

    fun currentNetwork(coin: ACTCoin): ACTNetwork? = networks[coin]

    /** Forgets the phrase, the wallet and the addresses; the networks stay registered. */
    fun cleanAll() {
        mnemonic = null
    }

    /** The BIP44 receive addresses of the coin: 50 for Cardano, one for the others. */
    @Synchronized
    fun addresses(coin: ACTCoin): Array<ACTAddress>? {
        addressCache[coin]?.let { return it }
        val wallet = HDWallet ?: return null
        val network = currentNetwork(coin) ?: return null
        val account = wallet.privateKeyWith("m/44'/${coin.coinType}'/0'/0", network)
        val list = Array(if (coin == ACTCoin.Cardano) CARDANO_ADDRESS_COUNT else 1) {
            val key = account.derived(ACTDerivationNode(it, false))
            ACTAddress(key.publicKey()).also { address -> keys[address.rawAddressString()] = key }
        }
        addressCache[coin] = list
        return list
    }

    fun firstAddress(coin: ACTCoin): ACTAddress? = addresses(coin)?.firstOrNull()

    fun getBalance(coin: ACTCoin, completionHandler: BalanceHandle) {
        when (coin) {
            ACTCoin.Cardano -> Gada.shared.balance(cardanoAddresses(), object : ADABalanceHandle {
                override fun completionHandler(balance: Double, err: Throwable?) {
                    completionHandler.completionHandler(balance / ADACoin, err == null)
                }
            })
            ACTCoin.Ripple -> {
                val address = firstAddress(coin)?.rawAddressString()
                    ?: return completionHandler.completionHandler(0.0, false)
                rippleClient().send(XRPAccountInfoRequest(address), object : RPCJSONHandle<JsonObject?> {
                    override fun completionHandler(response: JsonObject?, err: Throwable?) {
                        val drops = response?.get("Balance")?.asString?.toDoubleOrNull()
                        completionHandler.completionHandler((drops ?: 0.0) / XRP_DROPS, drops != null)
                    }
                })
            }
            else -> completionHandler.completionHandler(0.0, false)
        }
    }

    /**
     * The fee in ADA of sending amount (lovelace) to destination plus the service fee
     * feeServiceRaw (lovelace), spending the unspent outputs of the Cardano addresses. The network
     * sizes the fee by its protocol parameters, so the per-KB rates are not needed.
     */
    fun estimateFee(amount: Double, destination: String, networkFeePerKB: Double, networkFeeDefaultPerKB: Double,
                    feeServiceRaw: Double, networkADA: ACTNetwork, handler: EstimateFeeHandle) {
        val addresses = addresses(networkADA.coin)?.map { it.rawAddressString() }?.toTypedArray()
        if (addresses.isNullOrEmpty()) return handler.completionHandler(0.0, "No wallet")
        // The service address is not known yet; an output of the same kind has the same size.
        Gada.shared.estimateFee(addresses, destination, amount.toLong(), destination, feeServiceRaw.toLong(),
            object : ADAEstimateFeeHandle {
                override fun completionHandler(estimateFee: Double, errStr: String?) {
                    handler.completionHandler(estimateFee, errStr ?: "")
                }
            })
    }

    /**
     * Sends amount from fromAddress to toAddress, and serviceAmount to serviceAddress when it is
     * above 0. Cardano: amounts in lovelace, networkFee in ADA. Ripple: amounts in XRP, networkFee
     * in drops; the service fee is a second payment.
     */
    fun sendCoin(fromAddress: ACTAddress, toAddress: String, serviceAddress: String, amount: Double,
                 networkFee: Double, serviceAmount: Double, memo: MemoData?, completionHandler: SendCoinHandle) {
        val service = if (serviceAmount > 0 && serviceAddress.isNotEmpty()) serviceAmount else 0.0
        when (fromAddress.network.coin) {
            ACTCoin.Cardano -> {
                val addresses = addresses(ACTCoin.Cardano) ?: return completionHandler.completionHandler("", false, "No wallet")
                val signing = addresses.mapNotNull { keys[it.rawAddressString()] }
                Gada.shared.sendCoin(addresses.map { it.rawAddressString() }.toTypedArray(),
                    signing.map { it.raw }.toTypedArray(), signing.map { it.chainCode }.toTypedArray(),
                    toAddress, amount.toLong(), serviceAddress, service.toLong(), fromAddress.rawAddressString(),
                    (networkFee * ADACoin).toLong(), object : ADASendCoinHandle {
                        override fun completionHandler(transID: String?, success: Boolean, errStr: String?) {
                            completionHandler.completionHandler(transID ?: "", success, errStr ?: "")
                        }
                    })
            }
            ACTCoin.Ripple -> {
                addresses(ACTCoin.Ripple)
                val key = keys[fromAddress.rawAddressString()]
                    ?: return completionHandler.completionHandler("", false, "No key for ${fromAddress.rawAddressString()}")
                val account = fromAddress.rawAddressString()
                rippleClient().send(XRPAccountInfoRequest(account), object : RPCJSONHandle<JsonObject?> {
                    override fun completionHandler(response: JsonObject?, err: Throwable?) {
                        val sequence = response?.get("Sequence")?.asLong
                            ?: return completionHandler.completionHandler("", false, err?.message ?: "actNotFound")
                        val payment = XRPPayment(account, toAddress, (amount * XRP_DROPS).toLong(), networkFee.toLong(),
                            sequence, memo?.destinationTag?.toLong(), memo?.memo)
                        submitRipple(payment, key) { transID, errStr ->
                            if (transID == null || service <= 0) {
                                completionHandler.completionHandler(transID ?: "", transID != null, errStr)
                                return@submitRipple
                            }
                            val fee = XRPPayment(account, serviceAddress, (service * XRP_DROPS).toLong(),
                                networkFee.toLong(), sequence + 1)
                            submitRipple(fee, key) { _, _ -> completionHandler.completionHandler(transID, true, "") }
                        }
                    }
                })
            }
            else -> completionHandler.completionHandler("", false, "Unsupported coin")
        }
    }

    /** Cardano: the whole history of the addresses. Ripple: one page, moreParam being the marker. */
    fun getTransactions(coin: ACTCoin, moreParam: JsonObject?, completionHandler: TransactionsHandle) {
        when (coin) {
            ACTCoin.Cardano -> getADATransactions(addresses(coin) ?: arrayOf(), completionHandler)
            ACTCoin.Ripple -> {
                val address = firstAddress(coin)?.rawAddressString()
                    ?: return completionHandler.completionHandler(null, null, "No wallet")
                rippleClient().send(XRPAccountTxRequest(address, PAGE_LIMIT, moreParam), object : RPCJSONHandle<XRPTransaction> {
                    override fun completionHandler(response: XRPTransaction?, err: Throwable?) {
                        val list = response?.transactions?.mapNotNull { it.tx }
                            ?.filter { it.transactionType == "Payment" && it.amount?.isJsonPrimitive == true }
                            ?.map { tx ->
                                TransationData(tx.hash, tx.account, tx.destination, tx.account == address,
                                    Date((tx.date + RIPPLE_EPOCH) * 1000), tx.amount!!.asDouble / XRP_DROPS,
                                    tx.fee.toDouble() / XRP_DROPS, MemoData(tx.memo(), tx.destinationTag?.toUInt()))
                            }
                        completionHandler.completionHandler(list?.toTypedArray(), response?.marker, err?.message ?: "")
                    }
                })
            }
            else -> completionHandler.completionHandler(null, null, "Unsupported coin")
        }
    }

    /** The Cardano history of the given addresses; amounts and fees in ADA, newest first. */
    fun getADATransactions(addresses: Array<ACTAddress>, completionHandler: TransactionsHandle) {
        val own = addresses.map { it.rawAddressString() }.toSet()
        Gada.shared.transactions(own.toTypedArray(), object : ADATransactionsHandle {
            override fun completionHandler(transactions: Array<ADATransaction>?, err: Throwable?) {
                val list = transactions?.reversed()?.map { tx ->
                    val isSend = tx.inputs.any { it.address in own }
                    val paid = tx.outputs.filter { (it.address in own) != isSend }
                    TransationData(tx.hash, tx.inputs.firstOrNull()?.address ?: "",
                        paid.firstOrNull()?.address ?: "", isSend, parseTime(tx.time),
                        paid.sumOf { it.value } / ADACoin, tx.fee / ADACoin)
                }
                completionHandler.completionHandler(list?.toTypedArray(), null, err?.message ?: "")
            }
        })
    }

    private fun cardanoAddresses(): Array<String> =
        addresses(ACTCoin.Cardano)?.map { it.rawAddressString() }?.toTypedArray() ?: arrayOf()

    private fun rippleClient() =
        ACTClient(Config.baseUrl((currentNetwork(ACTCoin.Ripple) ?: ACTNetwork(ACTCoin.Ripple, false)).nodeEndpoint()))

    /** Signs and submits; done gets the hash on tes/ter success, else null and the engine result. */
    private fun submitRipple(payment: XRPPayment, key: ACTPrivateKey, done: (String?, String) -> Unit) {
        rippleClient().send(XRPSubmitRequest(payment.sign(key.raw)), object : RPCJSONHandle<XRPSubmitResponse> {
            override fun completionHandler(response: XRPSubmitResponse?, err: Throwable?) {
                val result = response?.engineResult ?: ""
                if (result.startsWith("tes") || result == "terQUEUED") done(payment.hash, "")
                else done(null, listOfNotNull(result, response?.engineResultMessage, err?.message).joinToString(": "))
            }
        })
    }

    private fun parseTime(time: String?): Date = try {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(time!!)!!
    } catch (e: Exception) {
        Date(0)
    }

    companion object {
        @JvmField
        val shared = CoinsManager()

        @JvmStatic
        fun getShared(): CoinsManager = shared

        const val CARDANO_ADDRESS_COUNT = 50
        const val PAGE_LIMIT = 50
        private const val XRP_DROPS = 1e6
        /** Seconds from 1970-01-01 to the Ripple epoch, 2000-01-01 UTC. */
        private const val RIPPLE_EPOCH = 946684800L
    }
}
