/*
 * Shows a confirmation screen for an outgoing crypto transfer described by a serialized
 * CryptoRequest in the fragment arguments, then sends it. initView reads the request, resolves the
 * wallet by iso, sets Ethereum gas defaults, and fills the amount, fiat value, fee and total with
 * formulas that differ for Cennz, ERC20 and other wallets. Tapping send routes Cardano Shelley
 * wallets to sendAda, which posts the addresses, key and amount to StakingApi. Other wallets go to
 * startTransaction, which scales amounts by the wallet denominator once and hands off to
 * SendManager on a background executor. initView must run before any send, since it sets
 * cryptoRequest, mWallet and denominator.
 */
package com.mellevia.fgwallet.ui.wallet.history.detail

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.fragment.BaseFragment
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.databinding.ActivityConfirmBeforeSendBinding
import com.mellevia.fgwallet.domain.api.WalletApi
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.domain.staking.StakingApi
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.model.CryptoRequest
import com.mellevia.fgwallet.model.ServerAppLog
import com.mellevia.fgwallet.model.staking.AdaStakeModel
import com.mellevia.fgwallet.platform.SendManager
import com.mellevia.fgwallet.platform.WalletApp
import com.mellevia.fgwallet.security.WalletKeyStore
import com.mellevia.fgwallet.threads.BRExecutor
import com.mellevia.fgwallet.ui.dialog.DialogFragmentUtil
import com.mellevia.fgwallet.ui.dialog.MessageDialogCallback
import com.mellevia.fgwallet.ui.dialog.loading.LoadingDialogFragment
import com.mellevia.fgwallet.ui.wallet.main.MainActivity
import com.mellevia.fgwallet.utils.CurrencyUtils
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.utils.ToastUtil
import com.mellevia.fgwallet.wallets.BaseWalletManager
import com.mellevia.fgwallet.wallets.WalletsMaster
import com.mellevia.fgwallet.wallets.cardano.WalletCardanoShelleyManager
import com.mellevia.fgwallet.wallets.centrality.BaseWalletCennzManager
import com.mellevia.fgwallet.wallets.ethereum.BaseEthereumWalletManager
import com.mellevia.fgwallet.wallets.ethereum.WalletEthManager
import com.obterix.cryptowallet.coinkits.hdwallet.bip39.ACTLanguages
import java.math.BigDecimal
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConfirmFragment : BaseFragment<ActivityConfirmBeforeSendBinding>(), View.OnClickListener {
    /**
     * Iso taken from the request; initView finishes the activity when it is null.
     */
    private var mIso: String? = null
    var mWallet: BaseWalletManager? = null
    /**
     * Wallet denominator as a BigDecimal, set in initView and used to move between whole-coin
     * amounts and base units.
     */
    var denominator: BigDecimal = BigDecimal.ZERO
    /**
     * Guards startTransaction so a second tap does not scale again: amount 0.5 with denominator
     * 100000000 becomes 50000000 on the first tap and stays 50000000 after.
     */
    private var amountsScaled = false

    var cryptoRequest: CryptoRequest? = null

    /**
     * The Cardano check uses the app's current wallet, not mWallet resolved from the request iso.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvSend -> {
                if (WalletsMaster.getInstance().getCurrentWallet(requireActivity()) is WalletCardanoShelleyManager) {
                    sendAda()
                } else {
                    startTransaction(requireContext())
                }
            }
        }
    }

    private fun showFieldMemoRiple(visibly: Int) {
        binding?.layoutOnlyRipple?.visibility = visibly
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        //Nếu đang ở ví ripple thì hiện trường memo
        val currentWallet = WalletsMaster.getInstance().getCurrentWallet(requireActivity())
        // The Ripple-only memo block is shown only when the current wallet's iso is exactly "XRP".
        if (currentWallet != null && currentWallet.iso == "XRP") {
            showFieldMemoRiple(View.VISIBLE)
        } else {
            showFieldMemoRiple(View.GONE)
        }

        binding?.tvSend?.setOnClickListener(this)

        val bundle = requireArguments()
        // The arguments must hold a CryptoRequest under CRYPTO_REQUEST_DATA, because a null value
        // makes this non-null cast throw.
        cryptoRequest = bundle.getSerializable(CRYPTO_REQUEST_DATA) as CryptoRequest
        mIso = cryptoRequest?.iso
        if (mIso == null) {
            ToastUtil.toast(" can not found iso, some thing wrong!!")
            baseActivity!!.finish()
            return
        }
        // Later lines use mWallet!!, so the iso must resolve to a wallet here.
        mWallet = WalletsMaster.getInstance().getWalletByIso(requireContext(), mIso)

        binding?.invoicedConfirm?.text = cryptoRequest?.memoNet?.memoRipple

        // The destination tag is shown as text when present and cleared otherwise.
        cryptoRequest?.memoNet?.destinationTag?.let {
            //show destinationTag
            binding?.destinationTag?.text = cryptoRequest?.memoNet?.destinationTag.toString()
        } ?: run {
            binding?.destinationTag?.text = ""
        }

        // Stays false for every non-Ethereum wallet, so the ERC20 fee and total branches below
        // apply only to Ethereum-based managers.
        var isERC20 = false
        if (mWallet is BaseEthereumWalletManager) {
            isERC20 = WalletsMaster.getInstance().isIsoErc20(
                requireActivity(),
                mWallet!!.iso
            )
        }
        binding?.toAddress?.text = cryptoRequest!!.address

        if (mWallet is BaseEthereumWalletManager) {
            val wallet = mWallet as BaseEthereumWalletManager
            // feeByByte becomes the gas price; the gas limit is 150000 for tokens and 21000, the
            // plain Ethereum transfer cost, otherwise.
            wallet.defaultGasPrice = cryptoRequest!!.feeByByte.toLong()
            if (isERC20) {
                wallet.defaultGasLimit = 150000
            } else {
                wallet.defaultGasLimit = 21000
            }
        }

        denominator = BigDecimal(mWallet!!.denominator)

        binding?.amount?.text = "${cryptoRequest!!.amount} $mIso"
        binding?.memo?.text = cryptoRequest!!.memo

        // The rate is per whole coin, so fiat equals rate times the unscaled amount: a rate of
        // 30000 and an amount of 0.01 give 300.
        val fiatExchangeRate = mWallet!!.getFiatExchangeRate(context)
        val oneBTCInCurrentFiat = fiatExchangeRate

        val fiatAmount = oneBTCInCurrentFiat.multiply(cryptoRequest!!.amount)
        val iso = SPUtils.getPreferredFiatIso(requireActivity())
        val fiatStringAmount = CurrencyUtils.getFormattedAmount(
            requireActivity(),
            iso,
            fiatAmount
        )
        binding?.tvcurrency?.text = fiatStringAmount

        // The preference key is the iso followed by SP_MINER_KEY, for example "ETHSP_MINER_KEY";
        // 1, 2 and 3 map to economic, normal and priority, and any other value, including an unset
        // one, shows normal.
        val minerFeeStatus =
            SPUtils.getInt(
                requireContext(),
                "${mWallet?.iso}SP_MINER_KEY"
            )

        val gasLevel = when (minerFeeStatus) {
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
        binding?.titleTransactionFee?.text =
            String.format(requireContext().getString(R.string.title_transaction_fee), gasLevel)

        // An extra fee counts only when addressFG is non-empty and amountFG is above zero.
        var hasFee = false
        if (!cryptoRequest!!.addressFG.isNullOrEmpty()) {
            if (cryptoRequest!!.amountFG > BigDecimal.ZERO) {
                hasFee = true
            }
        }
        // Cennz fees are shown in CPAY, ERC20 fees in ETH with any extra fee appended in the
        // token, and all others in the wallet's own iso.
        if (mWallet is BaseWalletCennzManager) {
            val cpayFee = CurrencyUtils.getFormattedAmount(
                requireActivity(),
                "CPAY",
                cryptoRequest!!.transactionFee
            )
            binding?.transactionFee?.text = cpayFee
        } else {
            if (isERC20) {
                val ethFee = CurrencyUtils.getFormattedAmount(
                    requireActivity(),
                    "ETH",
                    cryptoRequest!!.transactionFee
                )
                if (hasFee) {
                    val feeName = CurrencyUtils.getFormattedAmount(
                        requireActivity(),
                        mWallet!!.iso,
                        cryptoRequest!!.amountFG
                    )
                    binding?.transactionFee?.text = "$ethFee + $feeName"
                } else {
                    binding?.transactionFee?.text = ethFee
                }
            } else {
                binding?.transactionFee?.text = CurrencyUtils.getFormattedAmount(
                    requireActivity(),
                    mWallet!!.iso,
                    cryptoRequest!!.transactionFee
                )
            }
        }

        // For Cennz the total is in base units, and the fee is added only for CPAY, where it
        // shares the currency: amount 2 with denominator 100 and fee 5 gives 205, and fiat uses
        // 205 / 100 = 2.05.
        if (mWallet is BaseWalletCennzManager) {
            var totalAmountSend = cryptoRequest!!.amount.multiply(denominator)
            if (mWallet!!.iso == "CPAY")
                totalAmountSend = totalAmountSend.add(cryptoRequest!!.transactionFee)
            val totalCurrencyAmount = CurrencyUtils.getFormattedAmount(
                requireActivity(),
                mWallet!!.iso,
                totalAmountSend
            )
            val totalAmountFiat = fiatExchangeRate.multiply(totalAmountSend.divide(denominator))
            val fiatIso = SPUtils.getPreferredFiatIso(requireActivity())
            val fiatStringAmountTotal = CurrencyUtils.getFormattedAmount(
                requireActivity(),
                fiatIso,
                totalAmountFiat
            )
            binding?.totalAmount?.text = "$totalCurrencyAmount ($fiatStringAmountTotal)"
        } else {
            if (isERC20) {
                // ERC20 totals stay in whole tokens, and the ETH fee is listed separately because
                // it is in another currency.
                var totalAmountSend = cryptoRequest!!.amount
                if (hasFee) {
                    totalAmountSend = totalAmountSend.add(cryptoRequest!!.amountFG)
                }
                val totalCurrencyAmount = CurrencyUtils.getFormattedAmount(
                    requireActivity(),
                    mWallet!!.iso,
                    totalAmountSend
                )
                val manager = WalletEthManager.getInstance(requireContext())
                val ethfiatExchangeRate = manager?.getFiatExchangeRate(requireContext())!!
                val ethTotalTransactionFee =
                    CurrencyUtils.getFormattedAmount(
                        requireActivity(),
                        "ETH",
                        cryptoRequest!!.transactionFee
                    )
                val totalAmountFiat = fiatExchangeRate.multiply(totalAmountSend)
                // The fee is in ETH base units, so it is converted with the ETH rate per base
                // unit: fee 21000000000000 with ETH denominator 10^18 and rate 2000 gives 0.042
                // fiat.
                val totalFee =
                    cryptoRequest!!.transactionFee.multiply(ethfiatExchangeRate.divide(
                        BigDecimal(manager!!.denominator)
                    ))

                val totalFiat = totalAmountFiat.add(totalFee)

                val fiatIsoTotal = SPUtils.getPreferredFiatIso(requireActivity())
                val fiatStringAmountTotal = CurrencyUtils.getFormattedAmount(
                    requireActivity(),
                    fiatIsoTotal,
                    totalFiat
                )

                binding?.totalAmount?.text =
                    "$totalCurrencyAmount + $ethTotalTransactionFee ($fiatStringAmountTotal)"
            } else {
                // Other wallets add the fee, already in base units, to the scaled amount; fiat
                // divides the sum back to whole coins first.
                val totalAmountSend =
                    cryptoRequest!!.amount.multiply(denominator).add(cryptoRequest!!.transactionFee)
                val totalCurrencyAmount = CurrencyUtils.getFormattedAmount(
                    requireActivity(),
                    mWallet!!.iso,
                    totalAmountSend
                )
                val totalAmountFiat = fiatExchangeRate.multiply(totalAmountSend.divide(denominator))
                val fiatIso = SPUtils.getPreferredFiatIso(requireActivity())
                val fiatStringAmountTotal = CurrencyUtils.getFormattedAmount(
                    requireActivity(),
                    fiatIso,
                    totalAmountFiat
                )
                binding?.totalAmount?.text = "$totalCurrencyAmount ($fiatStringAmountTotal)"
            }
        }
    }

    /**
     * Sends Cardano through StakingApi instead of SendManager, with the amount left unscaled and
     * the source address and key read from preferences; a missing preference or an undetectable
     * mnemonic makes a !! throw before the call.
     */
    private fun sendAda() {
        val params = mutableMapOf<String, Any>()
        params["toAddress"] = cryptoRequest?.address!!
        params["fromAddress"] = SPUtils.getString(requireContext(), "ada_address")!!

        val listName =
            ACTLanguages.detectTypeWithMnemonic(WalletKeyStore.getPhraseString(requireContext()))!!
                .nameLanguage().lowercase(
                    Locale.ROOT
                )
        params["language"] = listName

        params["privateKey"] = SPUtils.getString(requireContext(), "ada_private_key")!!
        params["amount"] = cryptoRequest?.amount!!
        StakingApi.sendAda(params).enqueue(object : Callback<AdaStakeModel> {
            override fun onResponse(
                call: Call<AdaStakeModel>,
                response: Response<AdaStakeModel>,
            ) {
                // Success requires a non-null, non-empty data field, which is appended to the
                // success message; anything else shows a server error toast.
                if (response.body()?.data != null && response.body()?.data != "")
                    finishTransfer(
                        getString(R.string.title_dialog_success_send_coin) + "\n" + response.body()?.data
                    )
                else
                    ToastUtil.toast(getString(R.string.server_error))
            }

            override fun onFailure(call: Call<AdaStakeModel>, t: Throwable) {
                Log.d("TAG", "onFailure: ${t.message}")
                ToastUtil.toast(getString(R.string.server_error))
            }

        })
    }

    /**
     * After the user confirms, sets result code 10000 and opens MainActivity, leaving the send
     * flow.
     */
    fun finishTransfer(message: String) {
        DialogFragmentUtil.createDialogFragment(
            message,
            object : MessageDialogCallback {
                override fun click(dialog: androidx.fragment.app.DialogFragment) {
                    dialog.dismiss()
                    baseActivity!!.setResult(10000)
                    baseActivity!!.openActivity(MainActivity::class.java)
                }
            },
        ).show(parentFragmentManager, "ConfirmFragment")

    }

    /**
     * Pops this fragment instead, so the user returns to the previous step of the flow; used for
     * an inactive Ripple destination.
     */
    fun finishDialog(message: String) {
        DialogFragmentUtil.createDialogFragment(
            message,
            object : MessageDialogCallback {
                override fun click(dialog: androidx.fragment.app.DialogFragment) {
                    dialog.dismiss()
                    baseActivity?.popFragment()
                }
            },
        ).show(parentFragmentManager, "ConfirmFragment")
    }

    private fun startTransaction(context: Context) {
        try {
            // This ERC20 check also passes the wallet network, unlike the one in initView.
            if (mWallet is BaseEthereumWalletManager && WalletsMaster.getInstance()
                    .isIsoErc20(
                        requireActivity(),
                        mWallet!!.iso,
                        mWallet!!.network
                    )
            ) {
                //ERC20 amounts are sent unchanged
            } else if (!amountsScaled) {
                //Scale amounts by the wallet denominator
                cryptoRequest!!.amount = cryptoRequest!!.amount.multiply(denominator)
                // amountFG is scaled together with amount so both reach SendManager in base units.
                cryptoRequest!!.amountFG = cryptoRequest!!.amountFG.multiply(denominator)
                amountsScaled = true
            }

            // Both outcomes dismiss the loading dialog, show a result dialog and post an app log;
            // the log listener ignores every outcome, so logging failures never reach the user.
            val sendCoinViaApi = object : BaseWalletManager.SendCoinViaApiCallback {
                override fun sendStatus(isSend: Boolean, txHash: String, errorMessage: String?) {
                    if (isSend) {
                        LoadingDialogFragment.dismiss(parentFragmentManager)
                        finishTransfer(getString(R.string.title_dialog_success_send_coin))
                        // The event name is "SEND_<iso>_SUCCESS", with the request text and
                        // transaction hash as payload.
                        WalletApi.postServerAppLog(
                            "SEND_${mWallet?.iso!!}_SUCCESS",
                            "Android 4.0.2",
                            cryptoRequest!!.toString(),
                            txHash
                        ).ioMain(object : OnDataServerListener<ServerAppLog> {
                            override fun onLoading() {

                            }

                            override fun onDismissLoading() {
                            }

                            override fun onError(message: ErrorMessage) {
                            }

                            override fun onResponseData(t: ServerAppLog) {

                            }

                        })
                    } else {
                        LoadingDialogFragment.dismiss(parentFragmentManager)
                        if (errorMessage.isNullOrEmpty()) {
                            finishTransfer(getString(R.string.server_error))
                        } else if (errorMessage.contains(RIPPLE_NOT_ACTIVE_CODE, true)) {
                            finishDialog(getString(R.string.ripple_wallet_is_not_active))
                        } else {
                            finishTransfer(getString(R.string.server_error))
                        }
                        WalletApi.postServerAppLog(
                            "SEND_${mWallet?.iso!!}_ERROR",
                            "Android 4.0.2",
                            cryptoRequest!!.toString(),
                            errorMessage
                        ).ioMain(object : OnDataServerListener<ServerAppLog> {
                            override fun onLoading() {

                            }

                            override fun onDismissLoading() {
                            }

                            override fun onError(message: ErrorMessage) {

                            }

                            override fun onResponseData(t: ServerAppLog) {

                            }

                        })
                    }
                }
            }
            // The loading dialog and the send both run on the executor, and nothing happens when
            // mWallet is null.
            BRExecutor.getInstance().forLightWeightBackgroundTasks().execute {
                if (mWallet != null) {
                    LoadingDialogFragment.show(parentFragmentManager)
                    SendManager.sendTransaction(
                        sendCoinViaApi,
                        context,
                        cryptoRequest!!,
                        mWallet!!
                    )
                }
            }

        } catch (e: java.lang.Exception) {
            // Only exceptions raised on this thread before the handoff land here; failures inside
            // the executor task are not caught by this block.
            val message = requireActivity().getString(R.string.default_error_message)
            ToastUtil.toast(message)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        baseActivity?.let {
            // The toolbar title is set only when the host is a base activity.
            val title = requireActivity().getString(R.string.title_confirm_toolbar)
            it.setTitleToolbar(title)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_confirm_before_send
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Registers this activity as the app context and clears the backgrounded timestamp on
        // every resume.
        WalletApp.setAppContext(requireActivity())
        WalletApp.backgroundedTime = 0
    }

    override fun onPause() {
        // Decrements the shared activity counter and calls WalletApp.onStop before the fragment's
        // own pause.
        WalletApp.activityCounter.decrementAndGet()
        WalletApp.onStop()
        super.onPause()
    }

    companion object {
        const val CRYPTO_REQUEST_DATA = "CRYPTO_REQUEST_DATA"
        const val ISO_BUNDLE = "iso bundle"
        /**
         * Error code searched for in send error messages to detect an inactive Ripple destination.
         */
        const val RIPPLE_NOT_ACTIVE_CODE = "tecNO_DST_INSUF_XRP"
    }

}
