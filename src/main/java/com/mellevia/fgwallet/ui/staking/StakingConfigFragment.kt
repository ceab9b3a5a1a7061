/*
 * Runs the staking screen for one coin, ADA or CENNZ, chosen by the CoinItem passed as the "coin"
 * argument. initData starts two StakingApi requests: one for the account summary and one for the
 * coin's pool list. Their results land in LiveData fields, and observers attached afterwards
 * combine them to pick the shown pool, work out balances and switch between the staking and
 * not-staking layouts. Clicks go through onClick, which opens confirm dialogs that send StakingApi
 * calls built from stored keys and addresses. Each result goes to a callback class that receives
 * this fragment. The selectedPoolModel observer reapplies the coin's layout whenever the chosen
 * pool changes, including changes made from the pool picker bottom sheet.
 */
package com.mellevia.fgwallet.ui.staking

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.fragment.BaseFragment
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.databinding.CustomDialogBinding
import com.mellevia.fgwallet.databinding.DialogMarketAutocompleteBinding
import com.mellevia.fgwallet.databinding.FragmentStakeConfigBinding
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.domain.staking.StakingApi
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.model.staking.AdaStakeSumaryModel
import com.mellevia.fgwallet.model.staking.CennzStakingSummaryModel
import com.mellevia.fgwallet.model.staking.CoinItem
import com.mellevia.fgwallet.model.staking.PoolModel
import com.mellevia.fgwallet.model.staking.PoolResponse
import com.mellevia.fgwallet.security.WalletKeyStore
import com.mellevia.fgwallet.sqlite.RatesDataSource
import com.mellevia.fgwallet.ui.dialog.MessageDialog
import com.mellevia.fgwallet.ui.staking.adapter.PoolsAdapter
import com.mellevia.fgwallet.utils.CurrencyUtils
import com.mellevia.fgwallet.utils.SPUtils
import com.obterix.cryptowallet.coinkits.cardano.helpers.ADACoin
import com.obterix.cryptowallet.coinkits.hdwallet.bip39.ACTLanguages

import java.util.Locale

/**
 * The fragment is its own View.OnClickListener, so every action view wired in initView goes
 * through the single onClick dispatcher, which branches on the view id.
 */
