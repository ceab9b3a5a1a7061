/*
 * Joins a core SPV wallet manager, which handles block and peer sync, balance and draft
 * transactions and fees, with a web history API and HD key derivation used for history, unspent
 * outputs and signing. The core superclass drives callbacks: sync start and stop, balance changes,
 * transaction add, update and delete, and block and peer saves. This class mirrors them into
 * shared preferences and SQLite/Room stores, and into a WalletManagerHelper that passes events on
 * to registered listeners. History and unspent outputs are fetched from BitcoinApi using the
 * stored extended public key, after a window of receive addresses beyond the current index has
 * been derived and stored so addresses can later be mapped back to account/index paths. Most
 * methods read WalletApp.appContext or the constructor context and force-unwrap it, so one of them
 * must be set before they run.
 */
package com.mellevia.fgwallet.wallets.bitcoin

import android.app.AlarmManager
import android.content.Context
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.breadwallet.core.BRCoreAddress
import com.breadwallet.core.BRCoreChainParams
import com.breadwallet.core.BRCoreMasterPubKey
import com.breadwallet.core.BRCoreMerkleBlock
import com.breadwallet.core.BRCorePeer
import com.breadwallet.core.BRCorePeerManager
import com.breadwallet.core.BRCoreTransaction
import com.breadwallet.core.BRCoreWallet
import com.breadwallet.core.BRCoreWalletManager
import com.breadwallet.core.ethereum.BREthereumAmount
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.domain.bitcoin_service.BitcoinApi
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.extension.toHexString
import com.mellevia.fgwallet.model.BRPeerEntity
import com.mellevia.fgwallet.model.BRTransactionEntity
import com.mellevia.fgwallet.model.BlockEntity
import com.mellevia.fgwallet.model.CryptoAddress
import com.mellevia.fgwallet.model.CryptoRequest
import com.mellevia.fgwallet.model.CryptoTransaction
import com.mellevia.fgwallet.model.CurrencyEntity
import com.mellevia.fgwallet.model.MemoData
import com.mellevia.fgwallet.model.PeerEntity
import com.mellevia.fgwallet.model.TransactionHistory
import com.mellevia.fgwallet.model.bitcoin.BitcoinHistory
import com.mellevia.fgwallet.model.bitcoin.TxsItem
import com.mellevia.fgwallet.model.bitcoin.UnspentOutputsItem
import com.mellevia.fgwallet.model.bitcoin.XPubAddressModel
import com.mellevia.fgwallet.platform.WalletApp
import com.mellevia.fgwallet.room.AddressEntry
import com.mellevia.fgwallet.room.AddressResponse
import com.mellevia.fgwallet.room.BtcTransactionEntry
import com.mellevia.fgwallet.room.BtcTransactionResponse
import com.mellevia.fgwallet.security.WalletKeyStore
import com.mellevia.fgwallet.sqlite.BTCTransactionDataStore
import com.mellevia.fgwallet.sqlite.MerkleBlockDataSource
import com.mellevia.fgwallet.sqlite.PeerDataSource
import com.mellevia.fgwallet.sqlite.RatesDataSource
import com.mellevia.fgwallet.sqlite.TransactionStorageManager
import com.mellevia.fgwallet.threads.BRExecutor
import com.mellevia.fgwallet.ui.wallet.main.MainActivity
import com.mellevia.fgwallet.utils.AppConstants
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.utils.TypesConverter
import com.mellevia.fgwallet.utils.Utils
import com.mellevia.fgwallet.wallets.BaseWalletManager
import com.mellevia.fgwallet.wallets.OnBalanceChangedListener
import com.mellevia.fgwallet.wallets.SyncListener
import com.mellevia.fgwallet.wallets.TransactionCallback
import com.mellevia.fgwallet.wallets.WalletManagerHelper
import com.obterix.cryptowallet.coinkits.CoinsManager
import com.obterix.cryptowallet.coinkits.hdwallet.bip32.ACTCoin
import com.obterix.cryptowallet.coinkits.hdwallet.bip44.ACTAddress
import com.obterix.cryptowallet.coinkits.hdwallet.bip44.ACTHDWallet
import com.obterix.cryptowallet.coinkits.hdwallet.core.ACTDerivationNode
import java.math.BigDecimal
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.bitcoinj.core.Address
import org.bitcoinj.core.Coin
import org.bitcoinj.core.ECKey
import org.bitcoinj.core.NetworkParameters
import org.bitcoinj.core.Sha256Hash
import org.bitcoinj.core.Transaction
import org.bitcoinj.core.UTXO
import org.bitcoinj.params.MainNetParams
import org.bitcoinj.params.TestNet3Params
import org.bitcoinj.script.Script

/**
 * Subclasses supply tag, which most log calls here use. The init block at the end of the class
 * runs after the property initializers. When a context is given, it stores the address of the
 * master public key as the first address, which getTransactionHolders later reads back.
 */
