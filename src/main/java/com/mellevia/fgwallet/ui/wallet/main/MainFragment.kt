/*
 * Shows the wallet overview list: a header row carrying the total fiat balance, one row per wallet
 * sorted by fiat balance, and a footer row, all held by CoinSummaryAdapter. initData builds the
 * list and wires the toolbar bell, adapter callbacks and an optional download notice dialog.
 * onResume syncs tokens, refreshes balances in the background, registers this fragment for rate
 * and balance changes and rebuilds the list; onPause removes those registrations. Each rate or
 * balance change runs updateUI, which recomputes the aggregated total and writes it into the
 * header on the main thread. Once balances refresh, wallet addresses and any stored referral code
 * are posted to the server, and outcomes are logged to Firebase Analytics.
 */
package com.mellevia.fgwallet.ui.wallet.main

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.adapter.CoreAdapter
import com.mellevia.fgwallet.base.fragment.BaseRVFragment
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.databinding.DialogDownloadNewAppBinding
import com.mellevia.fgwallet.domain.api.WalletApi
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.model.coin.WalletFooter
import com.mellevia.fgwallet.model.coin.WalletHeaderModel
import com.mellevia.fgwallet.model.coin.WalletItem
import com.mellevia.fgwallet.model.coin.WalletModel
import com.mellevia.fgwallet.model.verifycode.VerifyCodeResponse
import com.mellevia.fgwallet.platform.WalletApp
import com.mellevia.fgwallet.platform.fcm.WalletFirebaseMessagingService
import com.mellevia.fgwallet.sqlite.RatesDataSource
import com.mellevia.fgwallet.threads.BRExecutor
import com.mellevia.fgwallet.ui.inbox.InboxMessageActivity
import com.mellevia.fgwallet.ui.token.ManageTokenWalletsActivity
import com.mellevia.fgwallet.ui.wallet.coin.WalletActivity
import com.mellevia.fgwallet.ui.wallet.main.adapter.CoinSummaryAdapter
import com.mellevia.fgwallet.utils.CurrencyUtils
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.utils.TokenUtil
import com.mellevia.fgwallet.utils.Utils
import com.mellevia.fgwallet.wallets.OnBalanceChangedListener
import com.mellevia.fgwallet.wallets.WalletsMaster
import com.mellevia.fgwallet.wallets.bitcoin.WalletBitcoinManager

import java.math.BigDecimal
import java.util.Locale

import retrofit2.Response

