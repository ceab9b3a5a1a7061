/*
 * Lets the user pick a coin to send and a coin to receive, type an amount and place an exchange
 * order through WalletApi, then hands the order to ConfirmActivity as a CryptoRequest. initData
 * loads the coin list, which fills both spinners and fetches the first min/max range. Spinner
 * changes resolve the send and receive wallets, the miner fee, the payout address and a new range.
 * Typing is debounced before an estimate request. The Continue button validates and calls
 * createOrder, whose response leads to confirmExchange. The fee methods read shared fields
 * (minerFee, mWalletFeeModel, mWalletSend) that only getMinerFee and the spinner listeners fill,
 * so they must run first.
 */
package com.mellevia.fgwallet.ui.changenow

import android.Manifest.permission
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.databinding.FragmentChangeNowBinding
import com.mellevia.fgwallet.domain.api.WalletApi
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.model.ChangeNowListCoin
import com.mellevia.fgwallet.model.ChangeNowMinMaxRange
import com.mellevia.fgwallet.model.CryptoRequest
import com.mellevia.fgwallet.model.EstimateAmountExchange
import com.mellevia.fgwallet.model.ExchangeResponseObject
import com.mellevia.fgwallet.model.MemoNetwork
import com.mellevia.fgwallet.model.WalletFeeModel
import com.mellevia.fgwallet.model.verifycode.VerifyCodeResponse
import com.mellevia.fgwallet.room.Erc20TokenResponse
import com.mellevia.fgwallet.threads.BRExecutor
import com.mellevia.fgwallet.ui.dialog.loading.LoadingDialogFragment
import com.mellevia.fgwallet.ui.wallet.history.ConfirmActivity
import com.mellevia.fgwallet.ui.wallet.menu.MainMenuFragment
import com.mellevia.fgwallet.ui.wallet.qrcode.DetectQRCodeActivity
import com.mellevia.fgwallet.utils.CurrencyUtils
import com.mellevia.fgwallet.utils.EmptyUtils
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.utils.ToastUtil
import com.mellevia.fgwallet.utils.Utils
import com.mellevia.fgwallet.wallets.BaseWalletManager
import com.mellevia.fgwallet.wallets.GetFeeCallback
import com.mellevia.fgwallet.wallets.WalletsMaster
import com.mellevia.fgwallet.wallets.cardano.WalletCardanoManager
import com.mellevia.fgwallet.wallets.ethereum.BaseEthereumWalletManager
import com.mellevia.fgwallet.wallets.ethereum.WalletEthManager
import com.mellevia.fgwallet.wallets.ethereum.WalletTokenManager
import com.mellevia.fgwallet.wallets.model.EstimateFeeModel
import com.mellevia.fgwallet.wallets.ripple.WalletRippleManager
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.showDialogError
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import org.json.JSONObject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher reads this annotation and the CAMERA annotations below, and supplies
 * openQRCodeDetectionWithPermissionCheck plus the two-argument onRequestPermissionsResult used in
 * this class.
 */
@RuntimePermissions
class ChangeNowFragment : MainMenuFragment<FragmentChangeNowBinding>(), View.OnClickListener {

    /**
     * Holds the raw fee from the last estimate when the send wallet is a WalletCardanoManager,
     * before the ADACoin multiplication. It is passed unchanged as the first CryptoRequest
     * argument.
     */
    private var cadanoMinerFee: Double = 0.toDouble()
    /**
     * Wallet of the coin to receive, resolved through convertWalletShelly. It is null when
     * WalletsMaster has no wallet for the selected symbol, and updateAddress then throws on its
     * !!.
     */
    var mWalletGet: BaseWalletManager? = null
    var mWalletSend: BaseWalletManager? = null
    /**
     * Last fee reported by the estimate callback in updateFee. It feeds confirmExchange and, for
     * ERC20 sends, the comparison against the ETH balance in onClick.
     */
    private var transactionFee = BigDecimal.ZERO
    /**
     * Minimum send amount from the latest range response. Until the first response arrives it
     * stays 0, so every amount passes both minimum checks.
     */
    var limitedMinChange = 0.toDouble()
    /**
     * Cached balance minus transactionFee. It is only computed when the whole balance is used as
     * the estimate amount, and only for display in amountLeft.
     */
    private var maxAmount: BigDecimal = BigDecimal.ZERO
    private var limitedMaxChange: Double? = 0.0
    /**
     * Fee response for the send coin. calculateFee reads its minimalFee with !!, so it must be set
     * by getMinerFee before any fee estimate.
     */
    private var mWalletFeeModel: WalletFeeModel? = null
    /**
     * Medium miner fee from getMinerFee. It stays null until the first fee response, and
     * calculateFee, updateFee for Ethereum wallets and confirmExchange all dereference it with !!.
     */
    private var minerFee: Float? = null
    /**
     * Reading either lateinit symbol before fetchListCoinChange or a spinner listener assigns it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedCoinSend: String
    private lateinit var selectedCoinGet: String
    /**
     * Both lists receive the same uppercased tickers in the same order in fetchListCoinChange, so
     * the two spinners offer identical choices.
     */
    var arrayCoinSend: ArrayList<String> = arrayListOf()
    var arrayCoinGet: ArrayList<String> = arrayListOf()

