/*
 * Shows a paged transaction history for one wallet, picked from a toolbar spinner whose last
 * choice (iso and network) is saved to and restored from SPUtils. initView wires the adapter,
 * spinner and scroll listener, and initData starts the first load. getData resolves a wallet
 * manager for the current iso and network, then runs an inline Bitcoin request or hands off to
 * loadDataTx. The locked flag is shared by these paths: it is set before a request and cleared or
 * kept in the callback, so overlapping loads are refused. The currentPage and marker fields track
 * the paging position, and sticky EventBus events update the memo of the item last reported by the
 * adapter.
 */
package com.mellevia.fgwallet.ui.wallet.history

import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.databinding.FragmentTransactionHistoryBinding
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.model.TransactionHistory
import com.mellevia.fgwallet.model.history.TypeWalletModel
import com.mellevia.fgwallet.showDialogError
import com.mellevia.fgwallet.ui.wallet.history.detail.TransactionHistoryDetailActivity
import com.mellevia.fgwallet.ui.wallet.menu.MainMenuFragment
import com.mellevia.fgwallet.utils.AppConstants
import com.mellevia.fgwallet.utils.EmptyUtils
import com.mellevia.fgwallet.utils.NetworkUtil
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.wallets.BaseWalletManager
import com.mellevia.fgwallet.wallets.TransactionCallback
import com.mellevia.fgwallet.wallets.WalletsMaster
import com.mellevia.fgwallet.wallets.bitcoin.BaseBitcoinWalletManager
import com.mellevia.fgwallet.wallets.cardano.WalletCardanoManager
import com.mellevia.fgwallet.wallets.cardano.WalletCardanoShelleyManager
import com.mellevia.fgwallet.wallets.centrality.BaseWalletCennzManager
import com.mellevia.fgwallet.wallets.ethereum.BaseEthereumWalletManager
import com.mellevia.fgwallet.wallets.ripple.WalletRippleManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

class TransactionHistoryFragment : MainMenuFragment<FragmentTransactionHistoryBinding>() {
    private var typeWalletAdapter: TypeWalletAdapter? = null
    private var typeWalletMode: List<TypeWalletModel>? = null
    private var transactionHistory: TransactionHistory? = null
    private var transactionHistoryAdapter: TransactionHistoryAdapter? = null
    /**
     * Default wallet used when SPUtils holds no saved history iso.
     */
    private var walletISO = "BTC"
    private var walletNetwork: String? = null
    /**
     * The request offset is currentPage * pageSize, so page 2 asks for offset 80.
     */
    private var pageSize = 40
    private var currentPage = 0
    /**
     * True while a request is in flight. For some wallets it also stays true after the last page,
     * which stops further loads until a spinner change resets it.
     */
    private var locked = false
    override fun getLayoutId(): Int = R.layout.fragment_transaction_history

