/*
 * Shows staking details for one coin passed in the fragment arguments, and lets the user unstake
 * or claim rewards. initData reads the StakeDetailsModel, fills the text fields and starts two
 * async requests whose results go into LiveData. For ADA, nested observers combine the summary and
 * pool list to choose stakedPool. onClick builds a confirm dialog whose confirm button sends a
 * StakingApi request. That request uses values read from SPUtils and the language detected from
 * the stored phrase. Every result is shown through TokenUtil.showStakingDialog.
 */
package com.mellevia.fgwallet.ui.staking

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.fragment.BaseFragment
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.databinding.CustomDialogBinding
import com.mellevia.fgwallet.databinding.FragmentStakeDetailsInfoBinding
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.domain.staking.StakingApi
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.model.staking.AdaStakeModel
import com.mellevia.fgwallet.model.staking.AdaStakeSumaryModel
import com.mellevia.fgwallet.model.staking.PoolModel
import com.mellevia.fgwallet.model.staking.PoolResponse
import com.mellevia.fgwallet.model.staking.StakeDetailsModel
import com.mellevia.fgwallet.security.WalletKeyStore
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.utils.TokenUtil
import com.obterix.cryptowallet.coinkits.cardano.helpers.ADACoin
import com.obterix.cryptowallet.coinkits.hdwallet.bip39.ACTLanguages
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StakeDetailsFragment : BaseFragment<FragmentStakeDetailsInfoBinding>(), View.OnClickListener {
    /**
     * Filled by getAdaStakingSummary with postValue, and only when the response has no error. It
     * is observed in initData only when the coin is ADA.
     */
    var adaStakingSummaryModel: MutableLiveData<AdaStakeSumaryModel> =
        MutableLiveData<AdaStakeSumaryModel>()
    /**
     * Set only when the server returns a non-empty pool list, because an empty list returns early
     * in getPool.
     */
    var poolList: MutableLiveData<ArrayList<PoolModel>> =
        MutableLiveData<ArrayList<PoolModel>>()
    /**
     * Assigned in initData from the "coin" argument. getPool and onClick both read it, so initData
     * must run before them.
     */
    lateinit var data: StakeDetailsModel
    /**
     * Set only by the ADA observer once both LiveData hold values. The unstake click checks
     * isInitialized before reading it.
     */
    lateinit var stakedPool: PoolModel
    override fun getLayoutId(): Int = R.layout.fragment_stake_details_info

    /**
     * Both buttons share this fragment as their listener, and onClick tells them apart by view id.
     */
    override fun initView() {
        binding?.btnUnStake?.setOnClickListener(this)
        binding?.btnClaimReward?.setOnClickListener(this)
    }

    override fun initData() {
        // If the "coin" argument is absent or has another type, this cast throws.
        data = arguments?.getSerializable("coin") as StakeDetailsModel
        setTitleToolbar(
            requireContext().resources.getString(R.string.staking_title_toolbar) + " " + data.coinItem.coin
        )
        // Both requests start only after data is assigned, because getPool reads
        // data.coinItem.coin.
        getAdaStakingSummary()
        getPool()

        // The comparison is on text, so only the exact string "0.0" keeps the frozen row hidden.
        // For example, "0" would still show it.
        if (data.frozenAmount != "0.0") {
            binding?.lnFrozen?.visibility = View.VISIBLE
            binding?.tvFrozenBalance?.text = data.frozenAmount + " " + data.coinItem.coin
        }

        binding?.tvAmount?.text = data.availableAmount + " " + data.coinItem.coin
        binding?.tvStakedAmount?.text = data.stakedAmount + " " + data.coinItem.coin
        binding?.tvReward?.text = data.unClaimReward + " " + data.coinItem.coin


        // This is the same text check: the claim button hides only when the reward string is
        // exactly "0.0".
        if (data.unClaimReward == "0.0") {
            binding?.btnClaimReward?.visibility = View.GONE

        }
        // The inner observer is registered each time the summary emits. It runs once the pool list
        // also has a value, so stakedPool depends on both requests.
        if (data.coinItem.coin == "ADA") {
            // Staked pool defaults to the first one, replaced by the pool the summary points to
            adaStakingSummaryModel.observe(viewLifecycleOwner, Observer { model ->
                poolList.observe(viewLifecycleOwner, Observer {
                    // This defaults to the first pool and is replaced by any pool whose pool_id
                    // matches the summary. For pools [A, B, C] with the summary pointing at B, the
                    // result is B. With no match it stays A, and if several match, the last one
                    // wins.
                    stakedPool = it[0]
                    it.forEach { pool ->
                        if (pool.pool_id == model?.pool_id) {
                            stakedPool = pool
                        }
                    }
                })

            })
        }
    }

    private fun getPool() {
        // No request is made when the coin is null, so poolList stays empty.
        data.coinItem.coin?.let {
            StakingApi.getPoolsOfCoin(it).ioMain(object : OnDataServerListener<PoolResponse> {
                override fun onLoading() {
                    binding?.progressBarFull?.visibility = View.VISIBLE
                }

                override fun onResponseData(t: PoolResponse) {
                    binding?.progressBarFull?.visibility = View.GONE
                    // An empty list leaves poolList unset, so stakedPool never initializes and the
                    // unstake button does nothing.
                    if (t.data?.size == 0) return
                    poolList.postValue(t.data as ArrayList<PoolModel>?)
                }

                override fun onDismissLoading() {
                }

                override fun onError(msg: ErrorMessage) {
                    binding?.progressBarFull?.visibility = View.GONE
                }
            })
        }
    }

    private fun getAdaStakingSummary() {
        // The stake address is read with !!, so a missing stored value throws before any request
        // is sent.
        StakingApi.getAdaStakingSummary(SPUtils.getString(requireContext(), "ada_stake_address")!!)
            .ioMain(object : OnDataServerListener<AdaStakeSumaryModel> {
                override fun onLoading() {

                }

                override fun onResponseData(t: AdaStakeSumaryModel) {
                    // A summary carrying an error is neither published nor cached, so the ADA
                    // observers never run for it.
                    if (t.error == null) {
                        adaStakingSummaryModel.postValue(t)
                        // This caches the withdrawable amount divided by ADACoin as text. Because
                        // of the safe calls, a null amount is stored as the string "null".
                        SPUtils.saveString(
                            requireContext(),
                            "ada_claimable",
                            (t.withdrawable_amount?.toDouble()?.div(ADACoin)).toString()
                        )
                    }
                }

                override fun onDismissLoading() {
                }

                override fun onError(msg: ErrorMessage) {
                }

            })
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.btn_unStake -> {
                // Until the pool observer has chosen a pool, tapping unstake does nothing.
                if (!::stakedPool.isInitialized) return
                val dialog = Dialog(requireContext())
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // The dialog is not cancelable, so only the close or confirm button dismisses it.
                dialog.setCancelable(false)
                val v = DataBindingUtil.inflate<CustomDialogBinding>(
                    LayoutInflater.from(context),
                    R.layout.custom_dialog,
                    null,
                    false
                )
                dialog.setContentView(v.root)
                v?.btnClose?.setOnClickListener {
                    dialog.dismiss()
                }

                v.tvTitle1.text = getString(R.string.unstaking)
                v.tvContent1.text = stakedPool.name
                v.tvTitle2.text = getString(R.string.title_amount)
                // The amount shown comes from the stored "ada_balance", not from the values in
                // data.
                v.tvContent2.text =
                    SPUtils.getString(requireContext(), "ada_balance") + " " + data.coinItem.coin
                v.btnConfirm.text = getString(R.string.unstake)
                v?.btnConfirm?.setOnClickListener {
                    // The dialog closes and the progress bar appears before the request. Every
                    // callback path hides the progress bar again.
                    dialog.dismiss()
                    binding?.progressBarFull?.visibility = View.VISIBLE
                    // Any missing stored value, an undetectable phrase language or a null pool
                    // address throws through !! while this map is built, before the call is
                    // enqueued.
                    StakingApi.unStakeAda(
                        mapOf(
                            "privateKey" to SPUtils.getString(requireContext(), "ada_private_key")!!,
                            "fromAddress" to SPUtils.getString(requireContext(), "ada_address")!!,
                            "language" to ACTLanguages.detectTypeWithMnemonic(
                                WalletKeyStore.getPhraseString(requireContext())
                            )!!.nameLanguage()
                                .lowercase(Locale.getDefault()),
                            "poolId" to stakedPool.address!!
                        )
                    ).enqueue(object : Callback<AdaStakeModel> {
                        override fun onResponse(
                            call: Call<AdaStakeModel>,
                            response: Response<AdaStakeModel>
                        ) {
                            binding?.progressBarFull?.visibility = View.GONE
                            if (response.isSuccessful) {
                                // A success dialog appears only when the body carries data. A
                                // successful response with null data shows no dialog at all.
                                response.body()!!.data?.let {
                                    TokenUtil.showStakingDialog(
                                        requireContext(),
                                        2,
                                        true,
                                        response.body()!!.data,
                                        baseActivity as Activity
                                    )
                                }

                            } else {
                                // For a non-2xx response, the failure dialog gets no message.
                                // onFailure passes the throwable's message instead.
                                TokenUtil.showStakingDialog(
                                    requireContext(),
                                    2,
                                    false,
                                )
                            }
                        }

                        override fun onFailure(call: Call<AdaStakeModel>, t: Throwable) {
                            binding?.progressBarFull?.visibility = View.GONE
                            TokenUtil.showStakingDialog(
                                requireContext(),
                                2,
                                false,
                                t.message
                            )
                        }

                    })
                }
                dialog.show()
            }

            // The claim flow does not check stakedPool, so it works whether or not the pool list
            // has loaded.
            R.id.btn_claim_reward -> {
                val dialog = Dialog(requireContext())
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(false)
                val v = DataBindingUtil.inflate<CustomDialogBinding>(
                    LayoutInflater.from(context),
                    R.layout.custom_dialog,
                    null,
                    false
                )
                dialog.setContentView(v.root)
                v?.btnClose?.setOnClickListener {
                    dialog.dismiss()
                }
                v.tvTitle1.text = getString(R.string.claim)
                // Both content rows of the claim dialog show the same unclaimed reward text.
                v.tvContent1.text = data.unClaimReward + " " + data.coinItem.coin
                v.btnConfirm.text = getString(R.string.claim)
                v.tvTitle2.visibility = View.VISIBLE
                v.tvTitle2.text = getString(R.string.unclaimed_reward)
                v.tvContent2.visibility = View.VISIBLE
                v.tvContent2.text = data.unClaimReward + " " + data.coinItem.coin
                v?.btnConfirm?.setOnClickListener {
                    dialog.dismiss()
                    binding?.progressBarFull?.visibility = View.VISIBLE
                    // rewardAmount is parsed from the unClaimReward text, so a null value throws
                    // here. Non-numeric text throws NumberFormatException before the request.
                    val params = mapOf(
                        "privateKey" to SPUtils.getString(requireContext(), "ada_private_key")!!,
                        "fromAddress" to SPUtils.getString(requireContext(), "ada_address")!!,
                        "language" to ACTLanguages.detectTypeWithMnemonic(
                            WalletKeyStore.getPhraseString(requireContext())
                        )!!.nameLanguage()
                            .lowercase(Locale.getDefault()),
                        "rewardAmount" to data.unClaimReward!!.toDouble()
                    )
                    // The call is enqueued asynchronously. The callbacks below pass 3 to
                    // showStakingDialog, where the unstake path passes 2.
                    StakingApi.claimAdaReward(params)
                        .enqueue(object : Callback<AdaStakeModel> {
                            override fun onResponse(
                                call: Call<AdaStakeModel>,
                                response: Response<AdaStakeModel>
                            ) {
                                binding?.progressBarFull?.visibility = View.GONE
                                if (response.isSuccessful) {
                                    response.body()!!.data?.let {
                                        TokenUtil.showStakingDialog(
                                            requireContext(),
                                            3,
                                            true,
                                            response.body()!!.data,
                                            baseActivity as Activity
                                        )
                                    }

                                } else {
                                    TokenUtil.showStakingDialog(
                                        requireContext(),
                                        3,
                                        false,
                                    )
                                }
                            }

                            override fun onFailure(call: Call<AdaStakeModel>, t: Throwable) {
                                binding?.progressBarFull?.visibility = View.GONE
                                TokenUtil.showStakingDialog(
                                    requireContext(),
                                    3,
                                    false,
                                    t.message
                                )
                            }

                        })
                }
                dialog.show()
            }
        }
    }


}