class StakingConfigFragment : BaseFragment<FragmentStakeConfigBinding>(), View.OnClickListener {
    lateinit var coinItem: CoinItem
    /**
     * Pool shown in the header. Server results and the picker both write to it, and its observer
     * in initData rebuilds the layout for the coin on every change.
     */
    var selectedPoolModel = MutableLiveData<PoolModel>()
    /**
     * Latest non-empty pool list from getPool. Its observer is attached only inside a summary
     * observer. LiveData replays the held list to that late observer, so pools that arrive before
     * the summary are still processed.
     */
    var poolList = MutableLiveData<List<PoolModel>>()
    /**
     * True when the selected ADA pool is the one the account is delegated to. It drives
     * handleButton and the staked or unstaked layout.
     */
    var isADAStaking = MutableLiveData<Boolean>()
    /**
     * For ADA this is the stored ada_balance; for CENNZ it is the summary's available amount. It
     * feeds the displays, the 50 ADA threshold and the addStake upper bound.
     */
    var cryptoAmount: Double = 0.0
    var adaStakingSummaryModel = MutableLiveData<AdaStakeSumaryModel>()
    /**
     * Becomes true when the CENNZ summary reports a staked balance above zero. Its observer then
     * swaps group1 for group2.
     */
    private var isCENNZStaking = MutableLiveData<Boolean>()
    var cennzStakingSummaryModel = MutableLiveData<CennzStakingSummaryModel?>()
    /**
     * Plain copy of the last pool list. It is handed to the picker and scanned when the ADA
     * summary arrives, and the is_selected flags on its items mark the chosen pools.
     */
    var poolsListData = ArrayList<PoolModel>()
    lateinit var poolsDialog: BottomSheetDialog
    /**
     * Set to the pool the ADA account is delegated to. Both confirm dialogs check whether its name
     * is non-null to title the pool row new_validator instead of staking.
     */
    private var currentPool: PoolModel = PoolModel()
    /**
     * CENNZ pools with is_selected set. It is taken from the pool list when pools load and from
     * the picker on confirm, and it is the source of the address and name lists used by the stake
     * and nominate requests.
     */
    private var selectedPoolsCennz: List<PoolModel>? = null
    var poolsAdapter: PoolsAdapter = PoolsAdapter { }
    var fiatBalance = "0.0"
    /**
     * Read from shared preferences in initData and put into every CENNZ request map.
     */
    private var cennzPrivateKey = ""
    /**
     * Sum of every CENNZ unlocking entry. It is the upper bound for the reStake amount.
     */
    var unBondingBal: Double = 0.0
    /**
     * ADA withdrawable amount divided by ADACoin. It is shown in the unclaimed row and sent as
     * rewardAmount by the claim request.
     */
    private var unClaimReward: Double = 0.0
    /**
     * The part of unBondingBal whose withdraw_in_days has reached zero or less. It is shown in the
     * redeem row and in the withdraw dialog.
     */
    private var redeemBal: Double = 0.0
    /**
     * Cleared and refilled from selectedPoolsCennz each time showConfirmStakeCennzDialog opens, so
     * the addresses sent follow the latest picker selection.
     */
    private var selectedPoolsAddressCennz: ArrayList<String> = arrayListOf()
    private var selectedPoolsNameCennz: ArrayList<String> = arrayListOf()
    /**
     * Starts true so the vote-delegation row stays hidden until an ADA summary for the matched
     * pool has an empty or null drep_id.
     */
    private var isVotedDelegate = true
    /**
     * Kept so the previous watcher on etWallet can be removed before a newer summary installs its
     * own.
     */
    private var amountTextWatcher: TextWatcher? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_stake_config
    }

    /**
     * Routes every action view to onClick and sets up pull-to-refresh on the swipe layout found in
     * the inflated view.
     */
    override fun initView() {
        binding?.ChoosingPool?.setOnClickListener(this)
        binding?.btnStake?.setOnClickListener(this)
        binding?.btnUnStake?.setOnClickListener(this)
        binding?.btnAddStake?.setOnClickListener(this)
        binding?.btnRestake?.setOnClickListener(this)
        binding?.btnRedeem?.setOnClickListener(this)
        binding?.tvUnstake?.setOnClickListener(this)
        binding?.btnClaimReward?.setOnClickListener(this)
        binding?.btnVoteDelegate?.setOnClickListener(this)
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe)
            ?.apply {
                // A pull re-requests the summary and asks the host activity's current fragment to
                // refresh. The spinner is switched off at once rather than when the responses come
                // back.
                setOnRefreshListener {
                    getStakingPool()
                    baseActivity?.findCurrentFragment()?.requestRefresh()
                    if (isRefreshing) isRefreshing = false
                }
            }
    }

    /**
     * Both requests start before the observers below are attached. This works because LiveData
     * gives its latest value to an observer when it is added, so results that arrive first are not
     * lost.
     */
    override fun initData() {
        // The CENNZ key is read for either coin, and the !! requires that preference to exist even
        // on the ADA screen.
        cennzPrivateKey = SPUtils.getString(requireContext(), "cennz_private_key")!!
        coinItem = arguments?.getSerializable("coin") as CoinItem
        baseActivity?.setTitleToolbar("Stake ${coinItem.coin}")
        binding?.progressBarFull?.visibility = View.VISIBLE
        getStakingPool()
        getPool()
        if (coinItem.coin == "ADA") {
            // Fiat value is the stored ADA balance times the rate for the preferred fiat code. For
            // example, 120 ADA at rate 0.5 gives 60.0, which CurrencyUtils then formats.
            val currentLocal = SPUtils.getPreferredFiatIso(requireContext())
            val rate = RatesDataSource.getInstance(requireContext())
                .getCurrencyByCode(requireContext(), "ADA", currentLocal!!)?.rate

            val balance = SPUtils.getString(requireContext(), "ada_balance")
            cryptoAmount = balance?.toDouble()!!
            val fiatAmount = cryptoAmount * rate!!

            fiatBalance = CurrencyUtils.getFormattedAmount(requireContext(), currentLocal, fiatAmount.toBigDecimal())
            binding?.tvTotalPrice?.text = fiatBalance
            // Each ADA summary emission hides the full-screen progress, resets isADAStaking to
            // false and replaces the poolList observer, so only one pool observer is attached at a
            // time.
            adaStakingSummaryModel.observe(viewLifecycleOwner) { summary ->
                binding?.progressBarFull?.visibility = View.GONE
                isADAStaking.postValue(false)
                poolList.removeObservers(viewLifecycleOwner)
                // postValue dispatches only the last value posted before the main thread runs it.
                // So a pool matching the summary's pool_id, posted in the loop, wins over the
                // pools[0] fallback posted just above, and the same holds for isADAStaking false
                // then true.
                poolList.observe(viewLifecycleOwner) { pools ->
                    selectedPoolModel.postValue(pools[0])
                    poolsListData = pools as ArrayList<PoolModel>
                    // Select the pool the account is currently delegated to
                    for (model in poolsListData) {
                        // For the matched pool, the unclaimed reward and the vote state come from
                        // the summary. A missing or empty drep_id sets isVotedDelegate false,
                        // which later shows the vote row.
                        if (model.pool_id == summary?.pool_id) {
                            selectedPoolModel.postValue(model)
                            currentPool = model
                            isADAStaking.postValue(true)
                            unClaimReward = summary?.withdrawable_amount?.toDouble()?.div(ADACoin)!!
                            isVotedDelegate = !summary.drep_id.isNullOrEmpty()
                        }
                    }
                    binding?.progressBar?.visibility = View.GONE
                    binding?.group1?.visibility = View.VISIBLE
                    // The pool picker is disabled for ADA once pools are loaded, so the shown pool
                    // comes from the summary match or the first pool.
                    binding?.ChoosingPool?.isEnabled = false
                }
            }
        } else {
            binding?.stakeGuideCennz?.text = resources.getString(R.string.stake_guide_cennz)
            // A null summary is posted on a request error or when the response has no data. It
            // ends the screen with a toast and finishes the host activity.
            cennzStakingSummaryModel.observe(viewLifecycleOwner) { summary ->
                binding?.progressBarFull?.visibility = View.GONE
                if (summary == null) {
                    Toast.makeText(requireContext(), getString(R.string.error_message_network_problem_detail), Toast.LENGTH_SHORT).show()
                    baseActivity?.finish()
                    return@observe
                }
                isCENNZStaking.postValue(false)
                // Any staked amount above zero marks the account as staking. The earlier false
                // post keeps zero balances on the not-staking layout.
                val stakedBal = summary.data?.staked?.toDouble()!!
                if (stakedBal > 0.0) {
                    isCENNZStaking.postValue(true)
                }

                // Both totals are reset because this observer runs on every summary emission,
                // including refreshes.
                unBondingBal = 0.0
                redeemBal = 0.0
                // Example: unlocking entries (100, 3 days) and (40, 0 days) give unBondingBal
                // 140.0 and redeemBal 40.0, so both rows show. An entry with null withdraw_in_days
                // counts toward unbonding but never toward redeem.
                summary.data!!.unlocking?.forEach { unLockData ->
                    unBondingBal += unLockData.unstaking?.toDouble()!!
                    // Unlocked amounts past their waiting period can be withdrawn
                    if (unLockData.withdraw_in_days != null)
                        if (unLockData.withdraw_in_days <= 0)
                            redeemBal += unLockData.unstaking!!.toDouble()
                }

                if (unBondingBal > 0.0) {
                    binding?.lnUnbonding?.visibility = View.VISIBLE
                } else {
                    binding?.lnUnbonding?.visibility = View.GONE
                }

                if (redeemBal > 0.0) {
                    binding?.lnRedeem?.visibility = View.VISIBLE
                } else {
                    binding?.lnRedeem?.visibility = View.GONE
                }
                binding?.tvUnbondingBalance?.text = "$unBondingBal CENNZ"
                binding?.tvRedeemBalance?.text = "$redeemBal CENNZ"

                val currentLocal = SPUtils.getPreferredFiatIso(requireContext())
                val rate = RatesDataSource.getInstance(requireContext())
                    .getCurrencyByCode(requireContext(), "CENNZ", currentLocal!!)?.rate
                // CENNZ uses the available amount, not the staked one, as cryptoAmount, so
                // addStake is bounded by what is still free.
                cryptoAmount = summary.data!!.available?.toDouble()!!
                val fiatAmount = cryptoAmount * rate!!

                fiatBalance = CurrencyUtils.getFormattedAmount(requireContext(), currentLocal, fiatAmount.toBigDecimal())

                // Same re-attach pattern as ADA. The summary captured by this closure is the one
                // whose validators are matched against the pools.
                poolList.removeObservers(viewLifecycleOwner)
                poolList.observe(viewLifecycleOwner) { pools ->
                    selectedPoolModel.postValue(pools[0])
                    poolsListData = pools as ArrayList<PoolModel>
                    selectedPoolsNameCennz.clear()
                    // Mark the validators the account already nominates
                    poolsListData.forEach { poolModel ->
                        summary.data?.validators?.forEach { poolId ->
                            if (poolModel.address == poolId) {
                                poolModel.is_selected = true
                                selectedPoolsNameCennz.add(poolModel.name.toString())
                                selectedPoolModel.postValue(poolModel)
                            }
                        }
                    }
                    // The pools flagged here become the default validator selection for the stake
                    // and nominate dialogs.
                    selectedPoolsCennz = poolsListData.filter { model -> model.is_selected == true }

                    binding?.progressBar?.visibility = View.GONE
                    binding?.group1?.visibility = View.VISIBLE
                    binding?.tvChoosingPool?.visibility = View.VISIBLE

                }
                // Swapping the watcher on every summary stops several watchers, each holding an
                // older summary and rate, from reacting to the same edit.
                amountTextWatcher?.let { binding?.etWallet?.removeTextChangedListener(it) }
                val watcher = StakingAmountTextWatcher(summary, this, rate)
                amountTextWatcher = watcher
                binding?.etWallet?.addTextChangedListener(watcher)
            }
        }
        // Runs on every pool change. Which layout it applies depends on coinItem.coin, not on the
        // pool itself.
        selectedPoolModel.observe(viewLifecycleOwner) {
            binding?.tvPoolName?.text = it.name
            // Shows estimate_earn_per_year minus 0.03 as a percentage, so a pool at 5.0 shows
            // 4.97%. The CENNZ branch overwrites this with --%.
            binding?.tvEstNet?.text = "${it.estimate_earn_per_year?.toDouble()?.minus(0.03)}%"
            when (coinItem.coin) {
                "ADA" -> {
                    // Keeps is_selected in step with the chosen ADA pool by address, so the picker
                    // flags only that pool.
                    poolsListData.forEach { model ->
                        model.is_selected = model.address == it.address
                    }
                    // ADA stakes the whole balance, so the amount field is locked and filled with
                    // cryptoAmount.
                    binding?.etWallet?.isEnabled = false
                    binding?.tvTotal?.text = "$cryptoAmount ADA"
                    binding?.etWallet?.setText(cryptoAmount.toString())
                    binding?.tvSymbol?.text = "ADA"
                    // A pool change recomputes isADAStaking by pool_id match only when a summary
                    // is loaded; otherwise the value is left as it was.
                    if (adaStakingSummaryModel.value != null) {
                        if (it.pool_id == adaStakingSummaryModel.value?.pool_id) {
                            isADAStaking.postValue(true)
                        } else {
                            isADAStaking.postValue(false)
                        }
                    }
                    // The observer is replaced on each pool change so that it, inside the lambda,
                    // refers to the newly selected pool. Removing first keeps a single observer.
                    isADAStaking.removeObservers(viewLifecycleOwner)
                    isADAStaking.observe(viewLifecycleOwner) { isStaking ->
                        handleButton(isStaking)
                        if (isStaking) {
                            if (unClaimReward == 0.0) {
                                binding?.btnClaimReward?.visibility = View.GONE
                            }
                            binding?.titlePool?.text = getString(R.string.staking)
                            binding?.tvReward?.text = unClaimReward.toString() + " ADA"
                            binding?.lnUnClaim?.visibility = View.VISIBLE
                            binding?.tvPoolName?.text = "${it.name} : Staking"
                            binding?.tvAmount?.text = "${adaStakingSummaryModel.value?.controlled_amount?.toDouble()?.div(ADACoin)} ADA"
                            binding?.amountTitle?.text = "Staked amount"
                            binding?.tvWarningStake?.visibility = View.GONE
                            // A staked account without a DRep vote gets the vote row in place of
                            // the unclaimed-reward row.
                            if (!isVotedDelegate) {
                                binding?.lnVoteDelegate?.visibility = View.VISIBLE
                                binding?.lnUnClaim?.visibility = View.GONE
                            }
                        } else {
                            binding?.titlePool?.text = getString(R.string.validator)
                            binding?.lnUnClaim?.visibility = View.GONE
                            binding?.tvPoolName?.text = it.name
                            binding?.tvAmount?.text = "$cryptoAmount ADA"
                            binding?.amountTitle?.text = "Amount"
                            // Below 50 ADA the warning is shown. The stake click in onClick checks
                            // the same threshold.
                            if (cryptoAmount < 50.0) {
                                binding?.tvWarningStake?.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                else -> {
                    // CENNZ shows no net estimate. The amount field stays editable and is checked
                    // by the watcher installed with each summary.
                    binding?.tvEstNet?.text = "--%"
                    binding?.etWallet?.isEnabled = true
                    binding?.tvSymbol?.text = "CENNZ"
                    binding?.tvPoolName?.text = it.name
                    binding?.tvAmount?.text = cennzStakingSummaryModel.value?.data?.available + " CENNZ"
                    binding?.amountTitle?.text = "Amount"
                    isCENNZStaking.removeObservers(viewLifecycleOwner)
                    // Here it is the staking flag, not the pool. When staking, the stake form and
                    // group1 are hidden and group2 shows the nominated validator names and the
                    // staked balance; otherwise the opposite set is shown.
                    isCENNZStaking.observe(viewLifecycleOwner) {
                        if (it) {
                            binding?.lnStake?.visibility = View.GONE
                            binding?.lnBtn?.visibility = View.GONE
                            binding?.group1?.visibility = View.GONE

                            binding?.titlePool?.text = getString(R.string.staking)
                            binding?.tvValidators?.text = selectedPoolsNameCennz.toString()
                            if (selectedPoolsNameCennz.size == 0) binding?.tvValidators?.text = getString(R.string.no_data)
                            binding?.group2?.visibility = View.VISIBLE
                            binding?.btnAddStake?.visibility = View.VISIBLE
                            binding?.lnInStaking?.visibility = View.VISIBLE
                            binding?.tvStakingBalance?.text = cennzStakingSummaryModel.value?.data?.staked + " CENNZ"
                        } else {
                            binding?.lnStake?.visibility = View.VISIBLE
                            binding?.lnBtn?.visibility = View.VISIBLE
                            binding?.group1?.visibility = View.VISIBLE

                            binding?.titlePool?.text = getString(R.string.validator)
                            binding?.group2?.visibility = View.GONE
                            binding?.btnAddStake?.visibility = View.GONE
                            binding?.lnInStaking?.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows exactly one of the stake and unstake buttons, depending on the flag.
     */
    private fun handleButton(isStaking: Boolean) {
        if (isStaking) {
            binding?.btnStake?.visibility = View.GONE
            binding?.btnUnStake?.visibility = View.VISIBLE
        } else {
            binding?.btnStake?.visibility = View.VISIBLE
            binding?.btnUnStake?.visibility = View.GONE
        }
    }

    /**
     * Fetches the account summary for the current coin and publishes it with postValue, so the
     * observers in initData run on the main thread. ADA looks the summary up by the stored
     * ada_stake_address; CENNZ sends the stored key with testnet false.
     */
    private fun getStakingPool() {
        if (coinItem.coin == "ADA") {
            StakingApi.getAdaStakingSummary(SPUtils.getString(requireContext(), "ada_stake_address")!!)
                .ioMain(object : OnDataServerListener<AdaStakeSumaryModel> {
                    override fun onError(convertExceptionToMessage: ErrorMessage) {
                        adaStakingSummaryModel.postValue(null)
                        context?.let { Toast.makeText(it, getString(R.string.error_message_network_problem_detail), Toast.LENGTH_SHORT).show() }
                    }

                    override fun onLoading() {
                    }

                    override fun onDismissLoading() {
                    }

                    override fun onResponseData(t: AdaStakeSumaryModel) {
                        // Only a summary with no error and with a pool_id counts as delegated;
                        // anything else posts null. If pools are already loaded, the delegated
                        // pool is selected here as well.
                        if (t.error == null && t.pool_id != null) {
                            adaStakingSummaryModel.postValue(t)
                            poolsListData.forEach {
                                if (it.pool_id == t.pool_id) {
                                    selectedPoolModel.postValue(it)
                                    binding?.tvAmount?.text = "${t.controlled_amount?.toDouble()?.div(ADACoin)} ADA"
                                }
                            }
                        } else adaStakingSummaryModel.postValue(null)
                    }
                })
        } else {
            StakingApi.getCennzStakingSummary(mapOf("privateKey" to cennzPrivateKey, "testnet" to false))
                .ioMain(object : OnDataServerListener<CennzStakingSummaryModel> {
                    override fun onError(convertExceptionToMessage: ErrorMessage) {
                        cennzStakingSummaryModel.postValue(null)
                    }

                    override fun onLoading() {
                    }

                    override fun onDismissLoading() {
                    }

                    // A response without data is treated like an error and posts null, which
                    // closes the screen through the summary observer.
                    override fun onResponseData(t: CennzStakingSummaryModel) {
                        if (t.data != null) {
                            cennzStakingSummaryModel.postValue(t)
                        } else {
                            cennzStakingSummaryModel.postValue(null)
                        }
                    }
                })
        }
    }

    /**
     * Loads the pools for coinItem.coin. An empty list only posts isADAStaking false and leaves
     * poolList unchanged, so neither pool observer runs for it.
     */
    private fun getPool() {
        StakingApi.getPoolsOfCoin(coinItem.coin!!).ioMain(object : OnDataServerListener<PoolResponse> {
            override fun onError(convertExceptionToMessage: ErrorMessage) {
                binding?.progressBar?.visibility = View.GONE
                context?.let { Toast.makeText(it, getString(R.string.error_message_network_problem_detail), Toast.LENGTH_SHORT).show() }
            }

            override fun onLoading() {
            }

            override fun onDismissLoading() {
            }

            override fun onResponseData(t: PoolResponse) {
                if (t.data?.size == 0) {
                    isADAStaking.postValue(false)
                } else {
                    poolList.postValue(t.data as ArrayList<PoolModel>)
                }
            }
        })
    }

    /**
     * Confirms staking the whole ADA balance to the selected pool. The request carries the stored
     * ADA key and address, the mnemonic's detected language in lowercase, and the pool's address
     * as poolId. The dialog cannot be cancelled, so only Close or Confirm dismiss it.
     */
    private fun showConfirmStakeAdaDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding =
            DataBindingUtil.inflate<CustomDialogBinding>(LayoutInflater.from(context), R.layout.custom_dialog, null, false)

        dialog.setContentView(dialogBinding.root)
        dialogBinding?.btnClose?.setOnClickListener { dialog.dismiss() }
        dialogBinding.tvTitle1.text = getString(R.string.staking)
        dialogBinding.tvContent1.text = selectedPoolModel.value?.name
        // A recorded current pool means the account already delegates, so the dialog presents the
        // choice as a new validator.
        if (currentPool.name != null) {
            dialogBinding.tvTitle1.text = getString(R.string.new_validator)
        }
        dialogBinding.btnConfirm.text = getString(R.string.stake)
        dialogBinding.tvTitle2.text = getString(R.string.title_amount)
        dialogBinding.tvContent2.text = "$cryptoAmount ${coinItem.coin}"
        dialogBinding.tvTitle3.visibility = View.VISIBLE
        dialogBinding.tvContent3.visibility = View.VISIBLE
        dialogBinding.tvTitle3.text = getString(R.string.est_gross_apy)
        dialogBinding.tvContent3.text = "${selectedPoolModel.value?.estimate_earn_per_year}%"
        dialogBinding?.btnConfirm?.setOnClickListener {
            dialog.dismiss()
            binding?.progressBarFull?.visibility = View.VISIBLE
            StakingApi.stakeAda(
                mapOf(
                    "privateKey" to SPUtils.getString(requireContext(), "ada_private_key")!!,
                    "fromAddress" to SPUtils.getString(requireContext(), "ada_address")!!,
                    "language" to ACTLanguages.detectTypeWithMnemonic(WalletKeyStore.getPhraseString(requireContext()))!!.nameLanguage()
                        .lowercase(Locale.getDefault()), "poolId" to selectedPoolModel.value?.address!!
                )
            ).enqueue(ConfirmStakeAdaCallback(this))
        }
        dialog.show()
    }

    /**
     * Builds one confirm dialog for the CENNZ action named by type: reStake, unStake, nominate,
     * stake, addStake or redeem. Any other value shows the base layout with no confirm listener.
     * The amount dialogs start with an error set, and Confirm acts only while edtAmount.error is
     * null, so a valid amount must be typed first.
     */
    private fun showConfirmStakeCennzDialog(type: String) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding =
            DataBindingUtil.inflate<CustomDialogBinding>(LayoutInflater.from(context), R.layout.custom_dialog, null, false)

        dialog.setContentView(dialogBinding.root)
        dialogBinding?.btnClose?.setOnClickListener { dialog.dismiss() }
        // Both lists are rebuilt from selectedPoolsCennz. The names fill tvContent1 and the
        // addresses go into the stake and nominate requests.
        selectedPoolsAddressCennz.clear()
        selectedPoolsNameCennz.clear()
        selectedPoolsCennz?.forEach {
            selectedPoolsAddressCennz.add(it.address!!)
            selectedPoolsNameCennz.add(it.name!!)
        }
        dialogBinding.tvTitle1.text = getString(R.string.staking)
        dialogBinding.tvContent1.text = selectedPoolsNameCennz.toString()
        if (currentPool.name != null) {
            dialogBinding.tvTitle1.text = getString(R.string.new_validator)
        }
        dialogBinding.btnConfirm.text = getString(R.string.stake)
        dialogBinding.tvTitle2.text = getString(R.string.title_amount)
        dialogBinding.tvContent2.text = "${binding?.etWallet?.text} ${coinItem.coin}"
        when (type) {
            "reStake" -> {
                dialogBinding.tvTitle.text = getString(R.string.re_stake)
                dialogBinding.tvTitle1.text = getString(R.string.available_to_re_stake)
                dialogBinding.tvContent1.text = "$unBondingBal CENNZ"
                dialogBinding.tvTitle2.visibility = View.GONE
                dialogBinding.tvContent2.visibility = View.GONE
                dialogBinding.titleAmount.visibility = View.VISIBLE
                dialogBinding.edtAmount.visibility = View.VISIBLE
                dialogBinding.edtAmount.hint = getString(R.string.title_amount)
                dialogBinding.btnConfirm.text = getString(R.string.re_stake)
                dialogBinding.edtAmount.error = getString(R.string.input_amount)
                dialogBinding.edtAmount.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        if (s != null) {
                            // Accepts 1 to 13 digits with an optional dot and fraction, matched
                            // against the whole text. For example, 12.5 and 12. pass, while .5 and
                            // 1e3 get amount_not_valid.
                            val regex = "[0-9]{1,13}(\\.[0-9]*)?"

                            if (s.isNotEmpty() && s.matches(regex.toRegex())) {
                                // Example with unBondingBal 15000: 20000 gives amount_not_enough,
                                // 9000 gives the at-least-10000 message, and 12000 clears the
                                // error.
                                if (s.toString().toDouble() > unBondingBal) {
                                    dialogBinding.edtAmount.error = getString(R.string.amount_not_enough)
                                } else {
                                    if (s.toString().toDouble() < 10000.0) {
                                        dialogBinding.edtAmount.error =
                                            getString(R.string.amount_at_least) + " " + 10000
                                    } else {
                                        dialogBinding.edtAmount.error = null
                                    }
                                }
                            } else {
                                if (s.isEmpty()) {
                                    dialogBinding.edtAmount.error = getString(R.string.input_amount)
                                } else {
                                    dialogBinding.edtAmount.error = getString(R.string.amount_not_valid)
                                }
                            }
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })

                dialogBinding?.btnConfirm?.setOnClickListener {
                    if (dialogBinding.edtAmount.error == null) {
                        dialog.dismiss()
                        binding?.progressBarFull?.visibility = View.VISIBLE
                        StakingApi.reStakeCennz(
                            mapOf(
                                "privateKey" to cennzPrivateKey,
                                "testnet" to false,
                                "amount" to dialogBinding.edtAmount.text.toString().toDouble(),
                            )
                        ).enqueue(ReStakeCennzCallback(this))
                    }
                }
            }
            "unStake" -> {
                dialogBinding.tvTitle.text = getString(R.string.unstake)
                dialogBinding.tvTitle1.text = getString(R.string.available_to_un_stake)
                dialogBinding.tvContent1.text = "${cennzStakingSummaryModel.value?.data?.staked} CENNZ"
                dialogBinding.tvTitle2.text = getString(R.string.staking)
                dialogBinding.tvContent2.text = selectedPoolsNameCennz.toString()
                if (selectedPoolsNameCennz.size == 0) dialogBinding.tvTitle2.visibility = View.GONE
                if (selectedPoolsNameCennz.size == 0) dialogBinding.tvContent2.visibility = View.GONE
                dialogBinding.titleAmount.visibility = View.VISIBLE
                dialogBinding.edtAmount.visibility = View.VISIBLE
                dialogBinding.edtAmount.hint = getString(R.string.title_amount)
                dialogBinding.btnConfirm.text = getString(R.string.unstake)
                dialogBinding.edtAmount.error = getString(R.string.input_amount)
                dialogBinding.edtAmount.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        if (s != null) {
                            val regex = "[0-9]{1,13}(\\.[0-9]*)?"
                            if (s.isNotEmpty() && s.matches(regex.toRegex())) {

                                // The upper bound is the summary's staked value parsed from its
                                // string form. Unlike reStake and addStake, there is no lower
                                // bound here.
                                if (s.toString().toDouble() > "${cennzStakingSummaryModel.value?.data?.staked}".toDouble()) {
                                    dialogBinding.edtAmount.error = getString(R.string.amount_not_enough)
                                } else {
                                    dialogBinding.edtAmount.error = null
                                }
                            } else {
                                if (s.isEmpty()) {
                                    dialogBinding.edtAmount.error = getString(R.string.input_amount)
                                } else {
                                    dialogBinding.edtAmount.error = getString(R.string.amount_not_valid)
                                }
                            }
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })

                dialogBinding?.btnConfirm?.setOnClickListener {
                    if (dialogBinding.edtAmount.error == null) {
                        dialog.dismiss()
                        binding?.progressBarFull?.visibility = View.VISIBLE
                        StakingApi.unStakeCennz(
                            mapOf(
                                "privateKey" to cennzPrivateKey,
                                "testnet" to false,
                                "amount" to dialogBinding.edtAmount.text.toString().toDouble(),
                            )
                        ).enqueue(UnStakeCennzCallback(this))
                    }
                }
            }

            "nominate" -> {
                // Only the chosen validator names are shown. Confirm sends the rebuilt address
                // list as the new validators.
                dialogBinding.tvTitle2.visibility = View.GONE
                dialogBinding.tvContent2.visibility = View.GONE
                dialogBinding.btnConfirm.text = getString(R.string.change)
                dialogBinding?.btnConfirm?.setOnClickListener {
                    dialog.dismiss()
                    binding?.progressBarFull?.visibility = View.VISIBLE
                    StakingApi.changeValidatorsCennz(
                        mapOf(
                            "privateKey" to cennzPrivateKey,
                            "testnet" to false,
                            "validators" to selectedPoolsAddressCennz
                        )
                    ).enqueue(ChangeValidatorsCennzCallback(this))
                }
            }

            "stake" -> {
                WalletKeyStore.getPhraseString(requireContext())

                dialogBinding?.btnConfirm?.setOnClickListener {
                    dialog.dismiss()
                    binding?.progressBarFull?.visibility = View.VISIBLE
                    // The amount comes from the main etWallet field, which the stake click has
                    // already checked. Rewards are directed to the stored cennz_address.
                    StakingApi.stakeCennz(
                        mapOf(
                            "privateKey" to cennzPrivateKey,
                            "testnet" to false,
                            "amount" to "${binding?.etWallet?.text}".toDouble(),
                            "rewardAddress" to SPUtils.getString(requireContext(), "cennz_address")!!,
                            "validators" to selectedPoolsAddressCennz
                        )
                    ).enqueue(StakeCennzCallback(this))
                }
            }
            "addStake" -> {
                dialogBinding.tvTitle.text = getString(R.string.add_stake)
                dialogBinding.tvTitle1.text = getString(R.string.available_to_stake)

                dialogBinding.tvContent1.text = "$cryptoAmount CENNZ"
                dialogBinding.tvTitle2.text = getString(R.string.staking)
                dialogBinding.tvContent2.text = selectedPoolsNameCennz.toString()
                if (selectedPoolsNameCennz.size == 0) dialogBinding.tvContent2.text = getString(R.string.no_data)
                dialogBinding.titleAmount.visibility = View.VISIBLE
                dialogBinding.edtAmount.visibility = View.VISIBLE
                dialogBinding.edtAmount.hint = getString(R.string.title_amount)
                dialogBinding.btnConfirm.text = getString(R.string.add_stake)
                dialogBinding.edtAmount.error = getString(R.string.input_amount)
                dialogBinding.edtAmount.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        if (s != null) {
                            val regex = "[0-9]{1,13}(\\.[0-9]*)?"
                            if (s.isNotEmpty() && s.matches(regex.toRegex())) {

                                // Bounded above by the available balance and below by the same
                                // 10000 minimum as reStake.
                                if (s.toString().toDouble() > cryptoAmount) {
                                    dialogBinding.edtAmount.error = getString(R.string.amount_not_enough)
                                } else {
                                    if (s.toString().toDouble() < 10000.0) {
                                        dialogBinding.edtAmount.error =
                                            getString(R.string.amount_at_least) + " " + 10000
                                    } else {
                                        dialogBinding.edtAmount.error = null
                                    }
                                }
                            } else {
                                if (s.isEmpty()) {
                                    dialogBinding.edtAmount.error = getString(R.string.input_amount)
                                } else {
                                    dialogBinding.edtAmount.error = getString(R.string.amount_not_valid)
                                }
                            }
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })

                dialogBinding?.btnConfirm?.setOnClickListener {
                    if (dialogBinding.edtAmount.error == null) {
                        dialog.dismiss()
                        binding?.progressBarFull?.visibility = View.VISIBLE
                        StakingApi.addStakeCennz(
                            mapOf(
                                "privateKey" to cennzPrivateKey,
                                "testnet" to false,
                                "amount" to dialogBinding.edtAmount.text.toString().toDouble(),
                            )
                        ).enqueue(AddStakeCennzCallback(this))
                    }
                }
            }
            "redeem" -> {
                dialogBinding.tvTitle.text = getString(R.string.withdraw)
                dialogBinding.tvTitle1.text = getString(R.string.available_to_withdraw)
                dialogBinding.tvContent1.text = "$redeemBal CENNZ"
                dialogBinding.tvTitle2.visibility = View.GONE
                dialogBinding.tvContent2.visibility = View.GONE
                dialogBinding.titleAmount.visibility = View.GONE
                dialogBinding.edtAmount.visibility = View.GONE
                dialogBinding.edtAmount.hint = getString(R.string.title_amount)
                dialogBinding.btnConfirm.text = getString(R.string.withdraw)
                // No amount is sent: the request carries only the key, the testnet flag and
                // cennz_address, and redeemBal is shown for information only.
                dialogBinding?.btnConfirm?.setOnClickListener {
                    dialog.dismiss()
                    binding?.progressBarFull?.visibility = View.VISIBLE
                    StakingApi.withdrawCennz(
                        mapOf(
                            "privateKey" to cennzPrivateKey,
                            "testnet" to false,
                            "address" to SPUtils.getString(requireContext(), "cennz_address")!!)
                    ).enqueue(ConfirmStakeCennzCallback(this))
                }
            }
            else -> {

            }
        }
        dialog.show()
    }

    /**
     * Opens a bottom sheet that lists poolsList through the shared poolsAdapter. The items are the
     * same objects held in poolsListData, so is_selected changes made here remain after the sheet
     * closes.
     */
    private fun showPoolsDialog(context: Context, poolsList: List<PoolModel>) {
        poolsDialog = BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme)
        poolsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        poolsDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        val binding =
            DataBindingUtil.inflate<DialogMarketAutocompleteBinding>(LayoutInflater.from(context), R.layout.dialog_market_autocomplete, null, false)
        poolsDialog.setContentView(binding.root)
        binding?.tvPageTitle?.text = getString(R.string.choose_pool)
        poolsAdapter.dataList = poolsList as MutableList<PoolModel>
        binding.listview.layoutManager = LinearLayoutManager(context)
        binding.listview.adapter = poolsAdapter
        if (coinItem.coin == "CENNZ") {
            binding.tvConfirm.visibility = View.VISIBLE
            binding.tvClose.visibility = View.VISIBLE
            poolsDialog.setCanceledOnTouchOutside(false)
            // Close reloads the pools, and the resulting poolList emission reruns the marking from
            // the summary's validators.
            binding.tvClose.setOnClickListener {
                getPool()
                poolsDialog.dismiss()
            }
            binding.tvConfirm.setOnClickListener {
                // Before staking, Confirm only records the flagged pools for a later stake. Once
                // staking, or while the flag is still unset, it requires at least one pool and
                // then opens the nominate dialog.
                if (isCENNZStaking.value == false) {
                    selectedPoolsCennz = poolsList.filter { model -> model.is_selected == true }
                    poolsDialog.dismiss()
                } else {
                    // Already staking: confirming changes the nominated validators
                    selectedPoolsCennz = poolsList.filter { model -> model.is_selected == true }
                    if (selectedPoolsCennz!!.isNotEmpty()) {
                        poolsDialog.dismiss()
                        showConfirmStakeCennzDialog("nominate")
                    } else {
                        Toast.makeText(requireContext(), getString(R.string.invalid_pool), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        binding.listview.addOnItemTouchListener(RecyclerTouchListener(context, binding.listview, object : RecyclerTouchListener.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // Uses setValue, so the header updates at once. For CENNZ only the tapped pool
                // stays flagged; for ADA the tapped pool is flagged and the sheet closes.
                selectedPoolModel.value = poolsList[position]
                if (coinItem.coin == "CENNZ") {
                    poolsList.forEach {
                        it.is_selected = it == poolsList[position]
                    }
                    poolsAdapter.notifyDataSetChanged()
                }

                if (coinItem.coin == "ADA") {
                    poolsList[position].is_selected = true
                    poolsDialog.dismiss()
                }
            }

            // A long press selects the pool and closes the sheet for either coin, without changing
            // any is_selected flag.
            override fun onLongItemClick(view: View?, position: Int) {
                selectedPoolModel.value = poolsList[position]
                poolsDialog.dismiss()
            }
        }))
        binding.cancelButton.visibility = View.GONE
        binding.searchView.visibility = View.GONE
        poolsDialog.show()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ChoosingPool -> {
                showPoolsDialog(requireContext(), poolsListData)
            }

            R.id.btn_stake -> {
                if (coinItem.coin == "ADA") {
                    // For ADA, a balance below 50 shows the warning toast instead of the dialog,
                    // so 49.9 ADA is refused.
                    if (cryptoAmount < 50.0) {
                        Toast.makeText(requireContext(), getString(R.string.warning_stake_ada), Toast.LENGTH_SHORT).show()
                    } else showConfirmStakeAdaDialog()
                } else {
                    // A CENNZ stake needs flagged validators, no error on layWallet and a positive
                    // amount, with unparsable text counted as 0.0. If layWallet has an error, that
                    // error becomes the toast; otherwise the pool-choice guidance is shown.
                    if (selectedPoolsCennz?.isNotEmpty() == true && binding?.layWallet?.error == null && ("${binding?.etWallet?.text}".toDoubleOrNull() ?: 0.0) > 0.0) {
                        showConfirmStakeCennzDialog("stake")
                    } else if (binding?.layWallet?.error != null) {
                        Toast.makeText(requireContext(), binding?.layWallet?.error, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(requireContext(), getString(R.string.guild_choosing_pool), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            R.id.btn_add_stake -> {
                // With no available CENNZ the button hides itself instead of opening the dialog.
                if (cryptoAmount > 0.0) {
                    showConfirmStakeCennzDialog("addStake")
                } else binding?.btnAddStake?.visibility = View.GONE
            }

            R.id.tv_unstake -> {
                // With nothing staked, the unstake link hides itself instead of opening the
                // dialog.
                if (cennzStakingSummaryModel.value?.data?.staked?.toDouble()!! > 0.0) {
                    showConfirmStakeCennzDialog("unStake")
                } else binding?.tvUnstake?.visibility = View.GONE
            }

            R.id.btn_restake -> {
                showConfirmStakeCennzDialog("reStake")
            }

            R.id.btn_redeem -> {
                showConfirmStakeCennzDialog("redeem")
            }

            R.id.btn_vote_delegate -> {
                // Vote delegation is confirmed through a MessageDialog that cannot be cancelled.
                // Its positive listener sends the stored ADA key, the address and the mnemonic
                // language.
                MessageDialog.Builder(requireActivity())
                    .setTitle(getString(R.string.vote_delegation))
                    .setSubTitle(getString(R.string.content_vote_delegate))
                    .setNegativeText(getString(R.string.cancel))
                    .setPositiveText(getString(R.string.confirm))
                    .setOnPositiveClickListener(object: MessageDialog.OnClickPositiveListener {
                        override fun onClick(v: View, dialog: AlertDialog?) {
                            binding?.progressBarFull?.visibility = View.VISIBLE
                            StakingApi.voteDelegationAda(
                                mapOf(
                                    "privateKey" to SPUtils.getString(requireContext(), "ada_private_key")!!,
                                    "fromAddress" to SPUtils.getString(requireContext(), "ada_address")!!,
                                    "language" to ACTLanguages.detectTypeWithMnemonic(WalletKeyStore.getPhraseString(requireContext()))!!.nameLanguage()
                                        .lowercase(Locale.getDefault())
                                )
                            ).enqueue(VoteDelegationAdaCallback(this@StakingConfigFragment))
                        }
                    })
                    .setCancelable_2(false)
                    .create().show()
            }

            // The reward shown twice and sent as rewardAmount is the unClaimReward held when the
            // dialog opens.
            R.id.btn_claim_reward -> {
                val dialog = Dialog(requireContext())
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(false)
                val dialogBinding =
                    DataBindingUtil.inflate<CustomDialogBinding>(LayoutInflater.from(context), R.layout.custom_dialog, null, false)

                dialog.setContentView(dialogBinding.root)

                dialogBinding?.btnClose?.setOnClickListener { dialog.dismiss() }
                dialogBinding.tvTitle1.text = getString(R.string.claim)
                dialogBinding.tvContent1.text = "$unClaimReward ${coinItem.coin}"
                dialogBinding.btnConfirm.text = getString(R.string.claim)
                dialogBinding.tvTitle2.visibility = View.VISIBLE
                dialogBinding.tvTitle2.text = getString(R.string.unclaimed_reward)
                dialogBinding.tvContent2.visibility = View.VISIBLE
                dialogBinding.tvContent2.text = "$unClaimReward ${coinItem.coin}"

                dialogBinding?.btnConfirm?.setOnClickListener {
                    dialog.dismiss()
                    binding?.progressBarFull?.visibility = View.VISIBLE
                    StakingApi.claimAdaReward(
                        mapOf(
                            "privateKey" to SPUtils.getString(requireContext(), "ada_private_key")!!,
                            "fromAddress" to SPUtils.getString(requireContext(), "ada_address")!!,
                            "language" to ACTLanguages.detectTypeWithMnemonic(WalletKeyStore.getPhraseString(requireContext()))!!.nameLanguage()
                                .lowercase(Locale.getDefault()),
                            "rewardAmount" to unClaimReward
                        )
                    ).enqueue(ClaimAdaRewardCallback(this))
                }
                dialog.show()
            }

            // ADA unstake shows the stored ada_balance text as the amount and sends the selected
            // pool's address as poolId.
            R.id.btn_unStake -> {
                val dialog = Dialog(requireContext())
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(false)
                val dialogBinding =
                    DataBindingUtil.inflate<CustomDialogBinding>(LayoutInflater.from(context), R.layout.custom_dialog, null, false)

                dialog.setContentView(dialogBinding.root)

                dialogBinding?.btnClose?.setOnClickListener { dialog.dismiss() }
                dialogBinding.tvTitle1.text = getString(R.string.unstaking)
                dialogBinding.tvContent1.text = selectedPoolModel.value?.name
                dialogBinding.tvTitle2.text = getString(R.string.title_amount)
                dialogBinding.tvContent2.text = "${SPUtils.getString(requireContext(), "ada_balance")} ${coinItem.coin}"
                dialogBinding.btnConfirm.text = getString(R.string.unstake)

                dialogBinding?.btnConfirm?.setOnClickListener {
                    dialog.dismiss()
                    binding?.progressBarFull?.visibility = View.VISIBLE
                    StakingApi.unStakeAda(
                        mapOf(
                            "privateKey" to SPUtils.getString(requireContext(), "ada_private_key")!!,
                            "fromAddress" to SPUtils.getString(requireContext(), "ada_address")!!,
                            "language" to ACTLanguages.detectTypeWithMnemonic(WalletKeyStore.getPhraseString(requireContext()))!!.nameLanguage()
                                .lowercase(Locale.getDefault()),
                            "poolId" to selectedPoolModel.value?.address!!
                        )
                    ).enqueue(UnStakeAdaCallback(this))
                }
                dialog.show()
            }

        }
    }
}