    override fun initView() {
        toolbar().setIconBellVisible(View.GONE)
        SPUtils.getCurrentHistoryWalletIso(requireContext())?.let {
            walletISO = it
            walletNetwork = SPUtils.getCurrentHistoryWalletNetwork(requireContext())
        }
        typeWalletMode = AppConstants.getListTypeWallet(requireContext())
        typeWalletAdapter = TypeWalletAdapter(requireContext(), R.layout.toolbar_spiner_layout, typeWalletMode!!)
        toolbar().setAdapter(typeWalletAdapter!!)
        // Prefers an exact iso and network match, then falls back to the first entry with the same
        // iso. If neither is found, the spinner keeps its default position.
        var restoredIndex = typeWalletMode!!.indexOfFirst { it.iso == walletISO && it.network == walletNetwork }
        if (restoredIndex < 0) restoredIndex = typeWalletMode!!.indexOfFirst { it.iso == walletISO }
        if (restoredIndex >= 0) toolbar().binding?.spinner?.setSelection(restoredIndex, false)

        isActiveDataHistory(true)
        binding?.hasContent?.progressBar?.visibility = View.VISIBLE
        // The adapter hands an item to this lambda, and the fragment keeps it so
        // onNotifyTransactionHistory can later patch that item's memo.
        transactionHistoryAdapter = TransactionHistoryAdapter({
            transactionHistory = it
        }).apply {
            setOnClick(object : TransactionHistoryAdapter.OnClickItemListener {
                override fun onClick(itemData: TransactionHistory) {
                    baseActivity?.openActivity(TransactionHistoryDetailActivity::class.java, itemData)
                }
            })
        }
        binding?.hasContent?.recyclerView?.setHasFixedSize(true)
        binding?.hasContent?.recyclerView?.layoutManager = LinearLayoutManager(activity)
        binding?.hasContent?.recyclerView?.itemAnimator = DefaultItemAnimator()
        binding?.hasContent?.recyclerView?.adapter = transactionHistoryAdapter

        toolbar().binding?.spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Ignores a selection that matches the wallet already shown, such as the restored
                // one, so the list is not cleared and reloaded for nothing.
                if (typeWalletMode!![position].iso == walletISO && typeWalletMode!![position].network == walletNetwork) return
                walletISO = typeWalletMode!![position].iso
                walletNetwork = typeWalletMode!![position].network

                SPUtils.putCurrentHistoryWalletIso(requireContext(), typeWalletMode!![position].iso)
                // A null network leaves the previously saved network value in SPUtils untouched.
                if (typeWalletMode!![position].network != null) {
                    SPUtils.putCurrentHistoryWalletNetwork(requireContext(), typeWalletMode!![position].network)
                }
                // Resets all paging state before the reload, so the new wallet starts at offset 0
                // with no Ripple marker and no lock left from the old wallet.
                locked = false
                currentPage = 0
                marker = null
                binding?.hasContent?.progressBar?.visibility = View.VISIBLE
                transactionHistoryAdapter?.clearAllData()
                isActiveDataHistory(true)
                getData(false)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding?.hasContent?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list cannot move further down. This
                // fires on every scroll-state change at the bottom, and getData's lock rejects the
                // repeats.
                if (!recyclerView.canScrollVertically(1)) {
                    binding?.hasContent?.loading?.visibility = View.VISIBLE
                    getData(true)
                }
            }
        })
    }

    override fun initData() {
        getData(false)
    }

    private fun getData(isAppendData: Boolean) {
        // Does nothing once the fragment is detached, because requireContext and requireActivity
        // below would throw.
        if (context == null) return

        binding?.hasContent?.progressBar?.visibility = View.VISIBLE
        // wallet manager
        val walletManager = WalletsMaster.getInstance().getWalletByIso(requireActivity(),
                walletISO, walletNetwork)
        // No manager exists for this iso and network, so the no-data view is shown.
        if (walletManager == null) {
            Log.e(TAG, "updateTxList: wallet is null")
            isActiveDataHistory(false)
            return
        }
        if (!locked) {
            locked = true
            // The lock is released on the offline path so a later scroll or spinner change can
            // retry.
            if (!NetworkUtil.isNetworkAvailable(requireContext())) {
                showDialogError(requireContext(), ErrorMessage.ERROR_NETWORK)
                binding?.hasContent?.progressBar?.visibility = View.GONE
                binding?.hasContent?.loading?.visibility = View.GONE
                isActiveDataHistory(false)
                locked = false
                return
            }
            when (walletManager) {
                is BaseBitcoinWalletManager -> {
                    walletManager.getTransactionHolders(requireActivity(), currentPage * pageSize,
                            object : TransactionCallback {
                                override fun transactionData(data: List<TransactionHistory>,
                                                             options: HashMap<String, String>) {
                                    activity?.runOnUiThread {
                                        // Responses for the ADAS wallet carry the iso "ADA". A
                                        // list whose first item has another iso is treated as
                                        // empty, for example a late reply for a wallet the user
                                        // has since switched away from.
                                        val walletISOCurrent =
                                            if ("ADAS" == walletISO) "ADA" else walletISO
                                        val checkHasData =
                                            if (data.isEmpty()) false else data[0].iso == walletISOCurrent
                                        if (EmptyUtils.isEmpty(data) ||
                                            !checkHasData
                                            ) {
                                            // The no-data view appears only if nothing is listed
                                            // yet. An empty later page keeps the rows already
                                            // shown.
                                            if (transactionHistoryAdapter != null && transactionHistoryAdapter!!.dataList != null && transactionHistoryAdapter!!.dataList!!.size == 0) {
                                                isActiveDataHistory(false)
                                            }
                                        } else {
                                            // Only a non-empty page advances currentPage, so an
                                            // empty reply leaves the next scroll asking for the
                                            // same offset.
                                            if (isAppendData)
                                                transactionHistoryAdapter?.addData(data)
                                            else
                                                transactionHistoryAdapter?.addListAll(data)
                                            isActiveDataHistory(true)
                                            currentPage++
                                        }
                                        // The lock is cleared for both outcomes, so scrolling can
                                        // always request again.
                                        locked = false
                                        binding?.hasContent?.loading?.visibility = View.GONE
                                    }
                                }
                            })
                }
                is BaseEthereumWalletManager -> {
                    // The second argument is the value locked takes after the response. False lets
                    // Ethereum keep loading on scroll.
                    loadDataTx(walletManager, false)
                }
                is WalletCardanoManager -> {
                    // Passing true leaves the lock set after the first response, so scrolling does
                    // not request more for this wallet.
                    loadDataTx(walletManager, true)
                }
                is WalletCardanoShelleyManager -> {
                    loadDataTx(walletManager, true)
                }
                is BaseWalletCennzManager -> {
                    loadDataTx(walletManager, true)
                }
                is WalletRippleManager -> {
                    // The current marker is saved under "XRP_MARKER" before the request, and an
                    // empty string is saved when no marker is held.
                    if (marker.isNullOrEmpty()) {
                        SPUtils.saveString(requireContext(), "XRP_MARKER", "")
                    }else {
                        SPUtils.saveString(requireContext(), "XRP_MARKER", marker!!)
                    }
                    loadDataTx(walletManager, false)
                }

            }
        } else {
            // A request is already running, so only the indicators that this call or the scroll
            // listener just showed are hidden.
            binding?.hasContent?.loading?.visibility = View.GONE
            binding?.hasContent?.progressBar?.visibility = View.GONE
        }
    }

    /**
     * Continuation marker for Ripple paging. Null means the next load is the first page.
     */
    private var marker: String? = null
    private fun loadDataTx(baseWallet: BaseWalletManager, isLock: Boolean) {
        binding?.hasContent?.progressBar?.visibility = View.VISIBLE
        baseWallet.getTransactionHolders(requireActivity(), currentPage * pageSize,
                object : TransactionCallback {
                    override fun transactionData(data: List<TransactionHistory>, options: HashMap<String, String>) {
                        // marker of the page that was requested, and the one for the next page
                        val markerParent = marker
                        val markerChild = options["marker"]
                        activity?.runOnUiThread {
                            val walletISOCurrent =
                                if ("ADAS" == walletISO) "ADA" else walletISO
                            val checkHasData =
                                if (data.isEmpty()) false else data[0].iso == walletISOCurrent
                            if (EmptyUtils.isEmpty(data) ||
                                !checkHasData
                                ) {
                                // When nothing is listed, ETH still shows the list area while
                                // other wallets show the no-data view. If rows already exist, the
                                // list stays visible.
                                if (transactionHistoryAdapter != null && transactionHistoryAdapter!!.dataList != null && transactionHistoryAdapter!!.dataList!!.size == 0) {
                                    if (baseWallet.iso == "ETH"){
                                        isActiveDataHistory(true)
                                    } else
                                        isActiveDataHistory(false)
                                } else {
                                    isActiveDataHistory(true)
                                }
                            } else {
                                // A missing marker means a first page, which replaces the list.
                                // Otherwise the page is appended.
                                if (markerParent.isNullOrEmpty()) {
                                    transactionHistoryAdapter?.addListAll(data)
                                } else {
                                    transactionHistoryAdapter?.addData(data)
                                }
                                isActiveDataHistory(true)
                                binding?.hasContent?.loading?.visibility = View.GONE
                            }
                            binding?.hasContent?.loading?.visibility = View.GONE
                            // For Ripple, a missing next marker marks the last page. The lock is
                            // kept set and the marker cleared, and only a spinner change unlocks
                            // loading again.
                            if (baseWallet is WalletRippleManager) {
                                if (markerChild.isNullOrEmpty()) {
                                    locked = true
                                    marker = null
                                } else {
                                    locked = false
                                    marker = markerChild
                                }
                            } else {
                                locked = isLock
                            }
                        }
                    }
                })

    }

    /**
     * Switches between the list and the no-data view, and always hides the progress bar.
     */
    private fun isActiveDataHistory(tru: Boolean) {
        binding?.hasContent?.hasData?.visibility = if (tru) View.VISIBLE else View.GONE
        binding?.noContent?.noData?.visibility = if (tru) View.GONE else View.VISIBLE
        binding?.hasContent?.progressBar?.visibility = View.GONE
    }

    /**
     * Because the subscription is sticky, an event posted while the fragment was stopped is still
     * delivered when onStart registers. Removing it stops it from being delivered again on the
     * next registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onNotifyTransactionHistory(item: TransactionHistory) {
        EventBus.getDefault().removeStickyEvent(item)
        // Copies only the memo into the held item, then asks the adapter to refresh that item.
        // Nothing happens if no item is held.
        transactionHistory?.memo = item.memo
        transactionHistory?.let { transactionHistoryAdapter?.updateItemWithNotify(it) }
    }

    override fun onStart() {
        super.onStart()
        // Registration here is paired with unregister in onStop, so events arrive only while the
        // fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroyView() {
        // Drops the held item so a later event cannot patch a row from a destroyed view.
        transactionHistory = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Log tag used when no wallet manager is found.
         */
        private val TAG = TransactionHistoryFragment::class.java.name
    }
}