class MainFragment : BaseRVFragment<WalletModel?>(),
    RatesDataSource.OnDataChanged,
    OnBalanceChangedListener {

    /**
     * Assigned once in onResume and read by logEvent, so logEvent must not run before the first
     * onResume.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Guards setLang so the topic subscription runs once per fragment instance, even though every
     * wallet request ends by calling setLang.
     */
    private var processLang = false
    /**
     * Only WalletItem rows react to taps, so header and footer clicks do nothing; the tapped
     * wallet's iso and network are saved to preferences before WalletActivity opens.
     */
    var coinSummaryAdapter: CoinSummaryAdapter =
            CoinSummaryAdapter {
                if (it is WalletItem) {
                    SPUtils.putCurrentWalletIso(requireActivity(), it.walletManager?.iso)
                    SPUtils.putCurrentWalletNetwork(requireActivity(), it.walletManager?.network)
                    baseActivity?.openActivity(WalletActivity::class.java)
                }
            }

    /**
     * Hands the base list fragment this shared adapter, which the rest of the class reaches as
     * baseAdapter.
     */
    override fun initAdapter(): CoreAdapter<WalletModel?, *>? {
        return coinSummaryAdapter
    }

    override fun initData() {
        super.initData()
        // The list is built before any adapter callbacks are attached below.
        refreshListWallets()

        // The sync result is only logged; the !! throws if no Bitcoin manager instance is
        // returned.
        WalletBitcoinManager.getInstance(requireContext())!!.startSyncBTCTransaction(
            object : MainActivity.SyncTransactionHistory {
                override fun syncFinish(isFinish: Boolean) {
                    if (isFinish) {
                        Log.e("xxxx", "sync finish")
                    } else {
                        Log.e("xxxx", "sync fail")
                    }

                }
            }
        )

        coinSummaryAdapter.coinProcessCallback = object : CoinSummaryAdapter.CoinProcessCallback {
            override fun processFinish(isFinish: Boolean) {
                Log.e("finish", "$isFinish")
                // The screen is kept on while the adapter reports unfinished work and released
                // when it finishes; onPause also clears the flag.
                if (!isFinish)
                    requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                else {
                    requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }
        }

        coinSummaryAdapter.onItemClick = object : CoinSummaryAdapter.OnClickItemListener {
            override fun onClick() {
                baseActivity?.openActivity(ManageTokenWalletsActivity::class.java)
            }
        }
        toolbar().binding?.iconBell?.apply {
            visibility = View.VISIBLE
        }
        // The bell icon follows the stored unread count; onResume reads it again so the icon stays
        // current.
        setIconBell(SPUtils.getInt(requireContext(), "COUNT_UNREAD_MESSAGE"))

        toolbar().binding?.iconBell?.setOnClickListener {
            baseActivity?.openActivity(InboxMessageActivity::class.java)
        }

        // The notice appears only when the stored dialog status is set and the PIN lock flag is
        // not.
        if (SPUtils.getStatusDialogDownload(requireContext())) {
            if (!SPUtils.getBoolValue(requireContext(), "SP_PIN_CODE_LOCK")) {
                showDialogDownloadNewApp()
            }
        }
    }

    private fun showDialogDownloadNewApp() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) // loại bỏ tiêu đề cửa sổ
        dialog.setCancelable(false) // không cho phép tắt dialog

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // thay đổi màu nền cửa sổ dialog

        // Inflated with no parent because the root becomes the dialog's content view just below.
        val binding = DataBindingUtil.inflate<DialogDownloadNewAppBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_download_new_app,
            null,
            false
        )

        binding.tvTitle.text = context?.getString(R.string.title_fg_notice)
        binding.tvContent.text = context?.getString(R.string.content_fg_notice)
        dialog.setContentView(binding.root)

        binding?.btnClose?.setOnClickListener {
            dialog.dismiss()
        }

        // The stored value is the inverse of the checkbox: ticking "don't show again" saves false
        // under is_show_dialog_download.
        binding.checkBoxDontShowAgain.setOnCheckedChangeListener { buttonView, isChecked ->
            SPUtils.saveBool(requireContext(), "is_show_dialog_download", !isChecked)
        }

        // The dialog closes only if the view intent starts; if starting it throws, a toast is
        // shown and the dialog stays open.
        binding.btnDownload.setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://play.google.com/store/apps/details?id=io.fgwallet.app")
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent)
                dialog.dismiss()
            } catch (e : Exception) {
                Toast.makeText(requireContext(), "Unable to open browser", Toast.LENGTH_SHORT).show()
            }
        }

        dialog.show()

    }

    private fun setIconBell(mes: Int) {
        // Any positive count shows the rung icon; zero or a negative count shows the plain one.
        if (mes > 0) {
            toolbar().binding?.iconBell?.setBackgroundResource(R.drawable.icon_bell_rung)
        } else {
            toolbar().binding?.iconBell?.setBackgroundResource(R.drawable.icon_bell)
        }
    }

    private fun updateListWallet() {
        // Copied into a new ArrayList so sorting cannot reorder the list held by WalletsMaster.
        val list = ArrayList(WalletsMaster.getInstance()
            .getAllWallets(requireActivity()))

        if (list.size > 1) {
            // Descending by fiat balance, e.g. balances 5, 120 and 40 are shown as 120, 40, 5. A
            // single wallet needs no sort.
            list.sortByDescending { it.getFiatBalance(context) }
        }
        val listWallet = arrayListOf<WalletModel>()
        list.forEach {
            listWallet.add(WalletItem(it))
        }
        addListAll(listWallet);
    }

    /**
     * Order matters: wallet rows first, then the header at index 0, then the total, then the
     * footer at the end.
     */
    internal fun refreshListWallets() {
        updateListWallet()
        baseAdapter?.notifyItemInsertedPosition(0, WalletHeaderModel("0"))
        updateUI()

        // The footer goes in at the current size, e.g. three wallet rows plus the header give four
        // items, so the footer lands at position 4. The !! throws if the adapter is missing.
        baseAdapter?.notifyItemInsertedPosition(baseAdapter?.getSizeData()!!, WalletFooter(true))
    }

    /**
     * Rate changes alter every fiat value, so the whole total is recomputed rather than adjusted.
     */
    override fun onExchangeRateChanged() {
        updateUI()
    }

    /**
     * The new balance and its wallet are ignored; the aggregate over all wallets is recomputed
     * instead.
     */
    override fun onBalanceChanged(newBalance: BigDecimal, iso: String, network: String) {
        updateUI()
    }

    private fun updateUI() {

        // Returns early when detached, since the requireActivity calls below would otherwise
        // throw.
        if (activity == null) return

        // The total and its formatting are computed on the calling thread; only the adapter update
        // is moved to the main thread.
        val aggregatedFiatBalance =
            WalletsMaster.getInstance().getAggregatedFiatBalance(requireActivity())

        val balanceText = CurrencyUtils.getFormattedAmount(
            requireActivity(),
            SPUtils.getPreferredFiatIso(requireActivity()),
            aggregatedFiatBalance
        )
        BRExecutor.getInstance().forMainThreadTasks().execute(Runnable {
            // The fragment may detach between posting and running, so the runnable checks again.
            if (context == null)
                return@Runnable
            if (baseAdapter?.dataList != null && baseAdapter?.dataList?.size!! >= 0) {
                // refreshListWallets puts the header at index 0, so only that row receives the
                // formatted total.
                if (baseAdapter?.dataList?.get(0) is WalletHeaderModel) {
                    (baseAdapter?.dataList?.get(0) as WalletHeaderModel).totalAmount = balanceText
                }
                baseAdapter?.notifyDataSetChanged()
                // Also ends any pull-to-refresh spinner once the total is in place.
                binding?.swipeRefreshLayout?.isRefreshing = false
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (!::firebaseAnalytics.isInitialized)
            firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        activity?.let {
            // Marks the app as in the foreground by resetting its backgrounded time to 0.
            WalletApp.setAppContext(it)
            WalletApp.backgroundedTime = 0
            // After the ERC20 token sync, balance and address refresh plus the server posts run on
            // a background executor, while listener registration and the list rebuild run directly
            // in the callback.
            TokenUtil.syncErc20Tokens(object : TokenUtil.AfterSyncData {
                override fun onFinish() {
                    BRExecutor.getInstance().forLightWeightBackgroundTasks().execute {
                        WalletsMaster.getInstance().refreshBalances(it)
                        WalletsMaster.getInstance().getCurrentWallet(it)?.refreshAddress(it)
                        sendWalletToPushNotification()
                    }

                    val listWallet = WalletsMaster.getInstance().getAllWallets(it)
                        .map {
                            // While resumed, every wallet reports balance changes to this
                            // fragment, so each change recomputes the header total.
                            if (isResumed) it.addBalanceChangedListener(this@MainFragment)
                        }
                    refreshListWallets()
                }
            })
            // Paired with the removal in onPause, so rate changes reach this fragment only between
            // resume and pause.
            RatesDataSource.getInstance(it).addOnDataChangedListener(this)
        }

        setIconBell(SPUtils.getInt(requireContext(), "COUNT_UNREAD_MESSAGE"))

    }

    private fun setLang() {
        if (!processLang) {
            // Runs once per instance because processLang is set right after.
            WalletFirebaseMessagingService.subscribeTopic()
            processLang = true
        }
    }

    @SuppressLint("CheckResult")
    internal fun sendWalletToPushNotification() {
        val verifyCodeResponse =
            SPUtils.get(VerifyCodeResponse::class.java.name, VerifyCodeResponse::class.java)

        // Without a stored auth token nothing is posted and the airdrop step is skipped as well.
        if (verifyCodeResponse?.authToken == null) return
        WalletsMaster.getInstance().getAllWallets(requireContext()).map { wallet ->
            if (wallet.address == "") {
                logEvent("${wallet.iso} ADDRESS IS EMPTY!!!", false)
            } else {
                ioMain(WalletApi.postWalletToNotification(
                    verifyCodeResponse.authToken,
                    wallet.address,
                    wallet.iso.lowercase(Locale.getDefault())
                ),
                    object : OnDataServerListener<Response<JsonObject>> {
                        override fun onResponseData(t: Response<JsonObject>) {
                            // A non-2xx response is logged as ERROR, the same as a transport
                            // failure handled in onError.
                            if (t.isSuccessful) logEvent(
                                wallet.iso,
                                true
                            ) else logEvent(wallet.iso, false)
                        }

                        override fun onError(convertExceptionToMessage: ErrorMessage) {
                            logEvent(
                                wallet.iso,
                                false
                            )
                        }

                        override fun onLoading() {}
                        // Called at the end of every wallet request; processLang keeps the
                        // subscription to one call.
                        override fun onDismissLoading() {
                            setLang()
                        }
                    })
            }
        }
        // Called once the per-wallet requests have been issued.
        submitAirDrop()
    }

    /**
     * Submits only when an auth token, a non-empty referral code and a non-empty ETH wallet
     * address all exist.
     */
    private fun submitAirDrop() {
        Log.e("AIRDROP SUBMIT", "=============")
        context?.apply {
            val verifyCodeResponse =
                SPUtils.get(VerifyCodeResponse::class.java.name, VerifyCodeResponse::class.java)
            if (verifyCodeResponse?.authToken != null) {
                val refCode = SPUtils.getString(requireContext(), "REFERRAL_CODE")
                if (!Utils.isNullOrEmpty(refCode)) {
                    Log.e("AIRDROP CODE", "$refCode")

                    val walletManager =
                        WalletsMaster.getInstance().getWalletByIso(this, "ETH")
                    val address: String? = walletManager?.address
                    if (!Utils.isNullOrEmpty(address)) {

                        Log.e("AIRDROP ADDRESS", "$address")
                        ioMain(
                            WalletApi.registerAirDrop(
                                verifyCodeResponse.authToken, refCode!!, address!!
                            ),
                            object : OnDataServerListener<Response<JsonObject>> {
                                override fun onDismissLoading() {}

                                override fun onResponseData(t: Response<JsonObject>) {
                                    Log.e("AIRDROP END: ", "$t")
                                }

                                override fun onLoading() {


                                }

                                override fun onError(convertExceptionToMessage: ErrorMessage) {
                                    Log.e("AIRDROP ERROR", "$convertExceptionToMessage")
                                }
                            })
                        // The referral code is removed right after the request is issued, whatever
                        // its outcome, so each stored code is submitted only once.
                        SPUtils.remove(requireContext(), "REFERRAL_CODE")
                    }
                }
            }
        }

    }

    /**
     * Undoes what onResume registered; the activity counter and WalletApp.onStop run even when the
     * activity is gone.
     */
    override fun onPause() {
        if (activity != null) {
            RatesDataSource.getInstance(requireActivity()).removeOnDataChangedListener(this)
            WalletsMaster.getInstance()
                .getAllWallets(requireActivity())
                .forEach { it.removeBalanceChangedListener(this) }
            // Allow the screen to turn off again
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        WalletApp.activityCounter.decrementAndGet()
        WalletApp.onStop()
        super.onPause()
    }

    /**
     * Every call logs the same event name; the name argument becomes the item name and success
     * picks SUCCESS or ERROR as the content type.
     */
    private fun logEvent(name: String, success: Boolean) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_NAME, name)
            if (success) {
                putString(FirebaseAnalytics.Param.CONTENT_TYPE, "SUCCESS")
            } else {
                putString(FirebaseAnalytics.Param.CONTENT_TYPE, "ERROR")
            }
        }
        firebaseAnalytics.logEvent("SEND_WALLET_ADDRESS", bundle)
    }
}
