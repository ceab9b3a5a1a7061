/*
 * Shows the current wallet's fiat and crypto balance, its receive address and a QR code of that
 * address, and routes to the receive, send and QR-scan screens. On each resume the fragment
 * re-reads the current wallet from WalletsMaster and registers for balance and exchange-rate
 * changes, which onPause removes again. Both kinds of change funnel into updateUI, which redraws
 * the balances on the main thread. For bitcoin and Cardano wallets a create-new button asks the
 * wallet manager for an unused address, stores it, redraws the QR code and posts the address to
 * the notification API again. A scanned address is forwarded to SendWalletActivity inside a nested
 * bundle.
 */
package com.mellevia.fgwallet.ui.wallet.coin

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.fragment.BaseFragment
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.databinding.FragmentCoinSumaryDetailBinding
import com.mellevia.fgwallet.domain.api.WalletApi
import com.mellevia.fgwallet.domain.bitcoin_service.BitcoinApi
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.model.bitcoin.BitcoinHistory
import com.mellevia.fgwallet.model.verifycode.VerifyCodeResponse
import com.mellevia.fgwallet.platform.WalletApp
import com.mellevia.fgwallet.sqlite.RatesDataSource
import com.mellevia.fgwallet.task.AsyncTaskExecutor
import com.mellevia.fgwallet.threads.BRExecutor
import com.mellevia.fgwallet.ui.detail.BaseDetailActivity
import com.mellevia.fgwallet.ui.wallet.coinaddress.CoinAddressActivity
import com.mellevia.fgwallet.ui.wallet.coinaddress.CoinAddressAdaActivity
import com.mellevia.fgwallet.ui.wallet.coinaddress.CoinAddressShelleyActivity
import com.mellevia.fgwallet.ui.wallet.qrcode.DetectQRCodeActivity
import com.mellevia.fgwallet.ui.wallet.receive.ReceiveWalletActivity
import com.mellevia.fgwallet.ui.wallet.send.SendWalletActivity
import com.mellevia.fgwallet.utils.ClipboardManagerUtils
import com.mellevia.fgwallet.utils.CurrencyUtils
import com.mellevia.fgwallet.utils.EmptyUtils
import com.mellevia.fgwallet.utils.QRCodeUtils
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.utils.ToastUtil
import com.mellevia.fgwallet.wallets.BaseWalletManager
import com.mellevia.fgwallet.wallets.OnBalanceChangedListener
import com.mellevia.fgwallet.wallets.WalletsMaster
import com.mellevia.fgwallet.wallets.bitcoin.WalletBitcoinManager
import com.mellevia.fgwallet.wallets.cardano.WalletCardanoManager
import com.mellevia.fgwallet.wallets.cardano.WalletCardanoShelleyManager
import com.mellevia.fgwallet.wallets.ethereum.WalletTokenManager
import com.mellevia.fgwallet.widget.SafeClickListener
import com.mellevia.fgwallet.room.AddressEntry
import com.mellevia.fgwallet.room.AddressResponse
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.showDialogError

import java.math.BigDecimal
import java.util.Locale

import permissions.dispatcher.PermissionRequest

import retrofit2.Response

/**
 * Acts as its own click listener for the paste icon, as a rate-change listener and as a balance
 * listener. The last two are active only between onResume and onPause.
 */