    override fun getLayoutId(): Int = R.layout.fragment_change_now

    /**
     * Wires the toolbar bell to the history screen, the camera button to the permission-checked
     * scanner, both spinners, the debounced amount watcher and the Continue button. Nothing here
     * loads data; initData does that.
     */
    override fun initView() {
        toolbar().setIconBellVisible(View.VISIBLE, 1)
        toolbar().binding?.iconBell?.setOnClickListener {
            baseActivity?.openActivity(
                ChangeNowHistoryActivity::class.java
            )
        }

        binding?.cameraScan?.setOnClickListener {
            // Runs the camera permission flow first and calls openQRCodeDetection only once the
            // permission is granted.
            openQRCodeDetectionWithPermissionCheck()
        }
        binding?.exchangeSpinner?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // A Spinner always passes itself as parent, so the !! holds for this listener.
                selectedCoinSend = parent!!.getItemAtPosition(position).toString()

                // The wallet is resolved before the fee and balance refresh, because getMinerFee
                // and updateUI both read mWalletSend.
                mWalletSend = convertWalletShelly(selectedCoinSend)
                // Old amounts are cleared because the range and the fee change with the coin.
                // Setting the text also fires the amount watcher.
                binding?.exchangeFromTf?.setText("")
                binding?.receiveTf?.setText("")
                // Ethereum-based wallets, tokens included, all ask for the fee under "ETH". Other
                // wallets use their own iso.
                if (mWalletSend is BaseEthereumWalletManager) {
                    getMinerFee("ETH")
                } else {
                    mWalletSend?.iso?.let { getMinerFee(it) }
                }

                // The balance line is refreshed even when the duplicate check below stops the rest
                // of the handler.
                updateUI()
                val sendCoin = binding?.exchangeSpinner?.selectedItem.toString()
                val getText = binding?.receiveSpinner?.selectedItem.toString()
                // The fee and balance are already updated at this point. Only the range fetch and
                // the address update are skipped for identical coins.
                if (sendCoin == getText) {
                    Toast.makeText(requireContext(), "Duplicate Coin Exchange", Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                if (!EmptyUtils.isEmpty(binding?.exchangeSpinner?.selectedItem.toString()) &&
                    !EmptyUtils.isEmpty(binding?.receiveSpinner?.selectedItem.toString())
                ) {

                    // Builds the pair key with underscores after symbol mapping. For example, send
                    // ADAS and receive ETH gives "ADA_ETH".
                    val isoString = convertSymbolShelly(mWalletSend?.iso!!)
                    val path =
                        "${isoString}_${convertSymbolShelly(binding?.receiveSpinner?.selectedItem.toString())}"
                    fetchMinMaxExchange(path)
                    // Overwrites the address field with the receive wallet's own address, which
                    // replaces any address scanned earlier.
                    updateAddress()
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding?.receiveSpinner?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                binding?.exchangeFromTf?.setText("")
                binding?.receiveTf?.setText("")
                // Unlike the send listener, this one fetches no miner fee, because the fee depends
                // only on the coin being sent.
                selectedCoinGet = parent!!.getItemAtPosition(position).toString()
                mWalletGet = convertWalletShelly(selectedCoinGet)

                val sendCoin = binding?.exchangeSpinner?.selectedItem.toString()
                val getText = binding?.receiveSpinner?.selectedItem.toString()
                if (sendCoin == getText) {
                    Toast.makeText(requireContext(), "Duplicate Coin Exchange", Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                // The address is refreshed before the emptiness check, so it follows the receive
                // coin even when no range is fetched.
                updateAddress()
                if (EmptyUtils.isEmpty(binding?.exchangeSpinner?.selectedItem.toString()) ||
                    EmptyUtils.isEmpty(binding?.receiveSpinner?.selectedItem.toString())
                ) {
                    return
                }
                // The send wallet is resolved again from the spinner text here instead of reusing
                // mWalletSend, so the pair always matches what the send spinner currently shows.
                val walletShelly =
                    convertWalletShelly(binding?.exchangeSpinner?.selectedItem.toString())
                val fromIsoString = walletShelly?.iso?.let { convertSymbolShelly(it) }
                val toIsoString = convertSymbolShelly(mWalletGet?.iso!!)
                val path = "${fromIsoString}_${toIsoString}"
                fetchMinMaxExchange(path)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding?.exchangeFromTf?.addTextChangedListener(object : TextWatcher {
            // Debounce window: an estimate is requested only after typing has paused for this
            // long.
            private val DELAY: Long = 2000 // milliseconds

            // A cancelled Timer cannot be reused, so a new one replaces it on every edit.
            private var timer = Timer()
            override fun afterTextChanged(s: Editable?) {
                // An empty field is treated as "0" before normalisation.
                val mAmount = if (s.toString().isEmpty()) "0" else s.toString()
                val result = Utils.perfectDecimal(mAmount, 10000, 6)
                // The text is rewritten only when normalisation changed it. setText fires this
                // watcher again, and on that second pass the result equals the text, so the
                // recursion stops.
                if (result != mAmount) {
                    binding?.exchangeFromTf?.setText(result)
                    if (result != null) {
                        val position: Int = result.length
                        // Puts the caret at the end of the rewritten text so typing continues
                        // after the last digit.
                        binding?.exchangeFromTf?.setSelection(position)
                    }
                }
                // Dropping the pending task means only the last edit within the window reaches the
                // estimate. For example, typing "1", "1.", "1.5" quickly sends one request for
                // 1.5.
                timer.cancel()
                timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the Timer's own thread, so view work is posted back to
                        // the UI thread.
                        activity?.runOnUiThread {
                            // The fragment may have been detached during the delay, and
                            // requireContext and resources would then throw.
                            if (!isAdded) return@runOnUiThread
                            binding?.exchangeFromTf?.let {
                                if (Utils.isNullOrEmpty(result)) {
                                    binding?.receiveTf?.setText("")
                                } else {
                                    var amount = 0.toDouble()
                                    // Unparsable text leaves amount at 0, which is then handled by
                                    // the minimum check below.
                                    try {
                                        amount = result!!.toDouble()
                                    } catch (ex: NumberFormatException) {
                                    }
                                    // With limitedMinChange 0.5, an amount of 0.3 shows the
                                    // minimum toast and requests nothing, while 0.8 requests an
                                    // estimate.
                                    if (amount < limitedMinChange) {
                                        Toast.makeText(
                                            requireContext(),
                                            resources.getString(
                                                R.string.errorMinAmountExchange,
                                                DecimalFormat("##.#######").format(
                                                    CurrencyUtils.roundNumber(
                                                        limitedMinChange
                                                    )
                                                ) + " " + mWalletSend?.iso!!
                                            ),
                                            Toast.LENGTH_LONG
                                        )
                                            .show()
                                    } else {
                                        // The field is checked again because it may have been
                                        // cleared during the delay, for example by a spinner
                                        // change.
                                        if (binding?.exchangeFromTf?.text.toString() != "") {
                                            val from = mWalletSend?.iso?.let { convertSymbolShelly(it) }
                                            val to = mWalletGet?.iso?.let { convertSymbolShelly(it) }
                                            // No estimate is made while either wallet is
                                            // unresolved.
                                            if (from != null && to != null) {
                                                getEstimatedExchange(from, to, amount)
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                }, DELAY)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding?.buttonContinue?.setOnClickListener(this)
    }

    /**
     * Reads the receive spinner directly, so it can run before or without the receive listener.
     * The !! throws if no wallet exists for that symbol.
     */
    private fun updateAddress() {
        selectedCoinGet = binding?.receiveSpinner?.selectedItem.toString()
        mWalletGet = convertWalletShelly(selectedCoinGet)
        binding?.addressTf?.setText(mWalletGet!!.address)
    }

    /**
     * Posts to the main-thread executor and captures the activity first, so the later work uses
     * the context that was current when the refresh was requested. The cached balance is
     * dereferenced with !!.
     */
    private fun updateUI() {
        val activity = activity ?: return
        BRExecutor.getInstance().forMainThreadTasks()
            .execute {
                if (mWalletSend == null) return@execute
                val isoSend = mWalletSend!!.iso
                val formattedAmount = CurrencyUtils.getFormattedAmount(
                    activity,
                    isoSend,
                    mWalletSend?.getCachedBalance(
                        activity
                    )!!
                )
                binding?.amountLeft?.text =
                    resources.getString(R.string.amountLeft) + " " + formattedAmount

            }
    }

    /**
     * All further loading chains from the coin list response: spinner setup, then the range, then
     * the listener-driven fee and address updates.
     */
    override fun initData() {
        fetchListCoinChange()
    }

    @NeedsPermission(permission.CAMERA)
    fun openQRCodeDetection() {
        // Request code 111 is matched in onActivityResult to read the scanned address.
        startActivityForResult(
            Intent(activity, DetectQRCodeActivity::class.java),
            111
        )
    }

    @OnShowRationale(permission.CAMERA)
    fun showRationaleForCamera(request: PermissionRequest) {
        // PermissionRequest.proceed continues to the system permission prompt, and cancel routes
        // to showDeniedForCamera.
        AlertDialog.Builder(requireActivity())
            .setMessage(R.string.permission_camera_rationale)
            .setPositiveButton(R.string.button_allow) { _, _ -> request.proceed() }
            .setNegativeButton(R.string.button_deny) { _, _ -> request.cancel() }
            .show()
    }

    @OnPermissionDenied(permission.CAMERA)
    fun showDeniedForCamera() {
        ToastUtil.toast(R.string.permission_camera_denied)
    }

    @OnNeverAskAgain(permission.CAMERA)
    fun showNeverAskForCamera() {
        ToastUtil.toast(R.string.permission_camera_never_ask_again)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the PermissionsDispatcher handlers, so the @NeedsPermission,
        // @OnPermissionDenied or @OnNeverAskAgain method runs.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful scan fills the address field. A cancelled scan keeps the current
        // address.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            val result = data?.getStringExtra("EXTRA_ADDRESS_QR_CODE")
            binding?.addressTf?.setText(result)
        }

        // This tests resultCode, not requestCode. Any child result whose code equals
        // ACTIVITY_RESULT_OK closes the host activity, which is how a finished confirmation leaves
        // the exchange screen.
        if (resultCode == ACTIVITY_RESULT_OK) {
            baseActivity?.finish()
        }
    }

    /**
     * Sends from, to and send_amount with the stored auth token and writes the quoted receive
     * amount into receiveTf.
     */
    internal fun getEstimatedExchange(from: String, to: String, amount: Double) {

        val postData = JSONObject()
        postData.put("from", from)
        postData.put("to", to)
        postData.put("send_amount", amount)
        val verifyCodeResponse = SPUtils.get(
            VerifyCodeResponse::class.java.name,
            VerifyCodeResponse::class.java
        )
        val authToken = verifyCodeResponse?.authToken
        // Without a stored token the method returns silently, with no request and no message.
        if (Utils.isNullOrEmpty(authToken)) return
        // The fee is recomputed here so that transactionFee matches the amount being quoted.
        updateFee()
        ioMain(
            WalletApi.getEstimatedExchange(authToken!!, postData),
            object : OnDataServerListener<EstimateAmountExchange> {
                override fun onDismissLoading() {
                    LoadingDialogFragment.dismiss(childFragmentManager)
                }

                override fun onLoading() {
                    LoadingDialogFragment.show(childFragmentManager)
                }

                override fun onResponseData(t: EstimateAmountExchange) {
                    val a = t.toAmount
                    // Double.toString switches to scientific notation for small values. For
                    // example, 1.0E-5 contains "E" and is shown as "0.000010" instead.
                    if (a.toString().contains("E")) {
                        binding?.receiveTf?.setText(String.format("%.6f", a))
                    } else
                        binding?.receiveTf?.setText(a.toString())
                }

                override fun onError(convertExceptionToMessage: ErrorMessage) {
                    showDialogError(context!!, convertExceptionToMessage)
                }

            })
    }

    /**
     * Requests the allowed send range for a pair key such as "ADA_ETH". The minimum is stored for
     * later validation, and both limits are shown labelled with the send wallet's iso.
     */
    private fun fetchMinMaxExchange(path: String) {
        ioMain(WalletApi.getMinMaxExchange(path), object : OnDataServerListener<ChangeNowMinMaxRange>{
            override fun onDismissLoading() {
                LoadingDialogFragment.dismiss(childFragmentManager)
            }

            override fun onLoading() {
                LoadingDialogFragment.show(childFragmentManager)
            }

            override fun onResponseData(t: ChangeNowMinMaxRange) {
                binding?.minimumAmountSend?.text =
                    resources.getString(R.string.minSendAmount)+ " " + DecimalFormat("##.#######").format(
                    CurrencyUtils.roundNumber(
                        t.minAmount
                    )
                ) + " " + mWalletSend?.iso!!
                limitedMinChange = t.minAmount
                // The maximum is optional. When it is null the label is hidden, and the 0 fallback
                // is never displayed.
                val checkLimit = t.maxAmount ?: 0.toDouble()
                if (t.maxAmount != null) {
                    binding?.maximumSendAmount?.visibility = View.VISIBLE
                    binding?.maximumSendAmount?.text =
                        resources.getString(R.string.maxSendAmount) + " " + DecimalFormat("##.#######").format(
                            CurrencyUtils.roundNumber(
                                checkLimit
                            )
                        ) + " " + mWalletSend?.iso!!
                } else {
                    binding?.maximumSendAmount?.visibility = View.GONE
                }
            }

            override fun onError(convertExceptionToMessage: ErrorMessage) {
                showDialogError(context!!,convertExceptionToMessage)
            }

        })
    }


    private fun getMinerFee(iso: String) {
        // Maps the symbol and lowercases it for the fee endpoint. For example, "ADAS" becomes
        // "ada" and "ETH" becomes "eth".
        val isoFee = convertSymbolShelly(iso).lowercase(Locale.ROOT)
        ioMain(WalletApi.getCryptoCurrencyFee(isoFee), object : OnDataServerListener<WalletFeeModel>{
            override fun onDismissLoading() {
                // This loader uses parentFragmentManager, while the estimate, range and list
                // requests use childFragmentManager.
                LoadingDialogFragment.dismiss(parentFragmentManager)
            }

            override fun onLoading() {
                LoadingDialogFragment.show(parentFragmentManager)
            }

            override fun onResponseData(t: WalletFeeModel) {
                mWalletFeeModel = t
                // Keeps only the medium tier. A response without minerFee or medium throws here.
                minerFee = t.minerFee!!.medium!!
                // A fee estimate can only run once minerFee and mWalletFeeModel are set, so it is
                // triggered from here.
                updateFee()
            }

            override fun onError(convertExceptionToMessage: ErrorMessage) {
                showDialogError(context!!,convertExceptionToMessage)
            }

        })
    }

    /**
     * Converts a whole-coin amount to the smallest unit and asks the send wallet to estimate the
     * fee. For example, 1.5 with a denominator of 1000000 gives 1500000.
     */
    private fun calculateFee(amount: BigDecimal, callback: GetFeeCallback) {
        val decimalAmount = amount.multiply(BigDecimal(mWalletSend!!.denominator)) // amount in the smallest unit
        val estimateFeeModel = EstimateFeeModel(
            amount = decimalAmount,
            destAddress = mWalletSend!!.address,
            minerFeePerKB = minerFee!!,
            gasLimit = BigDecimal.ZERO,
            feePerGas = null,
            isDUSMap = false,
            minimalFeeAda = mWalletFeeModel!!.minimalFee ?: 0f
        )
        mWalletSend!!.estimateFee(estimateFeeModel, callback)
    }

    /**
     * Estimates the fee for the typed amount, or for the whole cached balance when the field is
     * empty or unparsable. When the whole balance is used and the coin is not a token, it also
     * shows balance minus fee as the amount left.
     */
    fun updateFee() {
        try {
            val wallet =
                WalletsMaster.getInstance().getWalletByIso(requireContext(), binding?.exchangeSpinner?.selectedItem.toString())
            var balance = wallet?.getCachedBalance(requireContext())
            // For Ripple the cached balance is reduced by MIN_XRP_AMOUNT and then divided by
            // 1000000. For example, 25000000 becomes (25000000 - 1000000) / 1000000 = 24.
            if (wallet is WalletRippleManager) balance = balance!!.subtract(MIN_XRP_AMOUNT)
                .divide(BigDecimal.valueOf(1000000))

            if (wallet is BaseEthereumWalletManager) {
                // Ethereum wallets take minerFee as their gas price. Before the first fee response
                // the !! throws, and the catch below absorbs it.
                wallet.defaultGasPrice = minerFee!!.toLong()
            }
            val txtAmount = binding?.exchangeFromTf?.text.toString()
            // The Ripple balance is already converted above, so only other wallets go through
            // getCryptoForSmallestCrypto.
            val balanceAmount = if (wallet is WalletRippleManager) balance
                else balance?.let { wallet?.getCryptoForSmallestCrypto(requireContext(), it) }
            var amountNumber: BigDecimal? = balanceAmount

            if (!Utils.isNullOrEmpty(txtAmount)) {
                amountNumber = try {
                    BigDecimal(txtAmount)
                } catch (ex: NumberFormatException) {
                    balanceAmount
                }
            }
            calculateFee((amountNumber!!),
                object : GetFeeCallback {
                    override fun rawFee(rawFee: BigDecimal, error: String?) {
                        var transactionFee = rawFee
                        // For Cardano the raw fee is multiplied by WalletCardanoManager.ADACoin
                        // for transactionFee, while cadanoMinerFee keeps the raw value.
                        if (wallet is WalletCardanoManager) {
                            cadanoMinerFee = rawFee.toDouble()
                            transactionFee = rawFee.multiply(BigDecimal.valueOf(WalletCardanoManager.ADACoin.toLong()))
                        }
                        this@ChangeNowFragment.transactionFee = transactionFee
                        // Kotlin == uses BigDecimal.equals, which is scale-sensitive. This branch
                        // runs when the balance fallback was used, or when the typed amount
                        // matches the balance with the same scale: "1.0" and "1.00" differ.
                        if (amountNumber == balanceAmount && this@ChangeNowFragment.mWalletSend !is WalletTokenManager) {
                            this@ChangeNowFragment.maxAmount = balance?.subtract(this@ChangeNowFragment.transactionFee)!!
                            val amountLeft = binding?.amountLeft
                            val text =
                                CurrencyUtils.getFormattedAmount(requireContext(),
                                    mWalletSend!!.iso,
                                    this@ChangeNowFragment.maxAmount,
                                    null)
                            amountLeft?.text = resources.getString(R.string.amountLeft) + " " + text

                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Packs the exchange pay-in address, the amount, the fees and a memo built from the extra id
     * and its name into a CryptoRequest, then opens ConfirmActivity. The confirmation's result
     * returns to onActivityResult.
     */
    private fun confirmExchange(addressExchange: String, amountSend: BigDecimal, iso: String, xrpId:String, xrpMes: String) {
        val cryptoRequest = CryptoRequest(
            cadanoMinerFee,
            transactionFee,
            false,
            addressExchange,
            "Exchange Crypto with ${amountSend} ${iso}",
            "",
            amountSend,
            BigDecimal(minerFee!!.toString()),
            false,
            BigDecimal.ZERO,
            null,
            iso,
            MemoNetwork(xrpMes,xrpId)
        )
        val bundle = Bundle()
        bundle.putSerializable(
            "CRYPTO_REQUEST_DATA",
            cryptoRequest
        )
        val intent = Intent(activity, ConfirmActivity::class.java)
        intent.putExtras(bundle)
        // ACTIVITY_RESULT_OK serves as the request code here and as the expected result code in
        // onActivityResult.
        startActivityForResult(intent, ACTIVITY_RESULT_OK)
    }

    /**
     * Loads the exchangeable coins, filters out Ethereum-network tokens the user has not kept,
     * fills both spinners, defaults the receive side to ETH and fetches the first range.
     */
    private fun fetchListCoinChange() {
        ioMain(WalletApi.getListExchangeCoin(), object : OnDataServerListener<ArrayList<ChangeNowListCoin>>{
            override fun onDismissLoading() {
                LoadingDialogFragment.dismiss(childFragmentManager)
            }

            override fun onLoading() {
                LoadingDialogFragment.show(childFragmentManager)
            }

            override fun onResponseData(t: ArrayList<ChangeNowListCoin>) {
                val erc20TokenResponse = Erc20TokenResponse(requireContext())
                val listISORemove = erc20TokenResponse.getListIsoToken()
                val listRemove = arrayListOf<Any?>()
                for (i in listISORemove.indices) {
                    val token = erc20TokenResponse.getTokenByISO(listISORemove[i])
                    if (token != null) {
                        // Tokens marked as chosen or always displayed are collected as ISO symbols
                        // to keep.
                        if (token.isChoice || token.alwaysDisplay) {
                            listRemove.add(listISORemove[i])
                        }
                    }
                }
                for (tCoin in t.indices) {
                    // Skips entries on the "eth" network whose ticker differs from the network
                    // unless kept above. For example, network "eth" with ticker "usdt" is skipped
                    // unless USDT is kept, while ticker "eth" always passes.
                    if (t[tCoin].network.lowercase(Locale.getDefault()) == "eth"
                        && t[tCoin].network.lowercase(Locale.getDefault()) != t[tCoin].ticker.lowercase(
                            Locale.getDefault()
                        )
                        && !listRemove.contains((t[tCoin].ticker.uppercase(Locale.getDefault())))
                    ) continue
                    arrayCoinGet.add(t[tCoin].ticker.uppercase(Locale.getDefault()))
                    arrayCoinSend.add(t[tCoin].ticker.uppercase(Locale.getDefault()))
                }

                val arrayAdapter =
                    ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item,
                        arrayCoinSend)
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding?.exchangeSpinner?.adapter = arrayAdapter

                // Throws IndexOutOfBoundsException if the filtered list is empty.
                selectedCoinSend = arrayCoinSend[0]
                mWalletSend = WalletsMaster.getInstance()
                    .getWalletByIso(requireContext(), selectedCoinSend)
                updateUI()

                val arrayAdapterGet = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item,
                    arrayCoinGet)
                arrayAdapterGet.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding?.receiveSpinner?.adapter = arrayAdapterGet
                // An empty string results when ETH is missing from the list, because indexOf
                // returns -1.
                binding?.receiveSpinner?.setSelection(arrayCoinGet.indexOf("ETH"))
                // set default list shelly
                val sendSelected =
                    convertWalletShelly(binding?.exchangeSpinner?.selectedItem.toString())?.iso
                // Both selections are re-read through convertWalletShelly, so each lateinit symbol
                // holds a wallet iso. The !! throws when no wallet exists for the shown symbol.
                selectedCoinSend = sendSelected!!
                val getSelected =
                    convertWalletShelly(binding?.receiveSpinner?.selectedItem.toString())?.iso
                selectedCoinGet = getSelected!!
                val path =
                    "${convertSymbolShelly(selectedCoinSend)}_${convertSymbolShelly(selectedCoinGet)}"
                fetchMinMaxExchange(path)
            }

            override fun onError(convertExceptionToMessage: ErrorMessage) {
                showDialogError(context!!,convertExceptionToMessage)
            }

        })
    }

    /**
     * Creates the exchange order with the stored auth token. The amount is sent as a Double, and
     * the pay-in details from the response go to confirmExchange.
     */
    private fun createOrder(from: String, to: String, amount: Double, address: String) {
        val postData = JSONObject()
        postData.put("from", from)
        postData.put("to", to)
        postData.put("amount", amount)
        postData.put("address", address)
        val verifyCodeResponse = SPUtils.get(
            VerifyCodeResponse::class.java.name,
            VerifyCodeResponse::class.java
        )
        val authToken = verifyCodeResponse?.authToken
        // As with the estimate, a missing token ends the call with no feedback.
        if (Utils.isNullOrEmpty(authToken)) return
        ioMain(WalletApi.createOrder(authToken!!, postData), object : OnDataServerListener<ExchangeResponseObject>{
            override fun onDismissLoading() {
                LoadingDialogFragment.dismiss(parentFragmentManager)
            }

            override fun onLoading() {
                LoadingDialogFragment.show(parentFragmentManager)
            }

            override fun onResponseData(t: ExchangeResponseObject) {
                // Parses the field as it reads when the response arrives, not when the order was
                // sent. Non-numeric text throws NumberFormatException here.
                val amountExchange = BigDecimal(binding?.exchangeFromTf?.text.toString())
                mWalletSend?.iso?.let {
                    // The send iso is mapped and uppercased for the memo and the CryptoRequest.
                    // For example, "adas" becomes "ADA".
                    convertSymbolShelly(it).uppercase(Locale.ROOT)
                }?.let { confirmExchange(t.payInAddress, amountExchange, it, t.payInExtraId, t.payInExtraIdName) }
            }

            override fun onError(convertExceptionToMessage: ErrorMessage) {
                showDialogError(context!!,convertExceptionToMessage)
            }
        })
    }

    /**
     * Validates in a fixed order (amount present, same coin, address, amount and receive text,
     * minimum, balance, and ETH for ERC20 fees) before createOrder. The first failing check shows
     * its message and stops.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.buttonContinue -> {
                val sendCoin = binding?.exchangeSpinner?.selectedItem.toString()
                val getText = binding?.receiveSpinner?.selectedItem.toString()
                var amountCoin = BigDecimal.ZERO
                // An empty amount only shakes the field here. The "Not Empty" check below then
                // stops the flow, after the coin and address checks.
                if (EmptyUtils.isEmpty(binding?.exchangeFromTf?.text.toString())) {
                    val shakeAnim: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
                    binding?.exchangeFromTf?.startAnimation(shakeAnim)
                } else amountCoin = BigDecimal(binding?.exchangeFromTf?.text.toString())
                // The balance is converted to whole units so it can be compared with the typed
                // amount.
                var balance: BigDecimal? = mWalletSend!!.getCryptoForSmallestCrypto(requireContext(), mWalletSend!!.getCachedBalance(requireContext()))
                    ?: BigDecimal.ZERO
                if (mWalletSend is WalletRippleManager) {
                    // After conversion, MIN_XRP_AMOUNT / 1000000 equals 1, so one unit is held
                    // back from the spendable Ripple balance.
                    balance = balance!!.subtract(MIN_XRP_AMOUNT
                        .divide(BigDecimal.valueOf(1000000)))
                }
                amountCoin.multiply(
                    BigDecimal(
                        mWalletSend!!.denominator
                    )
                )
                if (sendCoin == getText) {
                    Toast.makeText(requireContext(), "Duplicate Coin Exchange", Toast.LENGTH_LONG)
                        .show()
                    return
                }
                if (EmptyUtils.isEmpty(binding?.addressTf?.text.toString())) {
                    Toast.makeText(requireContext(), "Address is null", Toast.LENGTH_LONG).show()
                    return
                } else if (EmptyUtils.isEmpty(binding?.exchangeFromTf?.text.toString())) {
                    Toast.makeText(requireContext(), "Not Empty", Toast.LENGTH_LONG).show()
                    return
                } else if (EmptyUtils.isEmpty(binding?.receiveTf?.text.toString())) {
                    Toast.makeText(requireContext(), "Not Empty", Toast.LENGTH_LONG).show()
                    return
                } else if (amountCoin < BigDecimal.valueOf(limitedMinChange)) {
                    Toast.makeText(
                        requireContext(),
                        resources.getString(
                            R.string.errorMinAmountExchange,
                            DecimalFormat("##.#######").format(
                                CurrencyUtils.roundNumber(
                                    limitedMinChange
                                )
                            ) + mWalletSend!!.iso
                        ),
                        Toast.LENGTH_LONG
                    ).show()
                    val shakeAnim: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
                    binding?.exchangeFromTf?.startAnimation(shakeAnim)
                    return
                } else if (amountCoin > balance) {
                    Toast.makeText(
                        requireContext(), resources.getString(R.string.insufficient_amount), Toast.LENGTH_LONG
                    ).show()
                    return
                } else if (WalletsMaster.getInstance()
                        .isIsoErc20(
                            requireContext(),
                            binding?.exchangeSpinner?.selectedItem.toString()
                        )
                ) {

                    val mAmount = transactionFee
                    val balanceETH =
                        WalletEthManager.getInstance(
                            requireContext()
                        )?.getCachedBalance(
                            requireContext()
                        )
                    if (mAmount.compareTo(balanceETH) > 0) {
                        val contextThemeWrapper: Context =
                            ContextThemeWrapper(requireContext(), R.style.AppDialogTheme)
                        val builder = AlertDialog.Builder(contextThemeWrapper)
                        builder.setMessage(getString(R.string.error_message_not_enough_eth))
                            .setTitle(getString(R.string.importance))
                            .setPositiveButton(
                                getString(R.string.title_ok)
                            ) { dialog, _ ->

                                dialog.cancel()
                            }
                        builder.show()
                        return

                    } else if (amountCoin > balance) {
                        Toast.makeText(
                            requireContext(), resources.getString(R.string.insufficient_amount), Toast.LENGTH_LONG
                        ).show()
                        return;
                    }

                    val from = mWalletSend?.iso?.let { convertSymbolShelly(it) }
                    val to = mWalletGet?.iso?.let { convertSymbolShelly(it) }
                    if (from != null && to != null) {
                        val amount = binding?.exchangeFromTf?.text.toString().toDouble()
                        val address = binding?.addressTf?.text.toString()
                        createOrder(from, to, amount, address)
                    }
                } else {
                    // Non-token coins skip the ETH check and go straight to order creation with
                    // the mapped symbols.
                    val from = mWalletSend?.iso?.let { convertSymbolShelly(it) }
                    val to = mWalletGet?.iso?.let { convertSymbolShelly(it) }
                    if (from != null && to != null) {
                        val amount = binding?.exchangeFromTf?.text.toString().toDouble()
                        val address = binding?.addressTf?.text.toString()
                        createOrder(from, to, amount, address)
                    }
                }
            }
        }
    }


    /**
     * The display label "ADA SHELLY" is resolved as the wallet "ADAS". Every other symbol is
     * looked up unchanged and may yield null.
     */
    private fun convertWalletShelly(symbol: String): BaseWalletManager? {
        if (symbol == "ADA SHELLY")
            return WalletsMaster.getInstance()
                .getWalletByIso(requireContext(), "ADAS")
        return WalletsMaster.getInstance()
            .getWalletByIso(requireContext(), symbol)
    }

    /**
     * Maps "ADAS" in any case to "ADA" for exchange API symbols. Other symbols come back unchanged
     * with their case kept, so "eth" stays "eth".
     */
    internal fun convertSymbolShelly(symbol: String): String {
        val shellyConvert = when (symbol.uppercase(Locale.ROOT)) {
            "ADAS" -> "ADA"
            else -> {
                symbol
            }
        }
        return shellyConvert
    }

    companion object {
        /**
         * Shared by confirmExchange as the request code and by onActivityResult as the result code
         * that closes the host activity.
         */
        const val ACTIVITY_RESULT_OK = 10000
        /**
         * Used in smallest units in updateFee and divided by 1000000 in onClick, so both paths
         * hold back the same amount.
         */
        private val MIN_XRP_AMOUNT = BigDecimal.valueOf(1000000)

    }
}
