/*
 * Shows the list of stakeable coins and opens the staking setup screen for a tapped coin. The list
 * is fetched from StakingApi when the view is set up and on each swipe-to-refresh. Only ADA and
 * CENNZ entries from the response are appended to the adapter's list, skipping entries already
 * present. Taps reach the fragment through RecyclerTouchListener, and ADA also needs a stored
 * balance before it navigates.
 */
package com.mellevia.fgwallet.ui.staking

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.fragment.BaseFragment
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.databinding.FragmentStakeableCoinsBinding
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.domain.staking.StakingApi
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.model.staking.StakeAbleCoinsResponse
import com.mellevia.fgwallet.showDialogError
import com.mellevia.fgwallet.ui.staking.adapter.StakeAbleCoinsAdapter
import com.mellevia.fgwallet.utils.SPUtils

class StakeAbleCoinsFragment : BaseFragment<FragmentStakeableCoinsBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_stakeable_coins
    }

    override fun initView() {
        getStakeAbleCoinList()
        // The refresh spinner is switched off as soon as the request starts, not when the response
        // arrives.
        val swipeRefreshLayout = view?.findViewById<SwipeRefreshLayout>(R.id.swipe)
        swipeRefreshLayout?.setOnRefreshListener {
            getStakeAbleCoinList()
            if (swipeRefreshLayout.isRefreshing) {
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Its click lambda is empty; row taps are handled by the touch listener registered in
     * initData.
     */
    var stakeAbleCoinsAdapter: StakeAbleCoinsAdapter = StakeAbleCoinsAdapter {

    }

    override fun initData() {
        baseActivity?.setTitleToolbar(getString(R.string.staking))
        binding?.recyclerview?.layoutManager =  LinearLayoutManager(context)
        binding?.recyclerview?.adapter = stakeAbleCoinsAdapter
        // The position comes from getChildAdapterPosition and is used directly as an index into
        // dataList.
        binding?.recyclerview?.addOnItemTouchListener(
            RecyclerTouchListener(
                context,
                binding?.recyclerview!!,
                object : RecyclerTouchListener.OnItemClickListener {
                    override fun onItemClick(view: View?, position: Int) {
                        // ADA opens only when the "ada_balance" preference holds a non-empty
                        // string; otherwise a toast asks for a balance. Every other coin opens
                        // directly.
                        if (stakeAbleCoinsAdapter.dataList[position].coin == "ADA") {
                            val ada = SPUtils.getString(requireContext(), "ada_balance")
                            if (ada!!.length <= 0) {
                                Toast.makeText(requireContext(), getString(R.string.needing_balance), Toast.LENGTH_LONG).show()
                            } else {
                                val bundle = Bundle()
                                // The selected response item is passed to StakingConfigActivity as
                                // a Serializable under the "coin" key.
                                bundle.putSerializable("coin", stakeAbleCoinsAdapter.dataList[position])
                                baseActivity?.openActivity(StakingConfigActivity::class.java, bundle)
                            }
                        } else {
                            val bundle = Bundle()
                            bundle.putSerializable("coin", stakeAbleCoinsAdapter.dataList[position])
                            baseActivity?.openActivity(StakingConfigActivity::class.java, bundle)
                        }
                    }

                    override fun onLongItemClick(view: View?, position: Int) {
                    }
                }
            )
        )
    }


    private fun getStakeAbleCoinList() {
        StakingApi.getStakeAbleCoins().ioMain(
            object : OnDataServerListener<StakeAbleCoinsResponse> {
                override fun onResponseData(t: StakeAbleCoinsResponse) {
                    // Repeated loads only add items not already in the list, judged by equals. For
                    // example, a response of ADA, CENNZ and a third coin adds two rows the first
                    // time and none on a refresh with the same data. Items that disappear from the
                    // server response stay shown.
                    stakeAbleCoinsAdapter.dataList.addAll(
                        t.data.filter { i ->
                            (i.coin == "ADA" || i.coin == "CENNZ") && !stakeAbleCoinsAdapter.dataList.contains(i)
                        }
                    )
                    stakeAbleCoinsAdapter.notifyDataSetChanged()
                }

                // A failure shows an error dialog and leaves the current list as it is.
                override fun onError(convertExceptionToMessage: ErrorMessage) {
                    showDialogError(context, convertExceptionToMessage)
                }

                override fun onDismissLoading() {
                }

                override fun onLoading() {
                }
            }
        )
    }
}
