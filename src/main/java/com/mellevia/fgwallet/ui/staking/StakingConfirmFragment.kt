/*
 * Shows a staking confirmation screen filled from a DataConfirmStakingModel passed in the fragment
 * arguments, then submits an ADA stake request. initView wires both buttons, initData reads the
 * arguments into data and fills the labels, and onClick handles the buttons. Tapping stake opens a
 * dialog repeating the pool address and amount. Confirming it shows the full-screen progress bar,
 * builds a request map from stored wallet values and enqueues StakingApi.stakeAda, whose callback
 * hides the bar and reports the result through TokenUtil.showStakingDialog.
 */
package com.mellevia.fgwallet.ui.staking

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.fragment.BaseFragment
import com.mellevia.fgwallet.databinding.CustomDialogBinding
import com.mellevia.fgwallet.databinding.FragmentStakeConfirmBinding
import com.mellevia.fgwallet.domain.staking.StakingApi
import com.mellevia.fgwallet.model.staking.AdaStakeModel
import com.mellevia.fgwallet.model.staking.DataConfirmStakingModel
import com.mellevia.fgwallet.security.WalletKeyStore
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.utils.TokenUtil
import com.obterix.cryptowallet.coinkits.hdwallet.bip39.ACTLanguages
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StakingConfirmFragment : BaseFragment<FragmentStakeConfirmBinding>(), View.OnClickListener {

    /**
     * Assigned in initData and read by onClick; reading it before initData runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: DataConfirmStakingModel
    override fun getLayoutId(): Int = R.layout.fragment_stake_confirm

    override fun initView() {
        binding?.btnStake?.setOnClickListener(this)
        binding?.btnBack?.setOnClickListener(this)
    }

    override fun initData() {
        // The cast is to a non-null type, so a missing or differently typed "confirm_data"
        // argument throws here.
        data = arguments?.getSerializable("confirm_data") as DataConfirmStakingModel
        baseActivity?.setTitleToolbar(getString(R.string.stake) + " " + data.poolModel?.name)
        binding?.tvAmount?.text = data.amountCrypto
        binding?.tvAdd?.text = data.address
        binding?.tvPrice?.text = "~" + data.amountPrice
        binding?.tvAddPool?.text = data.poolModel?.address
        // The yearly estimate gets a percent sign appended, so 4.5 is shown as "4.5%".
        binding?.tvEstGross?.text = "${data.poolModel?.estimate_earn_per_year}%"
        binding?.tvPoolName?.text = data.poolModel?.name
    }

    override fun onClick(p0: View?) {
        // Inside the Callback object below, the local dialog binding shadows the fragment's
        // binding, so this reference is needed to reach the fragment's progress bar.
        val fragment = this@StakingConfirmFragment
        when (p0?.id) {
            R.id.btn_stake -> {
                val dialog = Dialog(requireContext())
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Only the close and confirm buttons dismiss the dialog; back presses and outside
                // taps do not.
                dialog.setCancelable(false)
                val binding = DataBindingUtil.inflate<CustomDialogBinding>(
                    LayoutInflater.from(context),
                    R.layout.custom_dialog,
                    null,
                    false
                )
                dialog.setContentView(binding.root)
                binding.btnClose?.setOnClickListener {
                    dialog.dismiss()
                }
                binding.tvTitle1.text = getString(R.string.staking)
                binding.tvContent1.text = data.poolModel?.address
                binding.btnConfirm.text = getString(R.string.stake)
                binding.tvTitle2.text = getString(R.string.title_amount)
                binding.tvContent2.text = data.amountCrypto

                binding.btnConfirm?.setOnClickListener {
                    // The dialog is dismissed before the request starts, so the fragment's
                    // progress bar is what stays visible while the call runs.
                    dialog.dismiss()
                    fragment.binding?.progressBarFull?.visibility = View.VISIBLE
                    // Each !! here throws NullPointerException if the stored value or detected
                    // language is absent, and the request is never sent.
                    val privateKey = SPUtils.getString(requireContext(), "ada_private_key")!!
                    val fromAddress = SPUtils.getString(requireContext(), "ada_address")!!
                    // The language is detected from the stored mnemonic phrase, and its name is
                    // lowercased using the default locale.
                    val languages = ACTLanguages.detectTypeWithMnemonic(WalletKeyStore.getPhraseString(requireContext()))!!
                        .nameLanguage().lowercase(Locale.getDefault())
                    val poolId = data.poolModel?.address!!
                    val map = mapOf(
                        "privateKey" to privateKey,
                        "fromAddress" to fromAddress,
                        "language" to languages,
                        "poolId" to poolId
                    )
                    // enqueue returns immediately, and Retrofit on Android delivers the callback
                    // on the main thread.
                    StakingApi.stakeAda(map).enqueue(object : Callback<AdaStakeModel> {
                        override fun onResponse(
                            call: Call<AdaStakeModel>,
                            response: Response<AdaStakeModel>
                        ) {
                            fragment.binding?.progressBarFull?.visibility = View.GONE
                            // The fragment may be detached by the time the response arrives; the
                            // progress bar is still hidden through safe calls, but no dialog is
                            // shown.
                            val ctx = context ?: return
                            // A 2xx response whose body has null data is reported as a failure,
                            // the same as a non-2xx response.
                            if (response.isSuccessful && response.body()?.data != null) {
                                TokenUtil.showStakingDialog(ctx, 1, true, response.body()?.data)
                            }else{
                                TokenUtil.showStakingDialog(ctx, 1, false)
                            }
                        }

                        // Reached when no response is received, for example on a network error or
                        // a failure to parse the body.
                        override fun onFailure(call: Call<AdaStakeModel>, t: Throwable) {
                            fragment.binding?.progressBarFull?.visibility = View.GONE
                            val ctx = context ?: return
                            TokenUtil.showStakingDialog(ctx, 1, false)
                        }

                    })
                }

                dialog.show()
            }

            R.id.btn_back -> {
                // Back finishes the whole hosting activity rather than popping this fragment.
                baseActivity?.finish()
            }
        }
    }

}