class WalletFragment : BaseFragment<FragmentCoinSumaryDetailBinding>(),
    View.OnClickListener, RatesDataSource.OnDataChanged, OnBalanceChangedListener {

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Wallet on screen, replaced from WalletsMaster on every resume. While it is null, updateUI
     * draws nothing and no address is posted for notifications.
     */
    var mWallet: BaseWalletManager? = null
    /**
     * Text encoded into the QR image. genImageStrToImage(false) overwrites it with the wallet
     * address, and a successful scan sets it to the scanned value.
     */
    private var addressQrCode: String? = null

    companion object {
        /**
         * Key of the address inside the inner bundle; that bundle itself travels under
         * WALLET_BUNDLE_ADDRESS, so a reader must unwrap two levels.
         */
        const val WALLET_ADDRESS = "wallet_address_bundle_key"
        const val WALLET_BUNDLE_ADDRESS = "wallet_bundle_adress"
        /**
         * Matched in onActivityResult to recognise the scanner's result.
         */
        const val REQUEST_CODE_QR_CODE = 111
    }

    override fun getLayoutId(): Int = R.layout.fragment_coin_sumary_detail

    override fun initView() {
        // Only the paste icon goes through onClick; the other buttons use the debounced
        // setSafeOnClickListener below.
        binding?.ivPaste?.setOnClickListener(this)
    }

    override fun initData() {
        /**
         * get btc address current last index
         */
        getUsedIndex()
        // Receive and send are opened without extras; the send screen gets an address only through
        // the scan path in onActivityResult.
        binding?.tvReceive?.setSafeOnClickListener {
            baseActivity?.openActivity(ReceiveWalletActivity::class.java)
        }
        binding?.tvSend?.setSafeOnClickListener {
            baseActivity?.openActivity(SendWalletActivity::class.java)
        }
        binding?.camera?.setSafeOnClickListener {
            // Goes through the permissions.dispatcher camera check, which ends in
            // openQRCodeDetection or in one of the rationale, denied or never-ask callbacks.
            openQRCodeDetectionWithPermissionCheck()
        }
    }

    /**
     * Posted to the main-thread executor so that balance and rate callbacks may call it from any
     * thread. The null checks run inside the task because the fragment can lose its activity
     * between posting and running.
     */
    private fun updateUI() {
        BRExecutor.getInstance().forMainThreadTasks().execute {
            if (mWallet == null) {
                return@execute
            }
            if (activity == null) {
                return@execute
            }
            activity?.let {
                val iso = SPUtils.getPreferredFiatIso(it)

                val balanceFiat = CurrencyUtils.getFormattedAmount(
                    it,
                    iso,
                    mWallet!!.getFiatBalance(requireActivity())
                )
                val balanceCrypto = CurrencyUtils.getFormattedAmount(
                    it,
                    if (mWallet is WalletCardanoShelleyManager) "ADA" else mWallet!!.iso,
                    mWallet!!.getCachedBalance(requireActivity()),
                    mWallet!!.network
                )
                binding?.fiatBalance?.text = balanceFiat
                binding?.cryptoBalance?.text = balanceCrypto
                binding?.keyQrCode?.text = mWallet?.address
                // The shown address is saved under this key for whichever wallet is current, not
                // only bitcoin; a null address throws here.
                SPUtils.saveString(
                    requireContext(),
                    "SP_CURRENT_USE_BTC_ADDRESS",
                    mWallet?.address!!
                )
                // The ERC-20 label appears only for token wallets.
                binding?.isErc20?.visibility =
                    if (mWallet is WalletTokenManager) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * The lock covers only scheduling; the QR work itself runs later on a background thread. With
     * isGenCamera false the wallet address is encoded; with true the current addressQrCode, for
     * example a scanned value, is kept. A null or empty value encodes "".
     */
    @Synchronized
    fun genImageStrToImage(isGenCamera: Boolean) {
        AsyncTaskExecutor.executeConcurrently(object : AsyncTask<Void, Void, Bitmap>() {
            override fun doInBackground(vararg params: Void?): Bitmap? {
                if (!isGenCamera) {
                    addressQrCode = mWallet?.address
                }
                return QRCodeUtils.textToQRBitmap(
                    if (EmptyUtils.isEmpty(addressQrCode)) "" else addressQrCode!!
                )
            }

            override fun onPostExecute(result: Bitmap?) {
                super.onPostExecute(result)
                // The bitmap is dropped if the task was cancelled or the fragment detached
                // meanwhile, so no view of a dead fragment is touched.
                if (isCancelled || isDetached) return
                if (EmptyUtils.isEmpty(result) || context == null) return
                if (context == null) return
                binding?.ivQrCodeImage?.setImageBitmap(result)
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivPaste -> {
                // Copies whatever text is displayed, which after create-new is the new address
                // rather than mWallet.address.
                ClipboardManagerUtils.copyToClipboard(
                    requireContext(),
                    binding?.keyQrCode?.text.toString()
                )
            }
        }
    }

    /**
     * Runs after the camera permission is granted; the scan result returns through
     * onActivityResult with REQUEST_CODE_QR_CODE.
     */
    fun openQRCodeDetection() {
        startActivityForResult(
            Intent(
                activity,
                DetectQRCodeActivity::class.java
            ), REQUEST_CODE_QR_CODE
        )
    }

    /**
     * Allow continues the pending permission request; Deny cancels it, which leads to
     * showDeniedForCamera.
     */
    fun showRationaleForCamera(request: PermissionRequest) {
        AlertDialog.Builder(requireActivity())
            .setMessage(R.string.permission_camera_rationale)
            .setPositiveButton(R.string.button_allow) { _, _ -> request.proceed() }
            .setNegativeButton(R.string.button_deny) { _, _ -> request.cancel() }
            .show()
    }

    fun showDeniedForCamera() {
        ToastUtil.toast(R.string.permission_camera_denied)
    }

    fun showNeverAskForCamera() {
        ToastUtil.toast(R.string.permission_camera_never_ask_again)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the grant result to the permission helper so the pending camera request can
        // continue or fail.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan or another request code does nothing, not even a toast.
        if (requestCode == REQUEST_CODE_QR_CODE && resultCode == Activity.RESULT_OK) {
            this.addressQrCode = data?.getStringExtra("EXTRA_ADDRESS_QR_CODE")
            this.addressQrCode?.let {
                val bundle = Bundle()
                bundle.putString(WALLET_ADDRESS, addressQrCode)
                val intent = Intent(
                    activity,
                    SendWalletActivity::class.java
                )
                intent.putExtra(WALLET_BUNDLE_ADDRESS, bundle)
                startActivity(intent)
            } ?: run {
                ToastUtil.toast(
                    getString(R.string.toast_address_invalid)
                )
            }
        }
    }

    override fun onExchangeRateChanged() {
        updateUI()
    }

    /**
     * Only changes for this wallet's iso and network redraw; for example, an update for another
     * coin while bitcoin is shown is ignored.
     */
    override fun onBalanceChanged(newBalance: BigDecimal, iso: String, network: String) {
        mWallet?.let {
            if (it.iso == iso && it.network.equals(network)) {
                updateUI()
            }
        }
    }

    /**
     * Set from the account_index of the first address in the xpub history fetched by getUsedIndex.
     */
    private var currentUseAddressIndex = 0
    override fun onResume() {
        super.onResume()
        // Each resume marks the app as foregrounded again by resetting the backgrounded time.
        WalletApp.setAppContext(requireActivity())
        WalletApp.backgroundedTime = 0L
        /**
         * get btc address current last index
         */
        getUsedIndex()
        mWallet = WalletsMaster.getInstance().getCurrentWallet(requireActivity())
        // Created once; it must exist before sendWalletToPushNotification and the create-new
        // clicks, which log through it.
        if (!this::firebaseAnalytics.isInitialized) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        }

        // send wallet address to api
        sendWalletToPushNotification()
        // Listener registration is skipped when there is no wallet, matching the removal in
        // onPause.
        mWallet?.let {
            it.addBalanceChangedListener(this@WalletFragment)
            RatesDataSource.getInstance(requireActivity()).addOnDataChangedListener(this)
            baseActivity?.setTitleToolbar(
                mWallet?.name!!
            )
            // The cast throws if the fragment is hosted by any activity other than a
            // BaseDetailActivity.
            val activity = this.baseActivity as BaseDetailActivity
            // The create-new button and right menu are shown only for the bitcoin iso and the two Cardano wallets;
            // nothing here hides them again for other wallets.
            if (mWallet?.iso == WalletBitcoinManager.getISO()
                || mWallet?.iso == "ADA" || mWallet is WalletCardanoShelleyManager
            ) {
                binding?.tvCreateNew?.visibility = View.VISIBLE
                activity.setRightMenuVisible(View.VISIBLE)
            }
            // The right menu opens the address list matching the wallet type and does nothing for
            // other wallets.
            activity.toolbar().binding?.iconRightMenu?.setOnClickListener { v ->
                if (mWallet is WalletBitcoinManager) {
                    val intentBtc =
                        Intent(baseActivity, CoinAddressActivity::class.java)
                    requireActivity().startActivity(intentBtc)
                }
                if (mWallet is WalletCardanoManager) {
                    val intentBtc =
                        Intent(baseActivity, CoinAddressAdaActivity::class.java)
                    requireActivity().startActivity(intentBtc)
                }
                if (mWallet is WalletCardanoShelleyManager) {
                    val intentBtc =
                        Intent(baseActivity, CoinAddressShelleyActivity::class.java)
                    requireActivity().startActivity(intentBtc)
                }
            }
            updateUI()
            genImageStrToImage(false)
        }
        // The listener is set for every wallet, but only bitcoin and the two Cardano managers
        // react; the button is made visible only for those.
        binding?.tvCreateNew?.setOnClickListener {
            if (mWallet is WalletBitcoinManager) {
                (mWallet as WalletBitcoinManager).getUnuseAddress(object :
                    WalletBitcoinManager.CoinAddressUnuse {
                    override fun coinAddress(
                        address1: String,
                        indexAccount: Int,
                        unUseIndex: Int
                    ) {
                        // The address arrives asynchronously; this check stops requireContext from
                        // throwing after the fragment has detached.
                        if (context == null) return
                        SPUtils.putReceiveAddress(
                            requireContext(),
                            address1,
                            WalletBitcoinManager.getISO()
                        )
                        binding?.keyQrCode?.text = address1
                        genImageStrToImage(false)
                        // The new bitcoin address is stored locally as unused, with the account
                        // and index reported by the manager.
                        val addressEntry =
                            AddressEntry(
                                coin = "btc",
                                account = indexAccount,
                                index = unUseIndex,
                                address = address1,
                                is_used = false
                            )
                        AddressResponse(requireContext()).addListAddress(addressEntry)
                        // Re-posts the new address so that notifications follow it.
                        sendWalletToPushNotification()
                    }
                })
                /**
                 * logging
                 */
                firebaseAnalytics.logEvent(
                    "NEW_BTC_WALLET_ADDRESS",
                    null
                )
            }
            if (mWallet is WalletCardanoManager) {
                (mWallet as WalletCardanoManager).getUnUsedAddress(object :
                    WalletCardanoManager.UnusedAddressCallback {
                    override fun unUsedAddress(unUsedAddress: String?) {
                        if (context == null) return
                        unUsedAddress?.let {
                            SPUtils.putReceiveAddress(
                                requireContext(),
                                it, "ADA"
                            )
                        }
                        // A null address still reaches the view, so the shown address is cleared
                        // while the QR keeps the wallet address.
                        binding?.keyQrCode?.text = unUsedAddress
                        genImageStrToImage(false)
                        sendWalletToPushNotification()
                    }
                })
                // Logging
                firebaseAnalytics.logEvent(
                    "NEW_ADA_WALLET_ADDRESS",
                    null
                )
            }
            // Unlike the other two branches, the Shelley branch logs no analytics event.
            if (mWallet is WalletCardanoShelleyManager) {
                (mWallet as WalletCardanoShelleyManager).getUnUsedAddress(object :
                    WalletCardanoShelleyManager.UnusedAddressCallback {
                    override fun unUsedAddress(address: String?) {
                        if (context == null) return
                        address?.let {
                            SPUtils.putReceiveAddress(
                                requireContext(),
                                it, WalletCardanoShelleyManager.ISO
                            )
                        }
                        binding?.keyQrCode?.text = address
                        genImageStrToImage(false)
                        sendWalletToPushNotification()
                    }
                })
            }
        }
    }

    private var lockGenerate = false
    /**
     * Loads the transaction history for the stored xpub with arguments 0 and 40. A missing xpub
     * throws at the !!, and an empty address list throws at get(0). lockGenerate stays true only
     * while the request is in flight.
     */
    private fun getUsedIndex() {
        lockGenerate = true
        requireContext().let {
            val keyXpub = SPUtils.getString(it, "SP_KEY_X_PUB")
            ioMain(BitcoinApi.getBitcoinTransactionHistory(keyXpub!!, 0, 40), object :
                OnDataServerListener<BitcoinHistory> {
                override fun onError(message: ErrorMessage) {
                    lockGenerate = false
                    context.showDialogError(message)
                }

                override fun onResponseData(data: BitcoinHistory) {
                    // Only the first address's account index is kept; for example, an
                    // account_index of "3" sets currentUseAddressIndex to 3.
                    currentUseAddressIndex = data.addresses.get(0).account_index.toInt()
                    lockGenerate = false
                }

                override fun onLoading() {
                }

                override fun onDismissLoading() {
                }

            })
        }
    }

    /**
     * Posts the current address and lowercased iso to the notification API, but only if a saved
     * verification response with an auth token and a wallet both exist. Every outcome is logged as
     * SEND_WALLET_ADDRESS, with the iso as item and SUCCESS or ERROR as content type.
     */
    fun sendWalletToPushNotification() {
        val veryfyPhoneResponse = SPUtils.get(
            VerifyCodeResponse::class.java.name,
            VerifyCodeResponse::class.java
        )
        veryfyPhoneResponse?.let {
            it.authToken?.let { token ->
                mWallet?.let { wallet ->
                    if (wallet.address == "") {
                        logEvent("${wallet.iso} ADDRESS IS EMPTY!!!", false)
                        return
                    }
                    ioMain(
                        WalletApi.postWalletToNotification(
                            token,
                            wallet.address,
                            wallet.iso.lowercase(Locale.getDefault())
                        ),
                        object : OnDataServerListener<Response<JsonObject>> {
                            override fun onError(message: ErrorMessage) {
                                logEvent(wallet.iso, false)
                            }

                            override fun onResponseData(data: Response<JsonObject>) {
                                // A non-2xx response counts as ERROR, the same as a network
                                // failure.
                                if (data.isSuccessful) {
                                    logEvent(wallet.iso, true)
                                } else {
                                    logEvent(wallet.iso, false)
                                }
                            }

                            override fun onLoading() {
                            }

                            override fun onDismissLoading() {
                            }
                        })
                }
            }
        }
    }

    /**
     * Undoes the listener registration made in onResume and tells WalletApp the screen is leaving,
     * before the base class pauses.
     */
    override fun onPause() {
        mWallet?.removeBalanceChangedListener(this)
        RatesDataSource.getInstance(requireActivity()).removeOnDataChangedListener(this)
        WalletApp.activityCounter.decrementAndGet()
        WalletApp.onStop()
        super.onPause()
    }

    /**
     * Needs firebaseAnalytics to be initialised; onResume does that before any call can happen.
     */
    private fun logEvent(item: String, isSuccess: Boolean) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item)
        if (isSuccess) {
            bundle.putString(
                FirebaseAnalytics.Param.CONTENT_TYPE,
                "SUCCESS"
            )
        } else {
            bundle.putString(
                FirebaseAnalytics.Param.CONTENT_TYPE,
                "ERROR"
            )
        }
        firebaseAnalytics.logEvent("SEND_WALLET_ADDRESS", bundle)
    }

    /**
     * Wraps the callback in SafeClickListener so that repeated taps are handled by that listener
     * rather than by each caller.
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        val safeClickListener = SafeClickListener {
            onSafeClick(it)
        }
        setOnClickListener(safeClickListener)
    }
}
