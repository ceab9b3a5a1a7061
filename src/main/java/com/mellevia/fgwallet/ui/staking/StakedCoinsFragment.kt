/*
 * Shows the user's staked coins. It first fetches the stakeable coin list, then for each entry
 * whose coin is "ADA" or "CENNZ" it fetches that coin's staking summary, and it keeps the coin
 * only when the summary shows an active or positive stake. Data moves through LiveData: network
 * callbacks post to coinStakeList and the two summary holders, the observers set up in initData
 * fill stakedList, and stakedListCoinItem drives the adapter and the empty-state views.
 * Swipe-to-refresh repeats all three requests, and tapping a row opens StakingConfigActivity with
 * that coin.
 */
package com.mellevia.fgwallet.ui.staking

import android.os.Bundle
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.fragment.BaseFragment
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.databinding.FragmentStakedHistoryBinding
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.domain.staking.StakingApi
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.showDialogError
import com.mellevia.fgwallet.model.staking.AdaStakeSumaryModel
import com.mellevia.fgwallet.model.staking.CennzStakingSummaryModel
import com.mellevia.fgwallet.model.staking.CoinItem
import com.mellevia.fgwallet.model.staking.StakeAbleCoinsResponse
import com.mellevia.fgwallet.security.WalletKeyStore
import com.mellevia.fgwallet.ui.staking.adapter.StakedHistoryAdapter
import com.mellevia.fgwallet.utils.SPUtils
import com.obterix.cryptowallet.coinkits.cardano.helpers.ADACoin

import java.io.Serializable

