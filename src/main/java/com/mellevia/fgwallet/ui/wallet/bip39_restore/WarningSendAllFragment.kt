/*
 * Shows the balance held by the phrase read with the true flag, estimates a fee, and on
 * confirmation sweeps that balance to the address derived at indices 0, 0 from the unflagged
 * phrase, then stores the unflagged phrase as the wallet. initData sums the unspent outputs, which
 * starts the fee API call, whose response starts the max-fee estimate; only that estimate sets
 * feeReady and the send amount, so the confirm button waits for the whole chain. The loading
 * dialog opened in initView is closed by the estimate or by an API error. Both the estimate and
 * the send call setNewWallet with the flagged phrase first, and saveNewWallet resets it to the
 * unflagged one.
 */
package com.mellevia.fgwallet.ui.wallet.bip39_restore

import android.util.Log
import com.breadwallet.core.BRCoreMasterPubKey
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.fragment.BaseFragment
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.databinding.FragmentWarnSendAllBinding
import com.mellevia.fgwallet.domain.api.WalletApi
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.model.WalletFeeModel
import com.mellevia.fgwallet.model.bitcoin.UnspentOutputsItem
import com.mellevia.fgwallet.security.PostAuth
import com.mellevia.fgwallet.security.WalletKeyStore
import com.mellevia.fgwallet.ui.dialog.loading.LoadingDialogFragment
import com.mellevia.fgwallet.utils.CurrencyUtils
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.utils.ToastUtil
import com.mellevia.fgwallet.wallets.BaseWalletManager
import com.mellevia.fgwallet.wallets.bitcoin.BaseBitcoinWalletManager
import com.mellevia.fgwallet.wallets.bitcoin.WalletBitcoinManager
import com.mellevia.fgwallet.base.activity.WalletBaseActivity
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.showDialogError
import java.math.BigDecimal

class WarningSendAllFragment : BaseFragment<FragmentWarnSendAllBinding>() {
    var newAddressReceive: String? = null
    /**
     * Sum of the unspent output values, added to in each callback rather than reset.
     */
    var totalBTCAmount: Long = 0
    /**
     * totalBTCAmount minus the estimated fee, never below zero; stays 0 until the estimate
     * arrives.
     */
    var totalTransAmount: Long = 0
    var wallet: WalletBitcoinManager? = null
    private var mWalletFeeModel: WalletFeeModel? = null
    /**
     * Set only in caculateFee's callback; gates the confirm button together with a non-empty
     * address.
     */
    private var feeReady = false
    override fun getLayoutId(): Int {
        return R.layout.fragment_warn_send_all
    }

    override fun initView() {
        LoadingDialogFragment.show(requireActivity().supportFragmentManager)
        binding?.transactionFeeType?.text = String.format(
            requireContext().getString(R.string.title_transaction_fee),
            getString(R.string.title_normal)
        )
        binding?.confirmSendAll?.setOnClickListener {
            // Both the address from getAddress and the fee estimate must be in place, otherwise
            // nothing is sent.
            if (binding?.newAddress?.text.toString().trim() == "" || !feeReady) {
                ToastUtil.toast("Please wait!")
            } else {
                LoadingDialogFragment.show(requireActivity().supportFragmentManager)
                // totalTransAmount is a Long clamped at zero, so this branch is taken only when it
                // is 0, for example when the fee is at least the whole balance.
                if (totalTransAmount < 1e-5f) {
                    // Nothing left to move: switch to the new wallet right away
                    LoadingDialogFragment.dismiss(requireActivity().supportFragmentManager)
                    saveNewWallet()
                    baseActivity?.openActivity(WarningMessage::class.java)
                } else {
                    // Same phrase as in caculateFee, since the shown fee and amount were computed
                    // against it.
                    wallet?.setNewWallet(String(WalletKeyStore.getPhrase(requireContext(), true)!!))
                    // Sends totalTransAmount to newAddressReceive using the same medium miner fee
                    // value that was passed to getMaxFee.
                    wallet?.signTransaction(
                        object : BaseWalletManager.SendCoinViaApiCallback {
                            override fun sendStatus(
                                isSend: Boolean,
                                txHash: String,
                                error: String?
                            ) {
                                // UI work and navigation from the send result are posted to the UI
                                // thread.
                                requireActivity().runOnUiThread {
                                    if (isSend) {
                                        LoadingDialogFragment.dismiss(requireActivity().supportFragmentManager)
                                        saveNewWallet()
                                        baseActivity?.openActivity(WarningMessage::class.java)
                                    } else {
                                        LoadingDialogFragment.dismiss(requireActivity().supportFragmentManager)
                                        // On failure the dialog closes and the wallet is not
                                        // switched, so the user can press confirm again.
                                        ToastUtil.toast((error ?: "") + "Please Retry")
                                    }
                                }
                            }
                        },
                        newAddressReceive!!, null, false, BigDecimal.ZERO, null, totalTransAmount,
                        BigDecimal(mWalletFeeModel!!.minerFee!!.medium!!.toString())
                    )
                }
            }
        }
    }