abstract class BaseBitcoinWalletManager(
    val context: Context?,
    masterPubKey: BRCoreMasterPubKey,
    chainParams: BRCoreChainParams,
    earliestPeerTime: Double
) : BRCoreWalletManager(masterPubKey, chainParams, earliestPeerTime), BaseWalletManager {

    // Sync variables
    private var mSyncRetryCount = 0
    /**
     * Counts down in createWalletRetry. Starting at CREATE_WALLET_MAX_RETRY (3), three retries
     * rebuild the wallet and the fourth call returns null.
     */
    private var mCreateWalletAllowedRetries = CREATE_WALLET_MAX_RETRY
    /**
     * Shared by the wrapped wallet listener and the wrapped peer-manager listener. As a
     * single-thread executor, whatever they submit runs one task at a time in submission order.
     */
    private val mListenerExecutor: ExecutorService =
        Executors.newSingleThreadExecutor()
    var minerFee = 0L

    var params = TestNet3Params()
    var listAsyncTask = arrayListOf<AsyncTask<Void, Void, Void?>>()

    /**
     * Parsed against params (TestNet3Params) when the object is built. Address.fromString throws
     * if the string does not match that network, which would fail construction.
     */
    var fakeAddress: Address? = Address.fromString(params, "n2ugXrqVBjyqJLj15B3TDafs1258Aq9MHy")

    /**
     * @param error: empty if success, reason of error otherwise
     */
    override fun syncStopped(error: String) {
        super.syncStopped(error)
        Log.d(tag, "syncStopped: $error")
        val ctx = WalletApp.appContext
        // An empty error means the sync completed, so spending is switched on for this currency's
        // iso. A failed sync leaves the stored flag as it was.
        if (Utils.isNullOrEmpty(error)) {
            SPUtils.putAllowSpend(ctx!!, iso, true)
        }
        // Listeners are told about the stop whether or not it failed; the retry counting below
        // only logs and counts.
        onSyncStopped(error)
        Log.e(tag, "syncStopped: peerManager:$peerManager")
        if (!Utils.isNullOrEmpty(error)) {
            // With SYNC_MAX_RETRY = 3, failures take the counter 0→1→2→3. The next failure, with
            // the counter at 3, takes the else branch, resets it to 0 and shows the toast. Success
            // never resets the counter.
            if (mSyncRetryCount < SYNC_MAX_RETRY) {
                Log.e(
                    tag,
                    "syncStopped: Retrying: $mSyncRetryCount"
                )
                mSyncRetryCount++
            } else {
                Log.e(
                    tag,
                    "syncStopped: Giving up: $mSyncRetryCount"
                )
                mSyncRetryCount = 0

                // Toast.makeText needs a thread with a Looper, and this callback can arrive off
                // the main thread, so the toast is posted to the main looper.
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.post {
                    val toast = Toast.makeText(
                        ctx,
                        "Syncing failed, retried $SYNC_MAX_RETRY times.",
                        Toast.LENGTH_LONG
                    )
                    toast.show()
                }
            }
        }
    }


    override fun getSyncProgress(startHeight: Long): Double {
        // Progress is reported as complete whatever startHeight is passed.
        return 1.0
    }

    override fun createWalletRetry(): BRCoreWallet? {
        // Falls back to the constructor context when the application context is not set yet. The
        // later force-unwrap throws if both are null.
        val appContext = WalletApp.appContext ?: context
        if (mCreateWalletAllowedRetries == 0) {
            return null
        }
        mCreateWalletAllowedRetries--
        BTCTransactionDataStore.getInstance(appContext!!)
            .deleteAllTransactions(appContext, iso)
        return createWallet()
    }

    override fun createWalletListener(): BRCoreWallet.Listener {
        // The core listener from the superclass is wrapped so its callbacks go through
        // mListenerExecutor.
        val walletListener = super.createWalletListener()
        return WrappedExecutorWalletListener(walletListener, mListenerExecutor) as BRCoreWallet.Listener
    }

    override fun createPeerManagerListener(): BRCorePeerManager.Listener {
        val peerManagerListener = super.createPeerManagerListener()
        return WrappedExecutorPeerManagerListener(
            peerManagerListener,
            mListenerExecutor
        ) as BRCorePeerManager.Listener
    }

    override fun getTxs(app: Context): Array<CryptoTransaction?> {
        // The result array has the same length as the core list and every index is filled, so no
        // null entries remain despite the nullable element type.
        val allTxs = wallet.getTransactions()
        val allReturnTx = arrayOfNulls<CryptoTransaction>(allTxs.size)
        for ((i, tx) in allTxs.withIndex()) {
            allReturnTx[i] = CryptoTransaction(tx)
        }
        return allReturnTx
    }

    override fun getSymbol(app: Context): String {
        return BITCOIN_SYMBOL
    }

    override fun getName(): String {
        return NAME
    }

    override fun getForkId(): Int {
        return super.getForkId()
    }

    override fun getCachedBalance(app: Context): BigDecimal {
        // Balance is cached per iso in preferences, in satoshis as balanceChanged writes it.
        return SPUtils.getCachedBalance(app, iso)
    }

    override fun setCachedBalance(app: Context, balance: BigDecimal) {
        SPUtils.putCachedBalance(app, iso, balance)
    }

    override fun getAddress(): String {
        // Returns an empty string when there is no application context or no receive address has
        // been stored yet. refreshAddress uses this empty value to decide whether to store one.
        val app = WalletApp.appContext ?: return ""
        val pubKey = SPUtils.getReceiveAddress(app, iso)
        return pubKey ?: ""
    }

    override fun getDerivedAddress(account: Int, chain: Int): String {
        // getExtendAddress and syncGapKey call this with account 0 and an address index as the
        // second argument.
        return wallet.getDerivedAddress(account, chain).stringify()
    }

    fun getDerivedAddressFromMasterPubkey(
        masterPubKey: BRCoreMasterPubKey,
        account: Int,
        index: Int
    ): String {
        // Derives from the given master public key instead of the wallet's own, using the same
        // account/index scheme.
        return wallet.getDerivedAddressWithPubKey(
            masterPubKey,
            account,
            index
        ).stringify()
    }

    override fun getReceiveAddress(app: Context): CryptoAddress {
        val brAddress = wallet.getReceiveAddress()
        return CryptoAddress(brAddress.stringify())
    }

    override fun onBalanceChanged(balance: BigDecimal) {
        // The balance is passed on together with this manager's iso and network so listeners can
        // tell currencies apart.
        mWalletManagerHelper?.onBalanceChanged(balance, iso, network)
    }

    override fun refreshAddress(app: Context) {
        val currentAddress = address
        // Only stores an address when none is stored yet, so the first receive address persisted
        // stays in place across later balance changes.
        if (Utils.isNullOrEmpty(currentAddress)) {
            val address = wallet.getReceiveAddress()
            // An empty address from the wallet is only logged; it is still written to preferences.
            if (Utils.isNullOrEmpty(address.stringify())) {
                Log.e(
                    tag,
                    "refreshAddress: WARNING, retrieved address:$address"
                )
            }
            SPUtils.putReceiveAddress(
                app,
                address.stringify(),
                iso
            )
        }
    }

    override fun containsAddress(address: String): Boolean {
        // An empty string short-circuits before a BRCoreAddress is built from it.
        return !Utils.isNullOrEmpty(address) && wallet.containsAddress(
            BRCoreAddress(address)
        )
    }

    override fun getDenominator(): String {
        // Satoshis per bitcoin, the same value as ONE_BITCOIN_IN_SATOSHIS and the divisor in
        // getCryptoForSmallestCrypto.
        return "100000000"
    }

    override fun getMaxAmount(app: Context): BigDecimal {
        // Expressed in whole bitcoins (21 million), not satoshis, matching MAXIMUM_AMOUNT.
        return BigDecimal(21_000_000)
    }

    override fun getUnit(): BREthereumAmount.Unit {
        // Bitcoin amounts have no unit of this kind here; every call throws.
        throw RuntimeException("stub")
    }

    override fun isAddressValid(address: String): Boolean {
        return !Utils.isNullOrEmpty(address) && BRCoreAddress(address).isValid()
    }

    override fun getMaxOutputAmount(app: Context): BigDecimal {
        // The wallet reports this in satoshis.
        return BigDecimal(wallet.getMaxOutputAmount())
    }

    override fun getMinOutputAmount(app: Context): BigDecimal {
        return BigDecimal(wallet.getMinOutputAmount())
    }

    override fun getMinOutputAmountPossible(): BigDecimal {
        return BigDecimal(BRCoreTransaction.getMinOutputAmount())
    }

    override fun getRelayCount(txHash: ByteArray): Long {
        // An empty hash gives 0 without asking the peer manager.
        return if (Utils.isNullOrEmpty(txHash)) {
            0
        } else peerManager.getRelayCount(txHash)
    }

    override fun getEstimatedFee(amount: BigDecimal, address: String): BigDecimal {
        // The amount is in satoshis, and toLong drops any fraction, so 0.9 counts as zero and
        // gives a zero fee.
        if (amount.toLong() == 0L) return BigDecimal.ZERO
        // A draft transaction is built only for a valid address. Its real fee is used when the
        // wallet can build it and the fee is positive. Otherwise the wallet's per-amount estimate
        // is used. For example, a null draft caused by an invalid address falls back to
        // getFeeForTransactionAmount.
        val tmpTx = if (isAddressValid(address)) createTransaction(amount, address) else null
        return if (tmpTx == null) {
            BigDecimal(wallet.getFeeForTransactionAmount(amount.toLong()))
        } else {
            val fee = getTxFee(tmpTx)
            if (fee <= BigDecimal.ZERO) BigDecimal(
                wallet.getFeeForTransactionAmount(
                    amount.toLong()
                )
            ) else fee
        }
    }

    override fun getEstimatedFee(
        amount: BigDecimal,
        address: String,
        amountFG: BigDecimal,
        addressFG: String
    ): BigDecimal {
        // The miner fee follows the same steps as the two-argument overload, but the draft also
        // carries the FG output.
        var fee = if (amount.toLong() == 0L) BigDecimal.ZERO else {
            val tmpTx =
                if (isAddressValid(address)) createFGTransaction(amount, address, amountFG, addressFG) else null
            if (tmpTx == null) {
                BigDecimal(wallet.getFeeForTransactionAmount(amount.toLong()))
            } else {
                val _fee = getTxFee(tmpTx)
                if (_fee <= BigDecimal.ZERO) BigDecimal(
                    wallet.getFeeForTransactionAmount(
                        amount.toLong()
                    )
                ) else _fee
            }
        }
        // The FG service amount is added on top of the miner fee. A miner fee of 2000 with
        // amountFG 500 returns 2500. A zero amount returns amountFG alone.
        fee = fee.add(amountFG)
        return fee
    }

    fun bitcoinEstimatedFee(
        address: HashMap<BigDecimal, String>,
        feeByByte: BigDecimal,
        fbAmount: BigDecimal
    ): BigDecimal {
        // Keys are output amounts in satoshis and values are destination addresses. The draft has
        // outputs only, so its serialized size covers the header and outputs but no inputs.
        val tmpTx = createTransaction(address)
        val maxSize = tmpTx.bitcoinSerialize().size
        // Size in bytes is divided by 1000 as a float and turned into a decimal through its string
        // form. For 250 bytes that gives 0.25, times feeByByte 10000 = 2500, plus fbAmount 500 =
        // 3000.
        var fee = BigDecimal((maxSize / 1000f).toString())
        fee = fee.multiply(feeByByte)
        fee = fee.add(fbAmount)
        return fee
    }

    fun getTxFee(tx: CryptoTransaction): BigDecimal {
        // The fee the core wallet computes for the wrapped core transaction.
        return BigDecimal(wallet.getTransactionFee(tx.coreTx))
    }

    fun setNewWallet(phrase: String) {
        // Clears the shared coin state before the new mnemonic is set. getUTXOFromUnspendTx reads
        // CoinsManager.shared.HDWallet afterwards.
        CoinsManager.shared.cleanAll()
        CoinsManager.shared.mnemonic = phrase
    }

    /**
     * Each unspent output is paired with the private key for its address. The path comes from the
     * API's xpub data when present. Otherwise it is rebuilt from the spent output (tx_output_n) of
     * the locally stored transaction, or from the output's script when that transaction is not stored yet, as
     * "M/account/index". Every item must end up with such a path, because an empty path splits into a single element
     * and the indexing below fails.
     */
    fun getUTXOFromUnspendTx(t: List<UnspentOutputsItem>): ArrayList<Pair<ECKey, UTXO>> {
        // Throws if no bitcoin network is configured in CoinsManager.
        val network = CoinsManager.shared.currentNetwork(ACTCoin.Bitcoin)!!
        val arrayUtxO = arrayListOf<Pair<ECKey, UTXO>>()
        val hdWallet = CoinsManager.shared.HDWallet
        // Without an HD wallet the result is an empty list, and no output gets a key.
        if (hdWallet != null) {
            // Account keys and then address keys are derived from this one base key, following the
            // M/account/index paths built below.
            val key = hdWallet.privateKeyWith("m/0'/", network)
            // Outputs that share a path reuse one key, so each distinct path is derived once per
            // call.
            val mapCacheKey = hashMapOf<String, ECKey>()

            for (item in t) {
                var lastAddress = ""
                val itemXpub = item.xpub
                if (itemXpub != null) {
                    lastAddress = itemXpub.path
                } else {
                    val transactionEntry =
                        BtcTransactionResponse(context!!).getTransactionByHash(item.tx_hash_big_endian)
                    if (transactionEntry != null) {
                        val txsItem =
                            SPUtils.getDataFromString(transactionEntry.transactionData, TxsItem::class.java)
                        // getOrNull gives null for an index past the end of the output list, which
                        // leaves the path empty so the script lookup below runs.
                        txsItem?.out?.getOrNull(item.tx_output_n.toInt())?.let { out ->
                            val data = AddressResponse(context).getSingleAddress("btc", out.addr)
                            if (data != null) {
                                lastAddress = "M/" + data.account + "/" + data.index
                            }
                        }
                    }
                    // An output that came in since the last history sync is not stored yet: its
                    // address is read from its script.
                    if (lastAddress.isEmpty()) {
                        val data = AddressResponse(context).getSingleAddress("btc",
                            Script(org.bitcoinj.core.Utils.HEX.decode(item.script)).getToAddress(MainNetParams.get()).toString())
                        if (data != null) {
                            lastAddress = "M/" + data.account + "/" + data.index
                        }
                    }
                }
                val changeKey: ECKey?
                if (mapCacheKey[lastAddress] == null) {
                    // A path such as "M/3/7" splits into ["M", "3", "7"], giving account 3 and
                    // index 7.
                    val pathParse = lastAddress.split("/")
                    val account = pathParse[1].toInt()
                    val accountKey = key.derived(ACTDerivationNode(account, false))
                    val indexAccount = pathParse[2].toInt()
                    changeKey = ECKey.fromPrivate(
                        accountKey.derived(ACTDerivationNode(indexAccount, false)).raw
                    )
                    mapCacheKey[lastAddress] = changeKey!!
                } else {
                    changeKey = mapCacheKey[lastAddress]
                }
                // Height is given as 0 and coinbase as false; the hash, output index, value in
                // satoshis and script come from the API item.
                val l = UTXO(
                    Sha256Hash.wrap(item.tx_hash_big_endian),
                    item.tx_output_n,
                    Coin.valueOf(item.value),
                    0, false,
                    Script(org.bitcoinj.core.Utils.HEX.decode(item.script))
                )

                // Each result pairs a signing key with the output it can spend, in the same order
                // as the input list.
                arrayUtxO.add(Pair(changeKey!!, l))
            }
        }
        return arrayUtxO
    }

    fun cancelAsyncTask(): Boolean {
        var isCancel: Boolean = false
        // Every task gets a cancel request, but the result is only the last task's answer, and
        // false for an empty list.
        for (task in listAsyncTask) {
            isCancel = task.cancel(true)
        }
        return isCancel
    }

    fun signData(
        callback: BaseWalletManager.SendCoinViaApiCallback,
        mCryptoRequest: CryptoRequest
    ) {
        // The mnemonic is stored as UTF-8 bytes and rebuilt into a string, then turned into a
        // fresh HD wallet independent of CoinsManager.shared.
        val rawPhrase = WalletKeyStore.getPhrase(context!!)
        val mnemonic = String(rawPhrase!!, charset("utf8"))
        val network = CoinsManager.shared.currentNetwork(ACTCoin.Bitcoin)!!
        val changeRequestWallet = ACTHDWallet(mnemonic)
        // The change address is always the one at m/0'/0/0.
        val changeRequestKey = changeRequestWallet.privateKeyWith("m/0'/0/0", network)
        val changePublicKey = changeRequestKey.publicKey()
        val changeAddress = ACTAddress(changePublicKey)
        val changeRequestAddress =
            if (!mCryptoRequest.isSendMaxAmountBTC) changeAddress.rawAddressString() else null

        signTransaction(
            callback,
            mCryptoRequest.address,
            changeRequestAddress,
            mCryptoRequest.haveToSendFGWalletFee,
            mCryptoRequest.amountFG,
            mCryptoRequest.addressFG,
            mCryptoRequest.amount.toLong(),
            mCryptoRequest.feeByByte
        )
    }

    override fun signAndPublishTransaction(tx: CryptoTransaction, seed: ByteArray): ByteArray {
        val coreTransaction = tx.coreTx!!
        return coreTransaction.getHash()
    }

    override fun createTransaction(amount: BigDecimal, address: String): CryptoTransaction? {
        if (Utils.isNullOrEmpty(address)) {
            Log.e(
                tag,
                "createTransaction: can't create, address is null"
            )
            return null
        }
        // The amount is taken as satoshis. A null from the core wallet, when it cannot build the
        // transaction, is returned as null.
        val tx = wallet.createTransaction(amount.toLong(), BRCoreAddress(address))
            ?: return null
        return CryptoTransaction(tx)
    }

    override fun createFGTransaction(
        amount: BigDecimal,
        address: String,
        amountFG: BigDecimal,
        addressFG: String
    ): CryptoTransaction? {
        if (Utils.isNullOrEmpty(address)) {
            Log.e(
                tag,
                "createTransaction: can't create, address is null"
            )
            return null
        }
        // Builds one transaction paying both the recipient and addressFG, amounts in satoshis.
        // Only the recipient address is checked for emptiness first.
        val tx = wallet.createFGTransaction(
            amount.toLong(),
            BRCoreAddress(address),
            amountFG.toLong(),
            BRCoreAddress(addressFG)
        )
            ?: return null
        return CryptoTransaction(tx)
    }

    override fun updateFee(app: Context?) {
        if (app != null || WalletApp.appContext != null) {
        } else {
            Log.e(
                tag,
                "updateFee: FAILED, app is null"
            )
            return
        }
    }

    override fun wipeData(app: Context) {
        // Deletes transactions, blocks and peers for this iso only, then clears every preference
        // for the app, not only this currency's.
        BTCTransactionDataStore.getInstance(app).deleteAllTransactions(app, iso)
        MerkleBlockDataSource.getInstance(app).deleteAllBlocks(app, iso)
        PeerDataSource.getInstance(app).deleteAllPeers(app, iso)
        SPUtils.clearAllPrefs(app)
    }

    override fun rescan(app: Context) {
        // Rescans escalate. Within 24 hours of the last one, FROM_BLOCK leads to FROM_CHECKPOINT
        // and FROM_CHECKPOINT leads to FULL, while after a FULL rescan nothing runs until the day
        // has passed. Later than that, FROM_BLOCK is used when a send block height above zero is
        // stored, else FROM_CHECKPOINT.
        val lastRescanTime = SPUtils.getLastRescanTime(app, iso)
        val now = System.currentTimeMillis()
        val lastRescanModeUsed = SPUtils.getLastRescanModeUsed(app, iso)
        val lastTransactionBlockHeight = SPUtils.getLastSendTransactionBlockheight(app, iso)
        if (now - lastRescanTime <= AlarmManager.INTERVAL_DAY) { // if there was a rescan in the past 24 hours
            if (isModeSame(
                    RescanMode.FROM_BLOCK,
                    lastRescanModeUsed
                )
            ) { // if was basic, then do from checkpoint
                rescan(app, RescanMode.FROM_CHECKPOINT)
            } else if (isModeSame(
                    RescanMode.FROM_CHECKPOINT,
                    lastRescanModeUsed
                )
            ) { // if was last checkpoint, then do full rescan
                rescan(app, RescanMode.FULL)
            } /*else do nothing.*/
        } else {
            if (lastTransactionBlockHeight > 0) { // if there was a rescan longer than 24 hours ago, then start with basic rescan
                rescan(app, RescanMode.FROM_BLOCK)
            } else { // there were no transactions so start with a checkpoint rescan
                rescan(app, RescanMode.FROM_CHECKPOINT)
            }
        }
    }

    private fun rescan(app: Context, mode: RescanMode) {
        // Each branch starts a different peer-manager rescan. The mode and time written at the end
        // are what the public rescan reads to choose the next mode.
        if (RescanMode.FROM_BLOCK == mode) {
            val lastBlockHeight = SPUtils.getLastSendTransactionBlockheight(app, iso)
            Log.d(
                TAG,
                "rescan -> with last block: $lastBlockHeight"
            )
            peerManager.rescanFromBlock(lastBlockHeight)
        } else if (RescanMode.FROM_CHECKPOINT == mode) {
            Log.e(TAG, "rescan -> from checkpoint")
            peerManager.rescanFromCheckPoint()
        } else if (RescanMode.FULL == mode) {
            Log.e(TAG, "rescan -> full")
            peerManager.rescan()
        } else {
            throw IllegalArgumentException("RescanMode is invalid, mode -> $mode")
        }
        val now = System.currentTimeMillis()
        SPUtils.putLastRescanModeUsed(app, iso, mode.name)
        SPUtils.putLastRescanTime(app, iso, now)
    }

    private fun isModeSame(mode: RescanMode, stringModeCheck: String?): Boolean {
        try {
            // A null or unknown stored string makes valueOf throw IllegalArgumentException, which
            // is caught, so the result is false.
            if (mode == RescanMode.valueOf(stringModeCheck ?: "")) {
                return true
            }
        } catch (ignored: IllegalArgumentException) {
        }

        return false
    }

    override fun loadTransactions(): Array<BRCoreTransaction> {
        // The core wallet is given no stored transactions at startup.
        return arrayOf()
    }

    override fun saveBlocks(replace: Boolean, blocks: Array<BRCoreMerkleBlock>) {
        // The superclass is told first. Without an application context nothing is persisted.
        super.saveBlocks(replace, blocks)
        val ctx = WalletApp.appContext ?: return
        // A replace clears the stored blocks for this iso before the new ones are written.
        if (replace) {
            MerkleBlockDataSource.getInstance(ctx).deleteAllBlocks(ctx, iso)
        }
        val blockArray = arrayOfNulls<BlockEntity>(blocks.size)
        for (i in blocks.indices) {
            val b = blocks[i].serialize()
            val blockHeight = blocks[i].getHeight().toInt()
            // Each block is stored as its serialized bytes with its height, which loadBlocks turns
            // back into core blocks.
            blockArray[i] = BlockEntity(b, blockHeight)
        }
        MerkleBlockDataSource.getInstance(ctx).putMerkleBlocks(ctx, iso, blockArray)
    }

    override fun savePeers(replace: Boolean, peers: Array<BRCorePeer>) {
        super.savePeers(replace, peers)
        val ctx = WalletApp.appContext ?: return
        if (replace) {
            PeerDataSource.getInstance(ctx).deleteAllPeers(ctx, iso)
        }
        val peerEntities = arrayOfNulls<PeerEntity>(peers.size)
        for (i in peers.indices) {
            val address = peers[i].getAddress()
            // Port and timestamp are stored as byte arrays; loadPeers reverses this with
            // bytesToInt and byteArray2long.
            val port = TypesConverter.intToBytes(peers[i].getPort())
            val timeStamp = TypesConverter.long2byteArray(peers[i].getTimestamp())
            peerEntities[i] = PeerEntity(address, port, timeStamp)
        }
        PeerDataSource.getInstance(ctx).putPeers(ctx, iso, peerEntities)
    }

    override fun loadBlocks(): Array<BRCoreMerkleBlock?>? {
        val ctx = WalletApp.appContext
        val blockEntities = MerkleBlockDataSource.getInstance(ctx!!).getAllMerkleBlocks(ctx, iso)
        // An empty store gives an empty array, and the core then syncs without saved blocks.
        if (blockEntities.isEmpty()) return arrayOf()
        val coreBlocks: Array<BRCoreMerkleBlock?> = arrayOfNulls<BRCoreMerkleBlock>(blockEntities.size)
        for (i in blockEntities.indices) {
            val o = blockEntities[i]
            coreBlocks[i] = BRCoreMerkleBlock(o.buff, o.blockHeight)
        }
        return coreBlocks
    }

    override fun loadPeers(): Array<BRCorePeer?> {
        val ctx = WalletApp.appContext
        val peerEntities: List<BRPeerEntity> = PeerDataSource.getInstance(ctx!!).getAllPeers(ctx, iso)
        if (peerEntities.isEmpty()) return arrayOf()
        val corePeers = arrayOfNulls<BRCorePeer>(peerEntities.size)
        for (i in peerEntities.indices) {
            val o = peerEntities[i]
            // Rebuilds each peer from its stored address with port and timestamp converted back
            // from bytes.
            corePeers[i] = BRCorePeer(
                o.address,
                TypesConverter.bytesToInt(o.port),
                TypesConverter.byteArray2long(o.timeStamp)
            )
        }
        return corePeers
    }


    override fun addSyncListener(listener: SyncListener) {
        mWalletManagerHelper?.addSyncListener(listener)
    }

    override fun removeSyncListener(listener: SyncListener) {
        mWalletManagerHelper?.removeSyncListener(listener)
    }

    override fun syncStarted() {
        super.syncStarted()
        Log.d(tag, "syncStarted: ")
        // Listeners hear about the start only after the superclass has handled it.
        onSyncStarted()
    }

    override fun connect(app: Context) {
        peerManager.connect()
    }

    override fun disconnect(app: Context) {
        peerManager.disconnect()
    }

    override fun getCryptoForSmallestCrypto(
        app: Context,
        amount: BigDecimal?,
        roundMode: Int
    ): BigDecimal {
        if (amount == null) return BigDecimal.ZERO
        // Zero is returned unchanged. Other amounts are satoshis divided by 10^8 at 8 decimal
        // places, so 150000000 becomes 1.50000000.
        if (amount.toDouble() == 0.0) return amount
        val result = amount.divide(BigDecimal("100000000"), 8, AppConstants.ROUNDING_MODE)
        return result
    }

    override fun getFiatExchangeRate(app: Context?): BigDecimal {
        if (app == null) return BigDecimal.ZERO
        // Looks up the rate for this iso in the user's preferred fiat currency. The preference is
        // force-unwrapped, and a missing rate gives zero.
        val currencyEntity =
            RatesDataSource.getInstance(app).getCurrencyByCode(
                app,
                iso,
                SPUtils.getPreferredFiatIso(app)!!
            )
        if (currencyEntity == null) {
            return BigDecimal.ZERO
        }
        return BigDecimal(currencyEntity.rate.toDouble())
    }

    override fun getFiatExchangeRateJPY(app: Context?): BigDecimal {
        if (app == null) return BigDecimal.ZERO
        // Same lookup with JPY fixed instead of the preferred currency.
        val currencyEntity =
            RatesDataSource.getInstance(app).getCurrencyByCode(app, iso, "JPY")
        if (currencyEntity == null) {
            return BigDecimal.ZERO
        }
        return BigDecimal(currencyEntity.rate.toDouble())
    }

    override fun getFiatExchangeRateUSD(app: Context?): BigDecimal {
        if (app == null) return BigDecimal.ZERO
        // Same lookup with USD fixed instead of the preferred currency.
        val currencyEntity =
            RatesDataSource.getInstance(app).getCurrencyByCode(app, iso, "USD")
        if (currencyEntity == null) {
            return BigDecimal.ZERO
        }
        return BigDecimal(currencyEntity.rate.toDouble())
    }

    /**
     * Nothing to do here; the cached balance is written in balanceChanged.
     */
    override fun refreshCachedBalance(app: Context) {}

    override fun getFiatBalance(app: Context?): BigDecimal {
        if (app == null) return BigDecimal.ZERO
        // The cached balance is in satoshis and is converted to the preferred fiat currency.
        val balance = getFiatForSmallestCrypto(app, getCachedBalance(app), null)
        return BigDecimal(balance.toDouble())
    }

    override fun getFiatForSmallestCrypto(
        app: Context,
        amount: BigDecimal,
        ent: CurrencyEntity?
    ): BigDecimal {
        var amount = amount
        var ent = ent
        // Zero short-circuits before any rate lookup. A missing rate, whether passed in or looked
        // up, gives zero.
        if (amount.toDouble() == 0.0) return amount
        var result = BigDecimal.ZERO
        val fiatIso = SPUtils.getPreferredFiatIso(app)
        if (ent == null) ent =
            RatesDataSource.getInstance(app).getCurrencyByCode(app, iso, fiatIso!!)
        if (ent == null) return BigDecimal.ZERO
        ent.rate.also { rate ->
            amount = amount.divide(
                BigDecimal(ONE_BITCOIN_IN_SATOSHIS),
                getMaxDecimalPlaces(app),
                AppConstants.ROUNDING_MODE
            )
            result = amount.multiply(BigDecimal(rate.toDouble()))
        }
        return result
    }

    override fun getTransactionHolders(app: Context, offset: Int, callback: TransactionCallback) {
        val pubk = SPUtils.getFirstAddress(app)
        val option = HashMap<String, String>()
        // The first page (offset 0) goes through the address window extension and
        // TransactionHoldersAddressCallback. Later pages come from stored rows starting at offset.
        if (offset == 0) {
            getExtendAddress(TransactionHoldersAddressCallback(callback, option, this, pubk, offset))
        } else {
            BtcTransactionResponse(app).getRowCallback(object : BtcTransactionResponse.BtcTransactionCallback {
                override fun getNewleastRow(data: List<BtcTransactionEntry>) {
                    // The first address is force-unwrapped here, so it must have been stored by
                    // the init block.
                    val list = generateTransactionFromDB(data, pubk!!, app)

                    callback.transactionData(list, option)
                }
            }, offset)
        }
    }

    fun generateTransactionFromDB(
        t: List<BtcTransactionEntry>,
        pubk: String,
        context: Context
    ): ArrayList<TransactionHistory> {
        val list = arrayListOf<TransactionHistory>()
        for (v in t) {
            // Each stored row must parse back into a TxsItem, and its inputs and outputs must be
            // non-null, or this throws.
            val item: TxsItem = SPUtils.getDataFromString(v.transactionData, TxsItem::class.java)!!
            val inputsStr = arrayListOf<String>()
            val outStr = arrayListOf<String>()
            // A positive result is the net gain to the wallet, so it marks a received transaction;
            // zero or negative counts as sent.
            val isReceived = item.result > 0
            if (!isReceived) {
                for (data in item.inputs!!) {
                    inputsStr.add(data.prev_out.addr)
                }
                for (data in item.out!!) {
                    // For a sent transaction, outputs paying the first address are left out, so
                    // the recipients remain.
                    if (data.addr != pubk) {
                        outStr.add(data.addr)
                    }
                }
            } else {
                for (data in item.inputs!!) {
                    inputsStr.add(data.prev_out.addr)
                }
                for (data in item.out!!) {
                    outStr.add(data.addr)
                }
                // drop outputs that go back to one of the sending addresses
                outStr.removeAll { d -> inputsStr.contains(d) }
            }

            list.add(
                TransactionHistory(
                    null,
                    isReceived, item.time,
                    item.block_height.toInt(),
                    item.hash.toByteArray(),
                    item.hash,
                    BigDecimal(item.fee),
                    outStr,
                    inputsStr,
                    BigDecimal(item.balance),
                    item.size.toInt(),
                    BigDecimal(item.result),
                    item.double_spend,
                    iso,
                    BTCTransactionDataStore.getInstance(context).getTransactionMemo(item.hash),
                    MemoData(null, null)
                )
            )
        }
        return list
    }

    fun callBitcoinHistory(
        xpub: String,
        pubk: String,
        offset: Int,
        callback: TransactionCallback? = null,
        context: Context
    ) {
        // Requests up to 40 transactions from offset for the given xpub and lets
        // BitcoinHistoryListener handle the response.
        ioMain(
            BitcoinApi.getBitcoinTransactionHistory(xpub, offset, 40),
            BitcoinHistoryListener(
                context, offset, this, pubk, callback
            )
        )
    }


    override fun addBalanceChangedListener(list: OnBalanceChangedListener) {
        mWalletManagerHelper?.addBalanceChangedListener(list)
    }

    override fun removeBalanceChangedListener(list: OnBalanceChangedListener) {
        mWalletManagerHelper?.removeBalanceChangedListener(list)
    }

    override fun getVerifyURL(): String {
        val network = CoinsManager.shared.currentNetwork(ACTCoin.Bitcoin)
        // The explorer link comes from the configured bitcoin network, which must be set.
        return network!!.explorerForTX()
    }

    override fun getConnectStatus(): Double {
        val status = peerManager.getConnectStatus()
        // The four known states map to 0.0–3.0; any other value throws.
        return when (status) {
            BRCorePeer.ConnectStatus.Disconnected -> 0.0
            BRCorePeer.ConnectStatus.Connecting -> 1.0
            BRCorePeer.ConnectStatus.Connected -> 2.0
            BRCorePeer.ConnectStatus.Unknown -> 3.0
            else -> throw IllegalArgumentException()
        }
    }

    override fun balanceChanged(balance: Long) {
        super.balanceChanged(balance)
        val ctx = WalletApp.appContext
        // Without an application context the cache, listeners and receive address are all left
        // untouched.
        if (ctx != null) {
            setCachedBalance(ctx, BigDecimal(balance))
            onBalanceChanged(BigDecimal(balance))
            // The address refresh only stores an address if none is stored yet.
            refreshAddress(ctx)
        }
    }

    override fun txStatusUpdate() {
        super.txStatusUpdate()
        // Listeners are told on the main thread with a null hash, meaning the list changed as a
        // whole.
        BRExecutor.getInstance().forMainThreadTasks().execute { onTxListModified(null) }
        // The chain height is read and saved per iso on a background thread, after the main-thread
        // notice is queued.
        BRExecutor.getInstance().forLightWeightBackgroundTasks().execute {
            val blockHeight = peerManager.getLastBlockHeight()
            val context = WalletApp.appContext
            if (context != null) {
                SPUtils.putLastBlockHeight(context, iso, blockHeight.toInt())
            }
        }
    }

    fun onTxListModified(hash: String?) {
        mWalletManagerHelper?.onTxListModified(hash)
    }

    override fun onTxAdded(transaction: BRCoreTransaction) {
        super.onTxAdded(transaction)
        val ctx = WalletApp.appContext
        Log.e("xxxxxxxxxxxxx", transaction.serialize().toHexString())
        Log.e("xxxxxxxxxxxxx", String(transaction.serialize(), Charsets.UTF_8))
        if (ctx == null) {
            Log.e(
                tag,
                "onTxAdded: ctx is null!"
            )
        }
        // Listeners get the transaction's reverse hash even when the context is null.
        onTxListModified(transaction.getReverseHash())
    }

    override fun onTxDeleted(hash: String, notifyUser: Int, recommendRescan: Int) {
        super.onTxDeleted(hash, notifyUser, recommendRescan)
        Log.e(
            tag,
            "onTxDeleted: " + String.format("hash: %s, notifyUser: %d, recommendRescan: %d", hash, notifyUser, recommendRescan)
        )
        val context = WalletApp.appContext
        if (context != null) {
            // Deletion is mirrored into local storage only when a context exists; listeners are
            // told either way.
            TransactionStorageManager.removeTransaction(context, iso, hash)
        } else {
            Log.e(
                tag,
                "onTxDeleted: Failed! ctx is null"
            )
        }
        onTxListModified(hash)
    }

    override fun onTxUpdated(hash: String, blockHeight: Int, timeStamp: Int) {
        super.onTxUpdated(hash, blockHeight, timeStamp)
        Log.d(
            tag,
            "onTxUpdated: " + String.format("hash: %s, blockHeight: %d, timestamp: %d", hash, blockHeight, timeStamp)
        )
        // A new entity carries only the height, timestamp, hash and iso, and updates the stored
        // row through TransactionStorageManager.
        val entity =
            BRTransactionEntity(null, blockHeight.toLong(), timeStamp.toLong(), hash, iso)
        val ctx = WalletApp.appContext
        if (ctx != null) {
            TransactionStorageManager.updateTransaction(ctx, iso, entity)
        } else {
            Log.e(
                tag,
                "onTxUpdated: Failed, ctx is null"
            )
        }
        onTxListModified(hash)
    }

    override fun addTxListModifiedListener(listener: OnTxListModified) {
        mWalletManagerHelper?.addTxListModifiedListener(listener)
    }

    override fun watchTransactionForHash(
        tx: CryptoTransaction,
        listener: BaseWalletManager.OnHashUpdated
    ) {
        return
    }

    fun onSyncStarted() {
        mWalletManagerHelper?.onSyncStarted()
    }

    fun onSyncStopped(error: String) {
        mWalletManagerHelper?.onSyncStopped(error)
    }

    override fun getNetwork(): String {
        return "BITCOIN"
    }

    override fun getMaxDecimalPlaces(app: Context): Int {
        // Bitcoin's 8 decimal places, also used as the division scale in getFiatForSmallestCrypto.
        return 8
    }

    protected abstract val tag: String


    fun getExtendAddress(callback: ExtendAddress, xpub: String? = null) {
        // Fetches only 2 transactions because only the address list is needed. The xpub argument,
        // or the stored one when the argument is null, must be non-null.
        ioMain(
            BitcoinApi.getBitcoinTransactionHistory(
                (xpub ?: SPUtils.getString(context!!, "SP_KEY_X_PUB"))!!,
                0,
                2
            ),
            object : OnDataServerListener<BitcoinHistory> {
                override fun onResponseData(t: BitcoinHistory) {
                    // The first address entry's account_index is the current index, saved so later
                    // code knows how far the wallet has used addresses.
                    val currentIndex: Int = (t.addresses[0] as XPubAddressModel).account_index.toInt()
                    SPUtils.saveInt(context!!, "SP_CURRENT_USE_BTC_INDEX", currentIndex)
                    val currentAddress: String? = SPUtils.getString(context, "SP_KEY_X_PUB")
                    // Addresses from current index + 20 to current index + 152 inclusive are
                    // derived, which is 133 addresses. A current index of 5 covers 25 through 157.
                    val startIndex = currentIndex + 20
                    val listExtend = arrayListOf<String>()
                    // The joined string starts from the stored xpub, not the xpub argument, with
                    // each derived address appended after a pipe.
                    var nAddress: String? = currentAddress
                    for (index in startIndex..(currentIndex + 152)) {
                        val childAddress: String? = getDerivedAddress(0, index)
                        listExtend.add(childAddress!!)
                        // Each address is stored as account 0 with its index, so
                        // getUTXOFromUnspendTx can later turn it into the path "M/0/index".
                        AddressResponse(context).addListAddress(
                            AddressEntry(null, "btc", 0, index, childAddress, false)
                        )
                        nAddress += "|$childAddress"
                    }
                    SPUtils.saveString(context, "SP_KEY_X_PUB_EXTENSION", nAddress!!)
                    callback.extendAddress(nAddress, listExtend)
                }

                override fun onLoading() {
                }

                override fun onDismissLoading() {
                }

                override fun onError(convertExceptionToMessage: ErrorMessage) {
                    // On failure the callback gets nulls for both the joined string and the list.
                    callback.extendAddress(null, null)
                }
            },
        )
    }

    fun getUnspentTransactionWithGap(callback: UnspendDataI, xpub: String? = null) {
        // The address window is extended first; UnspentGapAddressCallback then works with the
        // result for the caller.
        getExtendAddress(UnspentGapAddressCallback(callback), xpub)
    }


    fun createTransaction(paramsInput: HashMap<BigDecimal, String>): Transaction {
        // The outputs are built for mainnet whatever network CoinsManager is set to.
        val parameters: NetworkParameters = MainNetParams()

        val tx = Transaction(parameters)
        for (key in paramsInput.keys) {
            val destinationAddress = paramsInput[key]!!
            // Outputs whose address fails the core validity check are skipped. Being keyed by
            // amount, the map holds one address per amount.
            if (isAddressValid(destinationAddress)) {
                tx.addOutput(
                    Coin.valueOf(key.toLong()),
                    Address.fromString(parameters, paramsInput[key])
                )
            }
        }
        return tx
    }

    fun getMaxFee(callback: MaxMinerFeeCallback, numberTxOutput: Int, feePerKB: BigDecimal) {
        // Unspent outputs are fetched with the address window extended, and MaxFeeUnspendCallback
        // works out the fee from them.
        getUnspentTransactionWithGap(MaxFeeUnspendCallback(numberTxOutput, this, feePerKB, callback))
    }


    interface MaxMinerFeeCallback {
        fun maxFee(fee: BigDecimal)
    }

    interface GapKeyExtension {
        fun currentAddressIndex(currentIndex: Int)
        fun grapCallback(gapAddress: String)
    }

    fun getUsedIndexParent(callback: GapKeyExtension? = null) {
        val xpub = SPUtils.getString(context!!, "SP_KEY_X_PUB")
        // Reads the first 40 transactions for the stored xpub; UsedIndexListener reports back
        // through the callback.
        ioMain(
            BitcoinApi.getBitcoinTransactionHistory(xpub!!, 0, 40),
            UsedIndexListener(callback)
        )
    }


    fun syncGapKey(callback: GapKeyExtension) {
        // Starts from the stored xpub so the joined string begins with it, followed by
        // pipe-separated addresses.
        var rs: String? = SPUtils.getString(context!!, "SP_KEY_X_PUB")
        getUsedIndexParent(object : GapKeyExtension {
            override fun grapCallback(gapAddress: String) {
            }

            override fun currentAddressIndex(currentIndex: Int) {
                // Derives and stores the same 133-address window as getExtendAddress. The result
                // is saved under its own key and passed to grapCallback.
                val startIndex = currentIndex + 20
                for (index in startIndex..(currentIndex + 152)) {
                    val childAddress: String = getDerivedAddress(0, index)
                    AddressResponse(context).addListAddress(
                        AddressEntry(null, "btc", 0, index, childAddress, false)
                    )
                    rs += "|$childAddress"
                }
                SPUtils.saveString(context, "SP_GAP_X_PUB", rs!!)
                callback.grapCallback(rs!!)
            }
        })
    }

    fun syncLoop(gapAddress: String, offset: Int, callback: MainActivity.SyncTransactionHistory) {
        ioMain(
            BitcoinApi.getBitcoinTransactionHistory(gapAddress, offset, 50),
            object : OnDataServerListener<BitcoinHistory> {
                override fun onResponseData(t: BitcoinHistory) {
                    val listData = arrayListOf<BtcTransactionEntry>()
                    for (item in t.txs!!) {
                        // Each transaction is stored as JSON together with its hash and time,
                        // which generateTransactionFromDB later parses back.
                        val rawData = SPUtils.generateJsonString(item)
                        listData.add(
                            BtcTransactionEntry(
                                hashTransac = item.hash,
                                transactionData = rawData!!,
                                time = item.time
                            )
                        )
                    }
                    BtcTransactionResponse(context!!).insertTransaction(listData)
                    parseAddressToDatabase(t.txs)
                    // History is paged 50 transactions at a time: offsets 0, 50, 100 and so on.
                    // A page with fewer than 50 entries ends the
                    // loop and marks the initial sync finished. Each page is stored and its
                    // addresses recorded before the next request starts.
                    if (t.txs.size >= 50) {
                        syncLoop(gapAddress, offset = offset + 50, callback)
                    } else {
                        SPUtils.saveBool(context, "SP_FINISH_INIT_SYNC_HISTORY", true)
                        callback.syncFinish(true)
                    }
                }

                override fun onLoading() {
                }

                override fun onDismissLoading() {
                }

                override fun onError(convertExceptionToMessage: ErrorMessage) {
                    // A failed page marks the initial sync as not finished, so
                    // startSyncBTCTransaction starts over from offset 0 next time.
                    SPUtils.saveBool(context!!, "SP_FINISH_INIT_SYNC_HISTORY", false)
                    callback.syncFinish(false)
                }
            },
        )
    }

    fun startSyncBTCTransaction(callback: MainActivity.SyncTransactionHistory) {
        // Reads stored rows first. Once they are read, the flag and xpub from preferences decide
        // what runs.
        BtcTransactionResponse(context!!).getRowCallback(object : BtcTransactionResponse.BtcTransactionCallback {
            override fun getNewleastRow(data: List<BtcTransactionEntry>) {
                val xpub = SPUtils.getString(context!!, "SP_KEY_X_PUB")
                val finishSync = SPUtils.getBoolValue(context!!, "SP_FINISH_INIT_SYNC_HISTORY")
                // Until the initial sync is finished, the gap window is built and paged in from
                // offset 0. Otherwise completion is reported at once.
                if (!finishSync) {
                    WalletBitcoinManager.getInstance(context!!)
                        ?.syncGapKey(object : GapKeyExtension {
                            override fun grapCallback(gapAddress: String) {
                                syncLoop(gapAddress, offset = 0, callback = callback)
                            }

                            override fun currentAddressIndex(currentIndex: Int) {
                            }
                        })
                } else {
                    callback.syncFinish(true)
                }
                // Either way, the two newest transactions are fetched. The newest one's block
                // height becomes the manual block limit, then the status update runs.
                ioMain(
                    BitcoinApi.getBitcoinTransactionHistory(xpub!!, 0, 2),
                    object : OnDataServerListener<BitcoinHistory> {
                        override fun onResponseData(t: BitcoinHistory) {
                            val limit = t.txs?.firstOrNull()?.block_height
                            limit?.let {
                                setManualLimitBlock(limit.toInt())
                            }
                            txStatusUpdate()
                        }

                        override fun onError(convertExceptionToMessage: ErrorMessage) {
                        }

                        override fun onDismissLoading() {
                        }

                        override fun onLoading() {
                        }
                    },
                )
            }
        }, 40)
    }


    fun parseAddressToDatabase(listTxsItem: List<TxsItem>?) {
        if (listTxsItem == null) return
        val xpub: String? = SPUtils.getString(context!!, "SP_KEY_X_PUB")
        val outputSaveAddress = arrayListOf<AddressEntry>()
        for (data in listTxsItem) {
            // Only inputs and outputs whose xpub field matches the stored xpub are kept. Their
            // paths are handed to Utils.parseAddress together with the shared list.
            data.inputs?.let { input ->
                input.forEach { inputItem ->
                    if (xpub == inputItem.prev_out.xpub?.m) {
                        val pathOfInput: String? = inputItem.prev_out.xpub?.path
                        Utils.parseAddress(pathOfInput!!, InputAddressStuff(inputItem, outputSaveAddress))
                    }
                }
            }

            data.out?.let { out ->
                out.forEach { inputItem ->
                    if (xpub == inputItem.xpub?.m) {
                        val pathOfOutput: String? = inputItem.xpub?.path
                        Utils.parseAddress(pathOfOutput!!, OutputAddressStuff(inputItem, outputSaveAddress))
                    }
                }
            }
        }

        // All collected entries are saved with a single addListAddress call per batch of
        // transactions.
        AddressResponse(context).addListAddress(outputSaveAddress)
    }


    /**
     * Receives every listener registration and every event passed on by this class.
     */
    private val mWalletManagerHelper: WalletManagerHelper? = WalletManagerHelper()

    fun setFeePerKb(fee: Long) {
        // Sets the core wallet's fee rate per kilobyte, which the core's fee estimates in
        // getEstimatedFee use.
        wallet.setFeePerKb(fee)
    }

    interface ExtendAddress {
        fun extendAddress(
            address: String?,
            addressGapList: ArrayList<String>?,
        )
    }

    interface UnspendDataI {
        fun unspendata(t: List<UnspentOutputsItem>?)
    }

    fun signTransaction(
        callback: BaseWalletManager.SendCoinViaApiCallback?,
        receiveAddress: String,
        changeAddress: String?,
        haveToSendFGFee: Boolean,
        serviceFee: BigDecimal,
        fGwalletAddress: String?,
        sendMoney: Long,
        feeByByte: BigDecimal,
    ) {
        // All signing inputs are handed to SignTransactionUnspendData, which gets the unspent
        // outputs after the address window is extended.
        getUnspentTransactionWithGap(
            SignTransactionUnspendData(
                serviceFee,
                receiveAddress,
                changeAddress,
                haveToSendFGFee,
                fGwalletAddress,
                sendMoney,
                this@BaseBitcoinWalletManager,
                feeByByte,
                callback
            )
        )
    }

    enum class RescanMode {
        /**
         * Ordered from the narrowest rescan to the full one; the name is stored in preferences and
         * parsed back by isModeSame.
         */
        FROM_BLOCK, FROM_CHECKPOINT, FULL
    }


    companion object {
        // Constants
        private const val TAG = "BaseBitcoinWalletManager"
        private const val NAME = "Bitcoin"
        const val BITCOIN_SYMBOL = "BTC"
        /**
         * Allowed createWalletRetry rebuilds before it returns null.
         */
        private const val CREATE_WALLET_MAX_RETRY = 3
        /**
         * Failed syncs counted before the toast is shown and the counter resets.
         */
        private const val SYNC_MAX_RETRY = 3
        const val ONE_BITCOIN_IN_SATOSHIS = 100000000
        private const val MAXIMUM_AMOUNT = 21000000L
    }

    init {
        Log.d(
            TAG,
            "connectWallet:" + Thread.currentThread().name
        )
        if (context == null) {
            Log.e(
                TAG,
                "connectWallet: context is null"
            )
        } else {
            // The address of the master public key is stored as the first address. The
            // force-unwrap assumes the core returns one.
            val address = masterPubKey.getPubKeyAsCoreKey().address()
            Log.e(TAG, "pubk $address")
            SPUtils.putFirstAddress(context, address!!)
        }
    }

}