class StakedCoinsFragment : BaseFragment<FragmentStakedHistoryBinding>(), View.OnClickListener {
    var unBondingBal: Double = 0.0

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_staked_history
    }

    override fun initView() {}
    override fun initData() {
        baseActivity?.setTitleToolbar(getString(R.string.staking))

        getStakeAbleCoinList()

        binding?.recyclerview?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerview?.adapter = stakedHistoryAdapter
        // Each new coin list clears stakedList and posts it empty first, so rows from an earlier
        // load disappear before the summaries add matching coins back.
        coinStakeList.observe(viewLifecycleOwner, { list ->
            stakedList.clear()
            stakedListCoinItem.postValue(stakedList)
            list!!.forEach { data ->
                when (data.coin) {
                    "ADA" -> {
                        getAdaStakingSummary()
                        // Old observers are removed before observing again, so a reload does not
                        // stack duplicate observers. LiveData replays the last stored summary to
                        // the new observer, so a summary cached from earlier can add the coin
                        // before the fresh request returns.
                        adaStakingSummaryModel.removeObservers(viewLifecycleOwner)
                        adaStakingSummaryModel.observe(viewLifecycleOwner, { model ->
                            if (model?.active == true && !stakedList.contains(data)) {
                                stakedList.add(data)
                                stakedListCoinItem.postValue(stakedList)
                            }
                        })

                    }
                    "CENNZ" -> {
                        getCENNZStakingSummary()
                        cennzStakingSummaryModel.removeObservers(viewLifecycleOwner)
                        cennzStakingSummaryModel.observe(viewLifecycleOwner, { model ->
                            SPUtils.saveString(
                                requireContext(),
                                "cennz_amount",
                                model.data?.available.toString()
                            )
                            SPUtils.saveString(
                                requireContext(),
                                "cennz_reward",
                                model.data?.reward.toString()
                            )
                            unBondingBal = 0.0
                            val exposure = model.data?.staked?.toDouble()
                            // A coin counts as staked only when its staked amount, converted to
                            // Double, is above zero. For example, 0.0 leaves it out and 12.5 adds
                            // it.
                            if (exposure!! > 0 && !stakedList.contains(data)) {
                                stakedList.add(data)
                                stakedListCoinItem.postValue(stakedList)
                            }
                        })
                    }
                }
            }

        })

        // An empty list shows tvNoData and hides the title row, and a non-empty list does the
        // reverse. The adapter receives the same ArrayList instance that stakedList holds and is
        // fully redrawn.
        stakedListCoinItem.observe(viewLifecycleOwner, {
            if (it.size == 0) {
                binding?.tvNoData?.visibility = View.VISIBLE
                binding?.lnTitle?.visibility = View.GONE
            } else {
                binding?.tvNoData?.visibility = View.GONE
                binding?.lnTitle?.visibility = View.VISIBLE
            }
            stakedHistoryAdapter.dataList = it
            stakedHistoryAdapter.notifyDataSetChanged()
        })

        binding?.recyclerview?.addOnItemTouchListener(
            RecyclerTouchListener(
                requireContext(),
                binding?.recyclerview!!,
                object : RecyclerTouchListener.OnItemClickListener {
                    override fun onItemClick(view: View?, position: Int) {
                        val bundle = Bundle()
                        // Reads the tapped coin from the adapter's current list and casts it to
                        // Serializable so it can travel in the Bundle under "coin".
                        bundle.putSerializable("coin", stakedHistoryAdapter.dataList[position] as Serializable)
                        baseActivity?.openActivity(StakingConfigActivity::class.java, bundle)
                    }

                    override fun onLongItemClick(view: View?, position: Int) {
                        TODO("Not yet implemented")
                    }

                })
        )
        // Refresh re-fetches both summaries and the coin list, then hides the spinner at once
        // instead of waiting for the responses.
        view?.findViewById<SwipeRefreshLayout?>(R.id.swipe)?.apply {
            setOnRefreshListener {
                getAdaStakingSummary()
                getCENNZStakingSummary()
                getStakeAbleCoinList()
                if (isRefreshing) {
                    isRefreshing = false
                }
            }

        }
    }

    /**
     * Expects an ADA stake address saved under "ada_stake_address". Responses with a non-null
     * error are dropped without a dialog. Otherwise the summary is posted, and withdrawable_amount
     * divided by ADACoin is saved as "ada_claimable".
     */
    private fun getAdaStakingSummary() = ioMain(
        StakingApi.getAdaStakingSummary(
            SPUtils.getString(requireContext(), "ada_stake_address")!!
        ), object : OnDataServerListener<AdaStakeSumaryModel> {
            override fun onResponseData(t: AdaStakeSumaryModel) {
                if (t.error == null) {
                    adaStakingSummaryModel.postValue(t)
                    SPUtils.saveString(
                        requireContext(),
                        "ada_claimable",
                        (t.withdrawable_amount?.toDouble()?.div(ADACoin)).toString()
                    )
                }

            }

            override fun onError(convertExceptionToMessage: ErrorMessage) {
                showDialogError(context, convertExceptionToMessage)
            }

            override fun onDismissLoading() {}

            override fun onLoading() {}

        })

    /**
     * Sends the stored wallet phrase with testnet set to false. Only responses with non-null data
     * are posted, and errors produce no dialog.
     */
    private fun getCENNZStakingSummary() = ioMain(StakingApi.getCennzStakingSummary(mapOf(
        "mnemonic" to WalletKeyStore.getPhraseString(requireContext()),
        "testnet" to false
    )), object : OnDataServerListener<CennzStakingSummaryModel> {
        override fun onResponseData(t: CennzStakingSummaryModel) {
            if (t.data != null) {
                cennzStakingSummaryModel.postValue(t)
            }

        }

        override fun onDismissLoading() {}

        override fun onError(convertExceptionToMessage: ErrorMessage) {
        }

        override fun onLoading() {}

    })

    /**
     * These holders are shared between the network callbacks and the observers in initData.
     * postValue lets the callbacks update them from any thread.
     */
    var coinStakeList = MutableLiveData<List<CoinItem>>()
    var adaStakingSummaryModel = MutableLiveData<AdaStakeSumaryModel>()
    var cennzStakingSummaryModel = MutableLiveData<CennzStakingSummaryModel>()
    var stakedListCoinItem = MutableLiveData<ArrayList<CoinItem>>()
    /**
     * Working list of staked coins, changed in place and posted again through stakedListCoinItem
     * after each addition.
     */
    var stakedList = ArrayList<CoinItem>()

    private fun getStakeAbleCoinList() = ioMain(StakingApi.getStakeAbleCoins(), object :
        OnDataServerListener<StakeAbleCoinsResponse> {
        override fun onResponseData(t: StakeAbleCoinsResponse) {
            // Posts the list as received. The coinStakeList observer in initData then requests a
            // summary for each ADA or CENNZ entry.
            coinStakeList.postValue(t.data)
        }

        override fun onError(convertExceptionToMessage: ErrorMessage) {
            showDialogError(context, convertExceptionToMessage)
        }

        override fun onDismissLoading() {}

        override fun onLoading() {}
    })

    var stakedHistoryAdapter = StakedHistoryAdapter {}
}