    /**
     * Stores the unflagged phrase as the active wallet and overwrites the SP_KEY_X_PUB value saved
     * in initData with that phrase's xpub.
     */
    fun saveNewWallet() {
        val bs = WalletKeyStore.getPhrase(requireContext())
        wallet?.setNewWallet(String(bs!!))
        val xpub = PostAuth.instance.getXpub(requireContext(), String(bs!!))
        SPUtils.saveString(requireContext(), "SP_KEY_X_PUB", xpub)
    }

    override fun initData() {
        (activity as WalletBaseActivity).setTitleToolbar(getString(R.string.title_confirm_toolbar))
        // Saves the flagged phrase's xpub under the key that saveNewWallet later overwrites.
        val bs = WalletKeyStore.getPhrase(requireContext(), true)
        SPUtils.saveString(
            requireContext(),
            "SP_KEY_X_PUB",
            PostAuth.instance.getXpub(requireContext(), String(bs!!))
        )
        wallet = WalletBitcoinManager.getInstance(requireContext())
        wallet?.getUnspentTransactionWithGap(object : BaseBitcoinWalletManager.UnspendDataI {
            override fun unspendata(t: List<UnspentOutputsItem>?) {
                // Adds each output's value; for example, outputs of 30000 and 20000 give 50000.
                for (i in t!!.indices) {
                    totalBTCAmount += t[i].value
                }
                binding?.totalOldAmount?.text = CurrencyUtils.getFormattedAmount(
                    requireActivity(),
                    wallet!!.iso, BigDecimal.valueOf(
                        totalBTCAmount
                    )
                )
                // The fee lookup starts only after the total is known, because caculateFee
                // subtracts the fee from it.
                getWalletFee()
            }
        })
        getAddress()
    }

    fun getAddress() {
        val bs = WalletKeyStore.getPhrase(requireContext())
        // Built from the unflagged phrase's bytes, the same phrase that saveNewWallet switches to.
        val masterPubKey = BRCoreMasterPubKey(String(bs!!).toByteArray(),
            true)
        // This address receives the sweep and is shown so the user can see where the funds go.
        val s = wallet!!.getDerivedAddressFromMasterPubkey(masterPubKey, 0, 0)
        newAddressReceive = s
        binding?.newAddress?.text = s
    }

    private fun getWalletFee() {
        ioMain(WalletApi.getCryptoCurrencyFee(wallet?.iso?.lowercase()!!),
            object : OnDataServerListener<WalletFeeModel> {
                override fun onLoading() {}
                override fun onDismissLoading() {}
                // The model must be stored before caculateFee runs, because caculateFee reads its
                // medium miner fee.
                override fun onResponseData(t: WalletFeeModel) {
                    mWalletFeeModel = t
                    caculateFee()
                }

                override fun onError(convertExceptionToMessage: ErrorMessage) {
                    Log.e("e", enterTransition.toString())
                    // No estimate will arrive after this error, so the dialog from initView is
                    // closed here.
                    LoadingDialogFragment.dismiss(requireActivity().supportFragmentManager)
                    showDialogError(context!!, convertExceptionToMessage)
                }
            })
    }

    fun caculateFee() {
        // The estimate signs the old outputs too, so it needs the flagged phrase as the send does.
        wallet?.setNewWallet(String(WalletKeyStore.getPhrase(requireContext(), true)!!))
        // The fee returned by the callback is subtracted from the balance to get the amount to
        // send.
        wallet?.getMaxFee(object : BaseBitcoinWalletManager.MaxMinerFeeCallback {
            override fun maxFee(fee: BigDecimal) {
                requireActivity().runOnUiThread {
                    binding?.transactionFee?.text = CurrencyUtils.getFormattedAmount(
                        requireActivity(),
                        wallet!!.iso, fee
                    )
                    // fee.toLong() drops any fraction: with a balance of 50000 and a fee of 2260.7
                    // this gives 47740, while a fee of 60000 gives -10000, which is clamped to 0
                    // below.
                    totalTransAmount = totalBTCAmount - fee.toLong()
                    if (totalTransAmount < 0) {
                        totalTransAmount = 0
                    }
                    // Set before the dialog is dismissed, so once the dialog is gone the confirm
                    // button can proceed.
                    feeReady = true
                    LoadingDialogFragment.dismiss(requireActivity().supportFragmentManager)
                    binding?.transactionAmount?.text = CurrencyUtils.getFormattedAmount(
                        requireActivity(),
                        wallet!!.iso, BigDecimal.valueOf(
                            totalTransAmount
                        )
                    )
                }
            }
        }, 1, BigDecimal(mWalletFeeModel!!.minerFee!!.medium!!.toString()))
    }
}
