/*
 * Runs the send-coin screen. It loads the current wallet and fetches a fee schedule from
 * WalletApi. As the user types, scans a QR code or picks a fee speed, it keeps the coin amount,
 * fiat amount, maximum sendable amount and shown fee in step. The fetched WalletFeeModel is the
 * shared state most paths wait for. updateFee turns the saved speed into minerFeeSelected, calls
 * updateMaxAmount to set maxSendAmount for the wallet's type, then asks the wallet for a raw fee
 * that becomes transactionFee. startTransaction checks the inputs against those fields and passes
 * a CryptoRequest to ConfirmActivity. Balance and rate listeners are added in onResume and removed
 * in onPause, and each change refreshes the header through updateUI.
 */
package com.mellevia.fgwallet.ui.wallet.send

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.fragment.BaseFragment
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.databinding.BottomSheetDialogBinding
import com.mellevia.fgwallet.databinding.FragmentSendWalletBinding
import com.mellevia.fgwallet.domain.api.WalletApi
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.model.CryptoRequest
import com.mellevia.fgwallet.model.MemoNetwork
import com.mellevia.fgwallet.model.WalletFeeModel
import com.mellevia.fgwallet.platform.WalletApp
import com.mellevia.fgwallet.sqlite.RatesDataSource
import com.mellevia.fgwallet.threads.BRExecutor
import com.mellevia.fgwallet.ui.wallet.history.ConfirmActivity
import com.mellevia.fgwallet.ui.wallet.qrcode.DetectQRCodeActivity
import com.mellevia.fgwallet.utils.AppConstants
import com.mellevia.fgwallet.utils.CurrencyUtils
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.utils.ToastUtil
import com.mellevia.fgwallet.utils.Utils
import com.mellevia.fgwallet.wallets.BaseWalletManager
import com.mellevia.fgwallet.wallets.GetFeeCallback
import com.mellevia.fgwallet.wallets.OnBalanceChangedListener
import com.mellevia.fgwallet.wallets.WalletsMaster
import com.mellevia.fgwallet.wallets.bitcoin.BaseBitcoinWalletManager
import com.mellevia.fgwallet.wallets.cardano.WalletCardanoManager
import com.mellevia.fgwallet.wallets.cardano.WalletCardanoShelleyManager
import com.mellevia.fgwallet.wallets.centrality.BaseWalletCennzManager
import com.mellevia.fgwallet.wallets.centrality.CennzToken
import com.mellevia.fgwallet.wallets.centrality.WalletCennzTokenManager
import com.mellevia.fgwallet.wallets.ethereum.BaseEthereumWalletManager
import com.mellevia.fgwallet.wallets.ethereum.WalletEthManager
import com.mellevia.fgwallet.wallets.model.EstimateFeeModel
import com.mellevia.fgwallet.wallets.ripple.WalletRippleManager
import com.obterix.cryptowallet.coinkits.CoinsManager
import com.obterix.cryptowallet.coinkits.hdwallet.bip32.ACTCoin
import permissions.dispatcher.PermissionRequest
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.max

/**
 * Acts as the click listener for its own buttons and for the fee-speed sheet. It also listens for
 * exchange-rate changes and, through the wallet, for balance changes. The balance and rate
 * registrations are made and removed in onResume and onPause.
 */
class SendWalletFragment : BaseFragment<FragmentSendWalletBinding>(), View.OnClickListener, RatesDataSource.OnDataChanged, OnBalanceChangedListener {

    /**
     * Re-entry guard shared by the two text watchers in initData. Each watcher writes into the
     * other field. Without the flag, every setText would fire the other watcher, which would write
     * back, and the two fields would keep updating each other.
     */
    private var lockChange = false
    /**
     * Set in initView and set again in onResume from WalletsMaster. Most methods dereference it
     * with !!, so they need a current wallet to exist.
     */
    var mWallet: BaseWalletManager? = null

    /**
     * Built once in initView. Its three speed labels route their clicks to onClick, and
     * ivEditMiner opens it.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var bottomSheetDialogView: BottomSheetDialogBinding? = null

    // Miner Fee
    private var mWalletFeeModel: WalletFeeModel? = null
    /**
     * The per-speed value taken from mWalletFeeModel.minerFee: low, medium or high, chosen by the
     * saved speed. It is rewritten by updateFee and startTransaction, and it is null when the
     * model has no entry for that speed.
     */
    private var minerFeeSelected: Float? = 0f
    /**
     * Starts at Double.MIN_VALUE, the smallest positive double, not zero. It changes only when a
     * Cardano raw-fee callback in updateFee runs, and startTransaction sends its current value as
     * adaNetworkFee.
     */
    private var cadanoMinerFee = Double.MIN_VALUE

    override fun getLayoutId(): Int = R.layout.fragment_send_wallet


    /**
     * The ripple-only fields and the miner-fee row are mutually exclusive. Passing GONE shows the
     * fee row. Any other value, INVISIBLE included, hides the fee row.
     */
    private fun showFieldMemoRiple(visibly: Int) {
        binding?.layoutOnlyRipple?.visibility = visibly
        if (visibly == View.GONE) {
            binding?.minerFeeLayout?.visibility = View.VISIBLE
        } else {
            binding?.minerFeeLayout?.visibility = View.GONE
        }
    }

    /**
     * The wallet is read first because the memo title, the speed key and updateFee all depend on
     * it. The updateFee call at the end does nothing until getWalletFee has stored a fee model,
     * because updateFee checks for null first.
     */
    override fun initView() {
        mWallet = WalletsMaster.getInstance().getCurrentWallet(requireActivity())
        if (mWallet != null && mWallet?.iso == "XRP") {
            showFieldMemoRiple(View.VISIBLE)
            binding?.titleMemo?.text = resources.getString(R.string.title_memo_ripple)
        } else {
            showFieldMemoRiple(View.GONE)
            binding?.titleMemo?.text = resources.getString(R.string.title_memo)
        }
        binding?.tvContinue?.setOnClickListener(this)
        binding?.camera?.setOnClickListener(this)
        binding?.ivEditMiner?.setOnClickListener(this)
        binding?.sendMax?.setOnClickListener(this)

        // The fee label reads "calculating" until an updateFee callback or its zero-balance branch
        // writes an amount.
        binding?.apply {
            feeId.text =
                String.format(requireContext().resources.getString(R.string.title_transaction_fee), getString(R.string.title_calculating))
        }

        bottomSheetDialog = BottomSheetDialog(requireActivity())
        val layoutInflater: LayoutInflater? = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent, then set as the dialog's content on the next lines.
        bottomSheetDialogView = DataBindingUtil.inflate(layoutInflater!!, R.layout.bottom_sheet_dialog, null, true)
        bottomSheetDialogView?.tvEconomic?.setOnClickListener(this)
        bottomSheetDialogView?.tvNormal?.setOnClickListener(this)
        bottomSheetDialogView?.tvPriority?.setOnClickListener(this)
        bottomSheetDialogView?.root?.let { bottomSheetDialog?.setContentView(it) }

        // Cardano Shelley stores the fee speed under "ADASP_MINER_KEY", the key the confirm screen
        // reads for its "ADA" request; every other wallet uses "<iso>SP_MINER_KEY". 1, 2 and 3 are
        // economic, normal and priority; a missing or other value shows normal.
        val miner = when (SPUtils.getInt(requireContext(), if (mWallet is WalletCardanoShelleyManager) "ADASP_MINER_KEY" else "${mWallet?.iso}SP_MINER_KEY")) {
            1 -> {
                getString(R.string.title_economic)
            }
            2 -> {
                getString(R.string.title_normal)
            }
            3 -> {
                getString(R.string.title_priority)
            }
            else -> {
                getString(R.string.title_normal)
            }
        }
        // The chosen label comes from the same speed key that updateFee and startTransaction read.
        // Every speed value other than 1, 2 or 3 shows as normal here and uses the medium fee
        // there.
        binding?.tvMinerFee?.text = getString(R.string.title_miner_fee, miner)

        updateFee()
    }


    override fun initData() {
        // Reads an address handed over by the launching activity. The parser splits it into
        // "address", "amount" and "message" entries.
        val bundle = activity?.intent?.getBundleExtra("wallet_bundle_adress")
        val walletAddress =bundle?.get("wallet_address_bundle_key")
        if (walletAddress != null) {
            // Only WalletCardanoManager counts as Cardano for this parse, while the QR path in
            // onActivityResult also passes true for WalletCardanoShelleyManager. The !! on the
            // address entry throws if the parser returns no address key.
            val informationTransfer = SPUtils.parseBarCodeToAddress(walletAddress.toString(), isCardano = mWallet is WalletCardanoManager)

            // The validation message is set either way. The address text is filled only when the
            // wallet accepts it, but amount and message are filled regardless.
            binding?.edtCoinAddress?.isValidate(mWallet!!.isAddressValid(informationTransfer["address"]!!), requireContext().getString(R.string.title_validate_coin_address))
            if (mWallet!!.isAddressValid(informationTransfer["address"]!!)) {
                binding?.edtCoinAddress?.setText(informationTransfer["address"]!!)
            }
            binding?.coinAmount?.setText(informationTransfer["amount"])
            binding?.editTextMemo?.setText(informationTransfer["message"])
        }

        // Fiat-to-coin watcher. It divides the fiat text by getFiatExchangeRate and formats the
        // result to six decimals. For example, 150 at a rate of 30000 gives 0.005 and the coin
        // field shows "0.005000". An empty fiat field, or text that throws NumberFormatException,
        // leaves cryptoValue empty and clears the coin field.
        binding?.currencyInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!lockChange) {
                    lockChange = true
                    var cryptoValue = ""
                    if (binding?.currencyInput?.text.toString() != "") {
                        try {
                            cryptoValue = String.format(
                                "%.6f",
                                BigDecimal(binding?.currencyInput?.text.toString()).toFloat() / mWallet!!.getFiatExchangeRate(context)!!.toFloat()
                            )
                        } catch (ex: NumberFormatException) {
                            Log.e(TAG, "Get exchange error exception", ex)
                        }
                    }
                    // Written while lockChange is still true, so the coin watcher returns at once
                    // and does not convert the value back into the fiat field.
                    binding?.coinAmount?.setText(cryptoValue)

                    // Recomputed so the shown fee and service fee follow the new amount.
                    updateFee()

                    lockChange = false
                }
            }
        })


        // Coin-to-fiat watcher. Empty text is treated as "0" and passed through
        // Utils.perfectDecimal. The field is rewritten only when the result differs from the
        // input, and the inline note marks that check as what stops the rewrite from looping.
        binding?.coinAmount?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!lockChange) {
                    lockChange = true
                    val amount = if (s.toString().isEmpty()) {
                        "0"
                    } else {
                        s.toString()
                    }

                    val result = Utils.perfectDecimal(amount, 10000, 6)
                    if (!result.equals(amount, ignoreCase = false)) { //Prevent endless loop
                        binding?.coinAmount?.setText(result)
                        // setText moves the caret, so it is put back at the end of the rewritten
                        // text.
                        result?.length?.let { binding?.coinAmount?.setSelection(it) }
                    }

                    var fiatValue = ""
                    if (!Utils.isNullOrEmpty(result) && result != null) {
                        try {
                            // Fiat equals the rate times the coin amount, converted through Float.
                            // For example, 0.005 at 30000 gives "150.0". An empty or null result
                            // leaves the fiat field empty.
                            fiatValue = (mWallet?.getFiatExchangeRate(context)!!.multiply(BigDecimal(result))).toFloat().toString()
                        } catch (ex: NumberFormatException) {
                            Log.e(TAG, "Get exchange error exception", ex)
                        }
                    }
                    // Written under the lock, so the fiat watcher does not divide it back and
                    // overwrite what the user typed.
                    binding?.currencyInput?.setText(fiatValue)

                    updateFee()

                    lockChange = false
                }
            }
        })

        getWalletFee()
    }

    /**
     * The fee schedule is keyed by coin. Shelley asks for "ada", every Ethereum-based wallet
     * (tokens included) asks for "eth", and any other wallet asks for its own iso in lower case.
     * The !! throws when there is no current wallet.
     */
    private fun getWalletFee() {
        var iso = if (mWallet is WalletCardanoShelleyManager) "ADA" else mWallet?.iso
        if (mWallet is BaseEthereumWalletManager) {
            iso = "ETH"
        }
        WalletApi.getCryptoCurrencyFee(iso?.lowercase(Locale.getDefault())!!).ioMain(object : OnDataServerListener<WalletFeeModel?> {
            override fun onError(it: ErrorMessage) {
                Log.e("e", "${this@SendWalletFragment.enterTransition}")
            }

            override fun onLoading() {
                // The loading callbacks only toggle the spinner and fee rows inside the speed
                // sheet.
                bottomSheetDialogView?.progressBarProcess?.visibility = View.VISIBLE
                bottomSheetDialogView?.minerData?.visibility = View.GONE
            }

            override fun onResponseData(data: WalletFeeModel?) {
                // Storing the model is what lets updateFee, startTransaction and the max-amount
                // logic run. The updateFee call right after fills in the max amount and fee for
                // the first time.
                this@SendWalletFragment.mWalletFeeModel = data
                updateFee()
            }

            override fun onDismissLoading() {
                bottomSheetDialogView?.progressBarProcess?.visibility = View.GONE
                bottomSheetDialogView?.minerData?.visibility = View.VISIBLE
            }

        })
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.camera -> {
                // Goes through the permission-check wrapper for openQRCodeDetection. The scanned
                // text comes back in onActivityResult under request code 111.
                openQRCodeDetectionWithPermissionCheck()
            }
            R.id.ivEditMiner -> {
                bottomSheetDialog?.show()
            }
            R.id.tvNormal -> {
                // The three speed buttons save 2 (normal), 1 (economic) or 3 (priority) under the
                // key that initView, updateFee and startTransaction read. The value is stored, so
                // it outlives this screen. Each button then recalculates before closing the sheet.
                SPUtils.saveInt(requireContext(), if (mWallet is WalletCardanoShelleyManager) "ADASP_MINER_KEY" else "${mWallet?.iso}SP_MINER_KEY", 2)
                binding?.tvMinerFee?.text = getString(R.string.title_miner_fee, bottomSheetDialogView?.tvNormal?.text)
                updateFee()
                bottomSheetDialog?.dismiss()
            }

            R.id.tvEconomic -> {
                binding?.tvMinerFee?.text = getString(R.string.title_miner_fee, bottomSheetDialogView?.tvEconomic?.text)
                SPUtils.saveInt(requireContext(), if (mWallet is WalletCardanoShelleyManager) "ADASP_MINER_KEY" else "${mWallet?.iso!!}SP_MINER_KEY", 1)
                updateFee()
                bottomSheetDialog?.dismiss()
            }
            R.id.tvPriority -> {
                SPUtils.saveInt(requireContext(), if (mWallet is WalletCardanoShelleyManager) "ADASP_MINER_KEY" else "${mWallet?.iso!!}SP_MINER_KEY", 3)
                binding?.tvMinerFee?.text = getString(R.string.title_miner_fee, bottomSheetDialogView?.tvPriority?.text)
                updateFee()
                bottomSheetDialog?.dismiss()
            }
            R.id.tvContinue -> {
                startTransaction()
            }
            R.id.sendMax -> {
                // Writing the field fires the coin watcher, which updates the fiat field and the
                // fee. stripTrailingZeros turns 0.012300 into "0.0123".
                binding?.coinAmount?.setText(maxSendAmount.stripTrailingZeros().toString(), TextView.BufferType.EDITABLE)

                // The event name depends on the wallet. A Shelley wallet logs "SEND_MAXADA", and a
                // wallet with iso LTC logs "SEND_MAXLTC_SUCCESS". The amount is logged in the same
                // stripped form as the field.
                WalletApi.postServerAppLog(
                    "SEND_MAX${if (mWallet is WalletCardanoShelleyManager) {
                        "ADA"
                    } else {
                        "${mWallet?.iso!!}_SUCCESS"
                    }}",
                    "Android 4.0.2",
                    null,
                    maxSendAmount.stripTrailingZeros().toString()
                ).ioMain(SendWalletFragmentOnClickListener())
            }
        }
    }


    private fun startTransaction() {
        // With no fee schedule yet, the user gets a network-problem toast and a new fetch starts.
        // Nothing is sent, so the user has to press continue again once the fee schedule has
        // arrived.
        if (mWalletFeeModel == null) {
            ToastUtil.toast(requireContext().getString(R.string.error_message_network_problem_detail))
            getWalletFee()
        } else {
            if (validateData()) {
                // A sweep is marked only by an exact BigDecimal equals match with maxSendAmount,
                // and that match includes scale.
                val isSweep = binding?.coinAmount?.text.toString().toBigDecimal() == maxSendAmount
                // Same mapping as updateFee: 1 gives low, 3 gives high, and any other value gives
                // medium.
                minerFeeSelected = when (SPUtils.getInt(requireContext(), if (mWallet is WalletCardanoShelleyManager) "ADASP_MINER_KEY" else "${mWallet?.iso!!}SP_MINER_KEY")) {
                    1 -> {
                        mWalletFeeModel?.minerFee?.low
                    }
                    3 -> {
                        mWalletFeeModel?.minerFee?.high
                    }
                    else -> {
                        mWalletFeeModel?.minerFee?.medium
                    }
                }


                val bundle = Bundle()
                bundle.putDouble(INPUT_ADA_NETWORK_FEE, cadanoMinerFee)
                bundle.putString("iso bundle", SPUtils.getCurrentWalletIso(requireContext()))

                // Memo data is built only for XRP. A destination tag is kept only if it parses as
                // an unsigned 32-bit integer. For example, "12345" is kept, while "-5" throws
                // NumberFormatException in toUInt and becomes null. The invoice id is kept in both
                // cases.
                val memoNetwork  = if (mWallet?.iso == "XRP") {
                    var destinationTag: String? = binding?.destinationTag?.inputText
                    if (Utils.isNullOrEmpty(destinationTag)) {
                        MemoNetwork(binding?.invoiceIdMemo?.inputText, null)
                    } else {
                        if (destinationTag != null) {
                            try {
                                val tag = destinationTag.toUInt()
                                Log.d(TAG, "XRP Destination Tag $tag")
                            } catch (ex: NumberFormatException) {
                                Log.e(TAG, "Convert XRP destination tag error", ex)
                                destinationTag = null
                            }
                        }
                        MemoNetwork(binding?.invoiceIdMemo?.inputText, destinationTag)
                    }

                } else {
                    MemoNetwork(null, null)
                }

                // The fee goes through its string form, so 0.1f becomes exactly 0.1 rather than
                // the binary expansion BigDecimal would give from the float's value.
                val minerFee = if (minerFeeSelected != null) {
                    BigDecimal(minerFeeSelected.toString())
                } else {
                    BigDecimal.ZERO
                }

                // transactionFee is whatever the last updateFee callback stored. amountFG is
                // worked out now from the current amount text. The !! on success and on the
                // address field throws if either is null.
                val request = CryptoRequest(
                    adaNetworkFee = cadanoMinerFee, // miner fee raw for request
                    transactionFee = transactionFee,
                    isSendMaxAmountBTC = isSweep,
                    address = binding?.edtCoinAddress?.inputText!!,
                    memo = binding?.editTextMemo?.text.toString(),

                    amount = binding?.coinAmount?.text.toString().toBigDecimal(),
                    feeByByte = minerFee,
                    haveToSendFGWalletFee = mWalletFeeModel!!.success!!,
                    amountFG = calculateServiceFee(),
                    addressFG = mWalletFeeModel!!.walletAddress,
                    iso = if (mWallet is WalletCardanoShelleyManager) "ADA" else mWallet?.iso!!,
                    memoNet = memoNetwork
                )

                val requestBundle = Bundle()
                requestBundle.putSerializable("CRYPTO_REQUEST_DATA", request)

                val intent = Intent(activity, ConfirmActivity::class.java)
                intent.putExtras(requestBundle)
                // Started from the host activity with ACTIVITY_RESULT_OK as the request code.
                // onActivityResult finishes the host when it sees that same value as a result
                // code.
                baseActivity?.startActivityForResult(intent, ACTIVITY_RESULT_OK)
            }
        }
    }

    /**
     * Returns the service fee in coin units, clamped between the model's min and max prices
     * converted by the JPY rate, with a floor of 1 for any positive fee. For example, min 100, max
     * 1000 and a JPY rate of 50 give bounds of 2 and 20. An amount of 300 at ratioPrice 0.01 gives
     * 3. At a rate of 500 the bounds become 0.2 and 2, so a fee of 0.1 is raised to 0.2 and then
     * to 1. The result is zero if there is no service address or either price is missing.
     */
    private fun calculateCardanoServiceFee(balance: BigDecimal = BigDecimal.ZERO, sendMax: Boolean = false): BigDecimal {
        var transactionFee = BigDecimal.ZERO
        if (mWalletFeeModel?.walletAddress.isNullOrEmpty()) {
            return transactionFee
        }
        val minPrice = mWalletFeeModel?.minPrice?.toBigDecimal() ?: return transactionFee
        val maxPrice = mWalletFeeModel?.maxPrice?.toBigDecimal() ?: return transactionFee
        val ratioPrice = ratioPrice()    // JPY
        // The bounds are divided to the wallet's max decimal places using
        // AppConstants.ROUNDING_MODE. ratioPrice() throws when there is no JPY rate.
        val minServiceFee = minPrice.divide(ratioPrice, mWallet!!.getMaxDecimalPlaces(requireContext()), AppConstants.ROUNDING_MODE)
        val maxServiceFee = maxPrice.divide(ratioPrice, mWallet!!.getMaxDecimalPlaces(requireContext()), AppConstants.ROUNDING_MODE)
        val input = binding?.coinAmount?.text.toString().trim()
        var amount = balance
        // With sendMax true, the balance argument is used even when an amount is typed. Otherwise
        // typed text that is not "null" takes precedence.
        if (input.isNotEmpty() && input != "null" && !sendMax) {
            amount = input.toBigDecimal()
        }
        // This uses the model's ratioPrice, not the JPY rate from ratioPrice(). A null model ratio
        // gives zero, which the clamp below then raises to minServiceFee.
        var serviceFee = if (mWalletFeeModel!!.ratioPrice == null) BigDecimal.ZERO else amount.multiply(mWalletFeeModel!!.ratioPrice!!.toBigDecimal())
        if (serviceFee >= minServiceFee) {
            if (serviceFee > maxServiceFee) {
                serviceFee = maxServiceFee
            }
        } else {
            serviceFee = minServiceFee
        }
        // min service fee = 1 ada
        if (serviceFee > BigDecimal.ZERO && serviceFee < BigDecimal.ONE) {
            serviceFee = BigDecimal.ONE
        }
        return serviceFee
    }

    /**
     * Same clamp as the Cardano version, but without the sendMax switch and without the floor of
     * 1. Any WalletCardanoManager is delegated to the Cardano version. Typed amount text always
     * takes precedence over the balance argument, including when updateMaxAmount passes an
     * available balance.
     */
    private fun calculateServiceFee(balance: BigDecimal = BigDecimal.ZERO): BigDecimal {
        if (mWallet is WalletCardanoManager) {
            return calculateCardanoServiceFee(balance, false)
        }
        var transactionFee = BigDecimal.ZERO
        if (mWalletFeeModel?.walletAddress.isNullOrEmpty()) {
            return transactionFee
        }
        val minPrice = mWalletFeeModel?.minPrice?.toBigDecimal() ?: return transactionFee
        val maxPrice = mWalletFeeModel?.maxPrice?.toBigDecimal() ?: return transactionFee
        val ratioPrice = ratioPrice()
        val minServiceFee = minPrice.divide(ratioPrice, mWallet!!.getMaxDecimalPlaces(requireContext()), AppConstants.ROUNDING_MODE)
        val maxServiceFee = maxPrice.divide(ratioPrice, mWallet!!.getMaxDecimalPlaces(requireContext()), AppConstants.ROUNDING_MODE)
        val input = binding?.coinAmount?.text.toString().trim()
        var amount = balance
        if (input.isNotEmpty() && input != "null") {
            amount = input.toBigDecimal()
        }
        var serviceFee = if (mWalletFeeModel!!.ratioPrice == null) BigDecimal.ZERO else amount.multiply(mWalletFeeModel!!.ratioPrice!!.toBigDecimal())
        if (serviceFee >= minServiceFee) {
            if (serviceFee > maxServiceFee) {
                serviceFee = maxServiceFee
            }
        } else {
            serviceFee = minServiceFee
        }
        return serviceFee
    }

    private fun ratioPrice(): BigDecimal {
        // Fiat rate in JPY. Both service-fee calculations and the price-unit helpers divide by it.
        // The !! throws when there is no wallet or no rate.
        return mWallet?.getFiatExchangeRateJPY(context)!!
    }

    private fun validateData(): Boolean {
        // Minimum sendable amount: 0.1 for WalletCardanoManager wallets and 0.00001 for all
        // others. The error text at the bottom of this method repeats these figures.
        val minAmount: Float = if (mWallet is WalletCardanoManager) {
            0.1f
        } else {
            0.00001f
        }
        var isValid = true
        // A max of zero stops the check at once with a toast. BigDecimal equals compares scale, so
        // only a zero with scale 0 matches here.
        if (maxSendAmount == BigDecimal.ZERO) {
            ToastUtil.toast(getString(R.string.title_validate_not_enough))
            return false
        }

        // Both branches call isValidate with the current result, so the address error is shown or
        // cleared to match.
        if (!mWallet!!.isAddressValid(binding?.edtCoinAddress?.inputText!!)) {
            binding?.edtCoinAddress?.isValidate(mWallet!!.isAddressValid(binding?.edtCoinAddress?.inputText!!), requireContext().getString(R.string.title_validate_coin_address))
            isValid = false
        } else {
            binding?.edtCoinAddress?.isValidate(mWallet!!.isAddressValid(binding?.edtCoinAddress?.inputText!!), requireContext().getString(R.string.title_validate_coin_address))
        }

        // The amount checks (above max, XRP tag, CPAY and ETH funding) run only when the amount is
        // present and at least the minimum. Otherwise the else branch shows the minimum-amount
        // error.
        if ((binding?.coinAmount?.text.toString().isNotEmpty()) && (binding?.coinAmount?.text.toString().toFloat() >= minAmount)) {
            if (binding?.coinAmount?.text.toString().toBigDecimal() > maxSendAmount) {

                binding?.validateAmount?.visibility = View.VISIBLE
                binding?.validateAmount?.text = requireContext().getString(R.string.title_validate_not_enough)
                isValid = false
            } else {
                binding?.validateAmount?.visibility = View.INVISIBLE
            }

            if (mWallet is WalletRippleManager) {
                // Accepts up to ten digits, an empty string, or one whitespace character. A
                // ten-digit value can still be too large, so the next check compares it with
                // 4294967295, the largest unsigned 32-bit value and the same limit toUInt applies
                // in startTransaction. For example, "4294967296" passes the pattern but fails that
                // check.
                val result = Pattern.compile("^[0-9]{0,10}$|^$|^\\s$").matcher(binding?.destinationTag?.inputText!!).matches()
                if (!result) {
                    binding?.validateDestination?.text = requireContext().getString(R.string.destination_validated)
                    binding?.validateDestination?.visibility = View.VISIBLE
                    isValid = false
                } else {
                    if (Utils.isNullOrEmpty(binding?.destinationTag?.inputText)) {
                        binding?.validateDestination?.visibility = View.GONE
                    } else {
                        if (binding?.destinationTag?.inputText!!.toLong() > 4294967295L) {
                            binding?.validateDestination?.text = requireContext().getString(R.string.destination_validated)
                            binding?.validateDestination?.visibility = View.VISIBLE
                            isValid = false
                        } else {
                            binding?.validateDestination?.visibility = View.GONE
                        }
                    }
                }
            }

            // Check enough CPAY for the Centrality fee
            if (mWallet is BaseWalletCennzManager) {
                val rootWalletCennz = BaseWalletCennzManager.getInstance(requireContext())
                val cpayWallet = WalletCennzTokenManager.getTokenWalletByIso(requireContext(), rootWalletCennz!!, CennzToken("CPAY", "CPAY", null))

                // A Centrality wallet must hold transactionFee in CPAY. A shortfall shows a dialog
                // and returns false straight away, skipping the ERC-20 check.
                if (transactionFee > cpayWallet?.getCachedBalance(requireContext())) {
                    val builder = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AppDialogTheme)).apply {
                        setMessage(getString(R.string.insufficient_cpay))
                            .setTitle(getString(R.string.importance))
                            .setPositiveButton(getString(R.string.title_ok)) { dialog, _ ->
                                dialog.cancel()
                            }
                    }
                    builder.show()
                    return false
                }
            }

            // Check enough Ether
            if (WalletsMaster.getInstance().isIsoErc20(requireContext(), mWallet?.iso!!, mWallet?.network)) {
                if (transactionFee > WalletEthManager.getInstance(requireContext())?.getCachedBalance(requireContext())) {
                    val builder = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AppDialogTheme)).apply {
                        setMessage(getString(R.string.error_message_not_enough_eth))
                            .setTitle(getString(R.string.importance))
                            .setPositiveButton(getString(R.string.title_ok)) { dialog, _ ->
                                dialog.cancel()
                            }
                    }
                    builder.show()
                    return false
                }
            }


        } else {
            // Coin amount
            binding?.validateAmount?.visibility = View.VISIBLE
            // Error text such as "0.00001 LTC". For a Shelley wallet the unit is "ADA", and
            // otherwise it is the wallet's iso.
            val amountMin = if (mWallet is WalletCardanoManager) "0.1" else "0.00001"
            binding?.validateAmount?.text =
                String.format(requireContext().getString(R.string.title_validate_not_zero), "$amountMin ${if (mWallet is WalletCardanoShelleyManager) {
                    "ADA"
                } else {
                    mWallet?.iso
                }}")
            isValid = false
        }


        return isValid

    }

    /**
     * Coin-unit maximum written by updateMaxAmount, or later by minerFeeCallback for
     * bitcoin-family wallets. It stays zero until one of them runs, and sendMax, validateData and
     * startTransaction all read it.
     */
    var maxSendAmount: BigDecimal = BigDecimal.ZERO
    /**
     * Set by updateFee: to zero when the balance is zero, or to the raw fee (or raw plus service
     * fee for Cardano) in the estimate callback. validateData compares it with CPAY or ETH
     * balances, and it is sent in CryptoRequest.
     */
    private var transactionFee: BigDecimal = BigDecimal.ZERO
    /**
     * Does nothing until a fee model exists. It has one block per wallet family, each setting
     * maxSendAmount and the sendMax label. The bitcoin-family block only starts an asynchronous
     * calculation, and both Cardano blocks hand their results to a handler.
     */
    private fun updateMaxAmount() {
        if (mWalletFeeModel != null) {
            // BTC, BCH and LTC
            if (mWallet is BaseBitcoinWalletManager) {
                val availableBalance = mWallet?.getCachedBalance(requireActivity())
                // A zero balance sets the max right away. Otherwise getMaxFee is passed 2 when the
                // model's success flag is true and 1 when it is false, and the answer arrives in
                // minerFeeCallback.
                if (availableBalance == BigDecimal.ZERO) {
                    maxSendAmount = BigDecimal.ZERO
                    binding?.sendMax?.text =
                        String.format(
                            requireContext().resources.getString(R.string.title_max_fee),
                            CurrencyUtils.getFormattedAmount(
                                requireActivity(),
                                if (mWallet is WalletCardanoShelleyManager) {
                                    "ADA"
                                } else {
                                    mWallet!!.iso
                                }, maxSendAmount
                            )
                        )
                } else {
                    (mWallet as BaseBitcoinWalletManager).getMaxFee(minerFeeCallback, if (mWalletFeeModel!!.success!!) 2 else 1, BigDecimal(minerFeeSelected.toString()))
                }
            }

            // Ethereum
            if (mWallet is BaseEthereumWalletManager) {
                // For a token, the max is the balance minus the service fee, with no network fee
                // taken off. For example, a balance of 100 with a service fee of 2 gives 98. A
                // service fee at or above the balance gives 0.
                if (WalletsMaster.getInstance().isIsoErc20(requireActivity(), mWallet?.iso!!)) {
                    val availableBalance = mWallet?.getCachedBalance(requireActivity())
                    val serviceFee = calculateServiceFee(availableBalance!!)
                    if (availableBalance > serviceFee) {
                        maxSendAmount = availableBalance.subtract(serviceFee)
                        binding?.sendMax?.text =
                            String.format(
                                requireContext().resources.getString(R.string.title_max_fee),
                                CurrencyUtils.getFormattedAmount(requireActivity(), if (mWallet is WalletCardanoShelleyManager) {
                                    "ADA"
                                } else {
                                    mWallet!!.iso
                                }, maxSendAmount)
                            )
                    } else {
                        maxSendAmount = BigDecimal.ZERO
                        binding?.sendMax?.text =
                            String.format(
                                requireContext().resources.getString(R.string.title_max_fee),
                                CurrencyUtils.getFormattedAmount(requireActivity(), if (mWallet is WalletCardanoShelleyManager) {
                                    "ADA"
                                } else {
                                    mWallet!!.iso
                                }, maxSendAmount)
                            )
                    }
                } else {
                    val availableBalance = mWallet?.getCachedBalance(requireActivity())
                    if (availableBalance == BigDecimal.ZERO) {
                        maxSendAmount = BigDecimal.ZERO
                        binding?.sendMax?.text =
                            String.format(
                                requireContext().resources.getString(R.string.title_max_fee),
                                CurrencyUtils.getFormattedAmount(requireActivity(), if (mWallet is WalletCardanoShelleyManager) {
                                    "ADA"
                                } else {
                                    mWallet!!.iso
                                }, maxSendAmount)
                            )
                    } else {
                        // Native ETH works at 10^18 scale. The min and max prices are moved to
                        // that scale, getMaxEther is applied, and the field gets the result
                        // divided by 10^18. The local maxSendAmount shadows the field, which is
                        // why the field is assigned through this.
                        val balance = mWallet?.getCachedBalance(requireContext())
                        val minerFee = minerFeeSelected.toString().toBigDecimal()
                        val ratioPrice = mWalletFeeModel?.ratioPrice!!.toBigDecimal()
                        val minPriceInCoinUnitYen = getMinPriceInCoinUnitYen(BigDecimal("1000000000000000000"))
                        val maxPriceInCoinUnitYen = getMaxPriceInCoinUnitYen(BigDecimal("1000000000000000000"))
                        val maxSendAmount = getMaxEther(
                            balance!!,
                            minerFee,
                            ratioPrice,
                            minPriceInCoinUnitYen,
                            maxPriceInCoinUnitYen,
                            mWalletFeeModel?.success!!
                        )
                        this.maxSendAmount = maxSendAmount.divide(BigDecimal("1000000000000000000"))
                        binding?.sendMax?.text =
                            String.format(requireContext().resources.getString(R.string.title_max_fee), CurrencyUtils.getFormattedAmount(requireActivity(), if (mWallet is WalletCardanoShelleyManager) {
                                "ADA"
                            } else {
                                mWallet!!.iso
                            }, maxSendAmount))
                    }
                }
            }

            // Cadano
            if (mWallet is WalletCardanoManager) {
                // The balance is in the wallet's smallest units. The service fee is computed on
                // balance divided by denominator with sendMax true, so typed text is ignored. The
                // amount to estimate is the previous positive maxSendAmount scaled back up, or
                // else the whole balance. The handler receives serviceFeeADA, this fragment and
                // the balance, and !! on minerFeeSelected and minimalFee throws if either is null.
                val cadanoManager = mWallet as WalletCardanoManager
                val balance = mWallet?.getCachedBalance(requireActivity())
                val decimal = mWallet!!.denominator.toBigDecimal()
                val serviceFeeADA = calculateCardanoServiceFee(balance!!.divide(decimal), true)
                val amount = if (maxSendAmount > BigDecimal.ZERO) maxSendAmount.multiply(decimal) else balance
                CoinsManager.getShared().estimateFee(
                    amount = amount.toDouble(),
                    destination = mWalletFeeModel!!.walletAddress!!,
                    networkFeePerKB = minerFeeSelected!!.toDouble(),
                    networkFeeDefaultPerKB = mWalletFeeModel!!.minimalFee!!.toDouble(),
                    feeServiceRaw = (serviceFeeADA.multiply(decimal)).toDouble(),
                    networkADA = cadanoManager.networkADA!!,
                    handler = SendWalletFragmentUpdateMaxAmountCardanoHandler(serviceFeeADA, this, balance)
                )
            }

            // Cadano shelley
            if (mWallet is WalletCardanoShelleyManager) {
                // Same steps as the block above, for the Shelley manager, with results going to
                // the Shelley handler.
                val cadanoManager = mWallet as WalletCardanoShelleyManager
                val balance = mWallet?.getCachedBalance(requireActivity())
                val decimal = mWallet!!.denominator.toBigDecimal()
                val serviceFeeADA = calculateCardanoServiceFee(balance!!.divide(decimal), true)
                val amount = if (maxSendAmount > BigDecimal.ZERO) maxSendAmount.multiply(decimal) else balance
                CoinsManager.getShared().estimateFee(
                    amount = amount.toDouble(),
                    destination = mWalletFeeModel!!.walletAddress!!,
                    networkFeePerKB = minerFeeSelected!!.toDouble(),
                    networkFeeDefaultPerKB = mWalletFeeModel!!.minimalFee!!.toDouble(),
                    feeServiceRaw = (serviceFeeADA.multiply(decimal)).toDouble(),
                    networkADA = cadanoManager.networkADA!!,
                    handler = SendWalletFragmentUpdateMaxAmountShelleyHandler(serviceFeeADA, this, balance)
                )
            }

            // Ripple
            if (mWallet is WalletRippleManager) {
                // Balances at or below MIN_XRP_AMOUNT give a max of zero. Otherwise MIN_XRP_AMOUNT
                // is kept back and the estimated fee, including the service fee, is subtracted.
                val availableBalance = mWallet?.getCachedBalance(requireActivity())!!
                if (availableBalance <= MIN_XRP_AMOUNT) {
                    maxSendAmount = BigDecimal.ZERO
                    binding?.sendMax?.apply {
                        text = String.format(
                            requireContext().resources.getString(R.string.title_max_fee),
                            CurrencyUtils.getFormattedAmount(requireActivity(), mWallet!!.iso, maxSendAmount)
                        )
                    }
                } else {
                    val walletRipple = mWallet as WalletRippleManager
                    val availableSendAmount = availableBalance.subtract(MIN_XRP_AMOUNT).divide(BigDecimal.valueOf(1000000))
                    val serviceFee = calculateServiceFee(availableSendAmount).multiply(BigDecimal.valueOf(1000000))
                    // The wallet's network fee is set before getEstimatedFee, so the estimate uses
                    // the selected speed.
                    walletRipple.networkFee = BigDecimal(minerFeeSelected.toString())
                    val rippleFee = walletRipple.getEstimatedFee(BigDecimal.ONE, "", serviceFee, mWalletFeeModel?.walletAddress!!)
                    // For example, a balance of 25,000,000, MIN_XRP_AMOUNT of 1,000,000 and a
                    // rippleFee of 2,000,012 leave 21,999,988. A result of zero or less is clamped
                    // to zero.
                    val sendMaxAmount = availableBalance.subtract(MIN_XRP_AMOUNT).subtract(rippleFee)

                    maxSendAmount = if (sendMaxAmount.compareTo(BigDecimal.ZERO) <= 0) {
                        BigDecimal.ZERO
                    } else {
                        sendMaxAmount
                    }
                    binding?.sendMax?.apply {
                        text = String.format(
                            requireContext().resources.getString(R.string.title_max_fee),
                            CurrencyUtils.getFormattedAmount(requireActivity(), mWallet!!.iso, maxSendAmount)
                        )
                    }
                    // The label above formats the unscaled value. Only after that is the field
                    // divided by 1,000,000 to six places, so 21,999,988 becomes 21.999988.
                    maxSendAmount = maxSendAmount.divide(BigDecimal(1000000), 6, AppConstants.ROUNDING_MODE)
                }
            }

            if (mWallet is BaseWalletCennzManager) {
                val availableBalance = mWallet?.getCachedBalance(requireActivity())!!
                val requiredAmount = BigDecimal.ZERO
                // This local transactionFee shadows the field, which stays unchanged. A token
                // wallet subtracts the default fee from its balance, and the root wallet uses its
                // whole balance.
                var transactionFee = ACTCoin.Centrality.feeDefault()
                if (mWallet is WalletCennzTokenManager) {
                    maxSendAmount = availableBalance.subtract(BigDecimal(transactionFee.toString()))
                } else {
                    maxSendAmount = availableBalance
                }

                // Show max amount
                var mamaxAmount = maxSendAmount
                binding?.sendMax?.apply {
                    text = String.format(
                        requireContext().resources.getString(R.string.title_max_fee),
                        CurrencyUtils.getFormattedAmount(requireActivity(), mWallet!!.iso, maxSendAmount, mWallet!!.network)
                    )
                }
                // The label uses the value before conversion. The field is then converted by
                // getCryptoForSmallestCrypto.
                maxSendAmount = mWallet?.getCryptoForSmallestCrypto(requireActivity(), mamaxAmount)!!
            }
        }
    }


    /**
     * Receives the bitcoin-family network fee from getMaxFee. It computes the max at 10^8 scale
     * with getMaxBitCoinValue, divides back, and stores the field. The label is posted through
     * runOnUiThread and built from the plain number plus the unit, not through CurrencyUtils.
     */
    private val minerFeeCallback: BaseBitcoinWalletManager.MaxMinerFeeCallback =
        object : BaseBitcoinWalletManager.MaxMinerFeeCallback {
            override fun maxFee(fee: BigDecimal) {
                Log.e(TAG, "minerFeeCallback$fee")
                val balance = mWallet?.getCachedBalance(requireContext())
                val minPrice = BigDecimal(mWalletFeeModel?.ratioPrice!!)
                val minPriceInCoinUnitYen = getMinPriceInCoinUnitYen(BigDecimal.valueOf(100000000))
                val maxPriceInCoinUnitYen = getMaxPriceInCoinUnitYen(BigDecimal.valueOf(100000000))
                val maxSendAmount = getMaxBitCoinValue(balance!!, fee, minPrice, minPriceInCoinUnitYen, maxPriceInCoinUnitYen, mWalletFeeModel?.success!!)
                    .divide(BigDecimal.valueOf(100000000))
                this@SendWalletFragment.maxSendAmount = maxSendAmount
                requireActivity().runOnUiThread {
                    binding?.apply {
                        this.sendMax?.text = String.format(
                            requireContext().resources.getString(R.string.title_max_fee),
                            "${maxSendAmount.toString()} ${if (mWallet is WalletCardanoShelleyManager) {
                                "ADA"
                            } else {
                                mWallet?.iso
                            }}"
                        )
                    }
                }
            }
        }


    /**
     * Without the service fee, this returns the balance minus 21000 times the gas price, with no
     * clamping. With it, the miner fee is doubled. Then s = r·x/(1+r), so that s = r·(x − s) where
     * x is the balance minus the miner fee. For example, balance 1,000,000 and gas 1 give a miner
     * fee of 42,000 and x of 958,000. With r = 0.01, 9580.00/1.01 rounds to 9485.15, leaving
     * 948,514.85. A negative result is clamped to zero.
     */
    private fun getMaxEther(balance: BigDecimal, gasPrice: BigDecimal, ratioPrice: BigDecimal, minPrice: BigDecimal, maxPrice: BigDecimal, hasFgFee: Boolean): BigDecimal {
        if (!hasFgFee) {
            return balance.subtract(BigDecimal(21000).multiply(gasPrice))
        }

        val gasLimit = BigDecimal(21000)
        val minerFee = gasLimit.multiply(gasPrice).multiply(BigDecimal(2))
        val maxAmount = balance.subtract(minerFee)
        var serviceFee = ratioPrice.multiply(maxAmount).divide(ratioPrice.add(BigDecimal.ONE), RoundingMode.HALF_EVEN)

        //Kiem tra fg fee > min fee
        if (serviceFee < minPrice) {
            serviceFee = minPrice
        }
        if (serviceFee > maxPrice) {
            serviceFee = maxPrice
        }
        return (balance.subtract(minerFee).subtract(serviceFee)).let {
            if (it < BigDecimal.ZERO) {
                BigDecimal.ZERO
            } else {
                it
            }
        }
    }

    /**
     * Converts the model's min price to coin by dividing it by the JPY rate, then scales it by
     * unit. For example, min 100 at a rate of 50 gives 2, and with unit 10^8 that becomes
     * 200,000,000.
     */
    fun getMinPriceInCoinUnitYen(unit: BigDecimal): BigDecimal {
        val convertRatioPrice = ratioPrice()
        val minPriceInCrypto = mWalletFeeModel?.minPrice!!.toBigDecimal().divide(convertRatioPrice, mWallet!!.getMaxDecimalPlaces(requireContext()), RoundingMode.HALF_EVEN)
        val minPriceInCoinUnitYen = minPriceInCrypto.multiply(unit)
        Log.e(TAG, "MinPriceInCoinUnitYen: $minPriceInCoinUnitYen")
        return minPriceInCoinUnitYen
    }


    /**
     * Converts the max price the same way as the min price, at the scale given by unit.
     */
    fun getMaxPriceInCoinUnitYen(unit: BigDecimal): BigDecimal {
        val convertRatioPrice = ratioPrice()
        val maxPriceInCrypto = mWalletFeeModel?.maxPrice!!.toBigDecimal().divide(convertRatioPrice, mWallet!!.getMaxDecimalPlaces(requireContext()), RoundingMode.HALF_EVEN)
        val maxPriceInCoinUnitYen = maxPriceInCrypto.multiply(unit)
        Log.e(TAG, "MaxPriceInCoinUnitYen: $maxPriceInCoinUnitYen")
        return maxPriceInCoinUnitYen
    }


    /**
     * x is the balance minus the fee. The service fee is x·r/(1+r), but the ratio is divided first
     * and rounded to ratioPrice's own scale, so 0.01/1.01 becomes 0.01. The fee is clamped to the
     * bounds, and toLong drops any fraction. For example, x = 990,000 gives a fee of 9,900, which
     * lies inside 5,000..20,000 and leaves 980,100. Negative results become zero.
     */
    fun getMaxBitCoinValue(balance: BigDecimal, minerFee: BigDecimal, ratioPrice: BigDecimal, minPrice: BigDecimal, maxPrice: BigDecimal, hasFgFee: Boolean): BigDecimal {
        val maxAmount = balance.subtract(minerFee)
        if (!hasFgFee) {
            return maxAmount
        }
        val serviceFee = maxAmount.multiply(ratioPrice.divide(BigDecimal(1).add(ratioPrice), RoundingMode.HALF_EVEN))

        return if (serviceFee < minPrice) {
            BigDecimal.valueOf(max(0L, maxAmount.subtract(minPrice).toLong()))
        } else if (serviceFee > maxPrice) {
            BigDecimal.valueOf(max(0L, maxAmount.subtract(maxPrice).toLong()))
        } else {
            BigDecimal.valueOf(max(0L, maxAmount.subtract(serviceFee).toLong()))
        }
    }

    //region GetTransactionFee
    private fun getTransactionRawFee(balance: BigDecimal, callback: GetFeeCallback) {
        // Centrality wallets skip estimation and report the default fee straight away with an
        // empty error string.
        if (mWallet is BaseWalletCennzManager) {
            val defaultFee = ACTCoin.Centrality.feeDefault()

            callback.rawFee(BigDecimal(defaultFee.toString()), "")
            return
        }

        // The typed amount is scaled by the wallet's denominator. An empty field counts as 0, and
        // a Cardano wallet with zero uses its whole cached balance.
        val convertAmount: BigDecimal = mWallet!!.denominator.toBigDecimal()
        var amount = binding?.coinAmount?.text.toString().trim()
        if (amount == "") {
            amount = "0"
        }

        var rawAmount = BigDecimal(amount).multiply(convertAmount)
        if (mWallet is WalletCardanoManager && rawAmount == BigDecimal.ZERO) {
            rawAmount = mWallet!!.getCachedBalance(requireActivity())
        }
        val destination = binding?.edtCoinAddress?.inputText!!
        mWalletFeeModel?.apply {
            // The service fee uses the passed balance only when no amount is typed, and it is
            // scaled by the same denominator. Inside apply, walletAddress is the model's own
            // field.
            val feg = calculateServiceFee(balance).multiply(convertAmount)
            val networkFeePerKB = minerFeeSelected!!
            val success = mWalletFeeModel!!.success!!
            val minimalFee = mWalletFeeModel!!.minimalFee ?: 0f

            val iEstimateFeeModel = EstimateFeeModel(
                amount = rawAmount,
                address = destination,
                minerFeeSelect = networkFeePerKB,
                amountFG = feg,
                addressFG = walletAddress!!,
                hasFGWalletFee = success,
                minimalFee = minimalFee
            )
            mWallet?.estimateFee(iEstimateFeeModel, callback)
        } ?: run {
            // Without a fee model, the callback gets a zero fee and a null error.
            callback.rawFee(BigDecimal.ZERO, null)
        }
    }

    //endregion

    fun updateFee() {
        // Runs only with a fee model. It resolves the speed, refreshes the max amount, and then
        // asks the wallet for a raw fee. The fee text is written in the callback, not by this
        // method directly. Exceptions raised before the callback runs reset the label to
        // "calculating".
        if (mWalletFeeModel != null) {
            minerFeeSelected = when (SPUtils.getInt(
                requireContext(),
                if (mWallet is WalletCardanoShelleyManager) {
                    "ADASP_MINER_KEY"
                } else {
                    "${mWallet?.iso}SP_MINER_KEY"
                }
            )) {
                1 -> {
                    mWalletFeeModel?.minerFee?.low
                }
                3 -> {
                    mWalletFeeModel?.minerFee?.high
                }
                else -> {
                    mWalletFeeModel?.minerFee?.medium
                }
            }

            updateMaxAmount()

            try {
                var amount: BigDecimal = mWallet?.getCachedBalance(requireActivity())!!
                if (mWallet is WalletRippleManager) {
                    // Ripple uses the same adjusted amount as updateMaxAmount: the balance minus
                    // MIN_XRP_AMOUNT, divided by 1,000,000.
                    amount = amount.subtract(MIN_XRP_AMOUNT).divide(BigDecimal.valueOf(1000000))
                }


                if (amount != BigDecimal.ZERO) {// No need to calculate for transactionFee when the amount is 0
                    if (mWallet is BaseEthereumWalletManager) {
                        (mWallet as BaseEthereumWalletManager).setDefaultGasPrice(minerFeeSelected!!.toLong())
                    }
                    // The amount passed in is the available balance, which the service-fee
                    // calculation uses only when no amount is typed.
                    getTransactionRawFee(amount, object : GetFeeCallback {
                        override fun rawFee(rawFee: BigDecimal, error: String?) {
                            val rootName = if (mWallet is WalletCardanoShelleyManager) {
                                "ADA"
                            } else {
                                mWallet?.iso
                            }

                            val isErc20 = if (mWallet is BaseEthereumWalletManager)
                                WalletsMaster.getInstance().isIsoErc20(requireContext(), mWallet?.iso!!)
                            else false

                            // The fee for an ERC-20 token is labelled and formatted as ETH, while
                            // the service fee added below is in the token.
                            val coinName = if (isErc20) "ETH" else rootName

                            // cadanoMinerFee keeps the raw network fee for
                            // CryptoRequest.minerFeeRaw; the displayed fee is raw fee plus service
                            // fee, scaled by ADACoin.
                            if (mWallet is WalletCardanoManager || mWallet is WalletCardanoShelleyManager) {
                                cadanoMinerFee = rawFee.toDouble()
                                val feg = calculateCardanoServiceFee(amount, false)
                                // For example, a raw fee of 0.17 and a service fee of 1 give 1.17
                                // multiplied by WalletCardanoManager.ADACoin.
                                transactionFee = rawFee.add(feg).multiply(BigDecimal(WalletCardanoManager.ADACoin))
                            } else {
                                transactionFee = rawFee
                            }

                            val amountStringFee = CurrencyUtils.getFormattedAmount(requireActivity(), coinName, transactionFee)
                            var feeText = amountStringFee
                            // A token's label reads "<fee ETH> + <service fee>", and the service
                            // fee is added only when the model has a service address.
                            if (isErc20) {
                                if (!mWalletFeeModel?.walletAddress.isNullOrEmpty()) {
                                    val servicefeeString: String? = CurrencyUtils.getFormattedAmount(requireActivity(), if (mWallet is WalletCardanoShelleyManager) {
                                        "ADA"
                                    } else {
                                        mWallet?.iso
                                    }, calculateServiceFee(amount))
                                    feeText += " + $servicefeeString"
                                }
                            }

                            // Centrality overrides every other label with the fee formatted as
                            // CPAY on the wallet's network.
                            if (mWallet is BaseWalletCennzManager) {
                                feeText = CurrencyUtils.getFormattedAmount(
                                    requireActivity(),
                                    "CPAY",
                                    transactionFee,
                                    mWallet!!.network
                                )
                            }

                            binding?.apply {
                                feeId.text = String.format(
                                    requireContext().resources.getString(R.string.title_transaction_fee),
                                    feeText
                                )
                            }
                        }
                    })
                } else {
                    // A zero balance skips estimation entirely and shows a zero fee.
                    transactionFee = BigDecimal.ZERO
                    val transactionFeeString = CurrencyUtils.getFormattedAmount(requireActivity(), if (mWallet is WalletCardanoShelleyManager) {
                        "ADA"
                    } else {
                        mWallet!!.iso
                    }, transactionFee, mWallet!!.network)
                    binding?.apply {
                        feeId.text = String.format(requireContext().resources.getString(R.string.title_transaction_fee), transactionFeeString)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                binding?.apply {
                    feeId.text = String.format(
                        requireContext().resources.getString(R.string.title_transaction_fee),
                        getString(R.string.title_calculating)
                    )
                }
            }
        }
    }

    fun openQRCodeDetection() {
        val intent = Intent(activity as Context, DetectQRCodeActivity::class.java)
        // Request code 111 is what onActivityResult checks for a scanned result.
        startActivityForResult(intent, 111)
    }

    fun showRationaleForCamera(request: PermissionRequest) {
        // Shows the camera rationale dialog. Allow continues the pending permission request, and
        // deny cancels it.
        AlertDialog.Builder(requireActivity())
            .apply {
                setMessage(R.string.permission_camera_rationale)
                setPositiveButton(R.string.button_allow) { _, _ ->
                    request.proceed()
                }
                setNegativeButton(R.string.button_deny) { _, _ ->
                    request.cancel()
                }
            }.show()
    }

    fun showDeniedForCamera() {
        ToastUtil.toast(R.string.permission_camera_denied)
    }

    fun showNeverAskForCamera() {
        ToastUtil.toast(R.string.permission_camera_never_ask_again)
    }


    override fun onRequestPermissionsResult(requestCode: Int, ss: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, ss, grantResults)
        // Forwards the grant results to the two-argument overload, so the pending camera request
        // can complete.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Same filling rules as initData. The address is set only when valid, while amount and
        // message are always set. Both Cardano managers count as Cardano here.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            val address = data?.getStringExtra("EXTRA_ADDRESS_QR_CODE")

            //Parse address, amount and message from the QR code
            val informationTransfer = SPUtils.parseBarCodeToAddress(
                address.toString(),
                isCardano = (mWallet is WalletCardanoManager || mWallet is WalletCardanoShelleyManager)
            )

            binding?.edtCoinAddress?.isValidate(mWallet?.isAddressValid(informationTransfer["address"]!!)!!, requireContext().getString(R.string.title_validate_coin_address))
            if (mWallet?.isAddressValid(informationTransfer["address"]!!)!!) {
                binding?.edtCoinAddress?.setText(informationTransfer["address"]!!)
            }
            binding?.coinAmount?.setText(informationTransfer["amount"])
            binding?.editTextMemo?.setText(informationTransfer["message"])
        }
        // Checked for every request code. A QR scan returns RESULT_OK (-1), which does not match
        // 10000, so only the ACTIVITY_RESULT_OK result closes the host.
        if (resultCode == ACTIVITY_RESULT_OK) {
            baseActivity?.finish()
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        baseActivity?.setTitleToolbar(requireActivity().getString(R.string.title_send))
    }

    // region for update exchange
    private fun updateUI() {
        // Posts to the main-thread executor and re-checks the wallet there, since it can change
        // between posting and running. It fills fiat and coin balances, with Shelley labelled
        // "ADA".
        val app = activity
        app?.let {
            BRExecutor.getInstance().forMainThreadTasks().execute {
                if (mWallet == null) return@execute

                val fiatIso = SPUtils.getPreferredFiatIso(app)
                val fiatBalance = mWallet?.getFiatBalance(app)
                val fiatFormat = CurrencyUtils.getFormattedAmount(app, fiatIso, fiatBalance!!)
                var cryptoAmount: String? = CurrencyUtils.getFormattedAmount(app, mWallet?.iso, mWallet?.getCachedBalance(app)!!, mWallet!!.network)

                binding?.fiatBalance?.text = fiatFormat
                if (mWallet is WalletCardanoShelleyManager) {
                    val availableBalance = mWallet?.getCachedBalance(app)
                    cryptoAmount = CurrencyUtils.getFormattedAmount(app, "ADA", availableBalance!!, mWallet!!.network)
                    binding?.textCoin?.text = "ADA"
                } else {
                    binding?.textCoin?.text = mWallet?.iso
                }


                binding?.cryptoBalance?.text = cryptoAmount
                binding?.textCurrency?.text =  SPUtils.getPreferredFiatIso(app)
            }

        }
    }

    override fun onExchangeRateChanged() {
        updateUI()
    }

    override fun onBalanceChanged(newBalance: BigDecimal, iso: String, network: String) {
        if (mWallet != null) {
            // Refreshes only for events about this wallet's iso on this wallet's network.
            if (mWallet?.iso == iso && mWallet!!.network == network) {
                updateUI()
            }
        }
    }

    //endregion
    override fun onResume() {
        super.onResume()

        WalletApp.setAppContext(requireActivity())
        WalletApp.backgroundedTime = 0

        // The wallet is read again on every resume, so listeners attach to whatever wallet is
        // current now. onPause removes the same listeners.
        mWallet = WalletsMaster.getInstance().getCurrentWallet(requireActivity())
        if (mWallet != null) {
            mWallet!!.addBalanceChangedListener(this)
            RatesDataSource.getInstance(requireActivity()).addOnDataChangedListener(this@SendWalletFragment)
            updateUI()
        }
    }

    override fun onPause() {
        // Listeners are removed before super.onPause. Bitcoin-family wallets also cancel their
        // async task here, the one that answers minerFeeCallback.
        mWallet?.removeBalanceChangedListener(this)
        RatesDataSource.getInstance(requireActivity()).removeOnDataChangedListener(this@SendWalletFragment)

        WalletApp.activityCounter.decrementAndGet()
        WalletApp.onStop()

        if (mWallet is BaseBitcoinWalletManager) {
            (mWallet as BaseBitcoinWalletManager).cancelAsyncTask()
        }

        super.onPause()
    }


    companion object {

        private const val TAG = "SendWalletFragment"
        /**
         * Used both as the request code for ConfirmActivity and as the result code that makes
         * onActivityResult finish the host activity.
         */
        const val ACTIVITY_RESULT_OK = 10000
        const val INPUT_ADA_NETWORK_FEE = "INPUT_ADA_NETWORK_FEE"
        /**
         * Amount in the wallet's raw balance units. It is kept back from XRP balances before they
         * are divided by 1,000,000 in updateFee and updateMaxAmount.
         */
        private val MIN_XRP_AMOUNT: BigDecimal = BigDecimal.valueOf(1_000_000)
    }
}
