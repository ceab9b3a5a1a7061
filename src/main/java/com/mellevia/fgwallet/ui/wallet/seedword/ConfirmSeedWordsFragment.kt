/*
 * Quizzes the user on their recovery phrase. The phrase from WalletKeyStore is split into numbered
 * words and shuffled into a three-column grid, and the user must tap the word at a randomly chosen
 * position. Each tap is checked after a delay, and a wrong tap pops the fragment. Two correct taps
 * either wipe the wallet data, when the remove-wallet argument is true, or move on to the next
 * screen. The shared fields index and count carry the current target and the number of correct
 * answers across these delayed steps.
 */
package com.mellevia.fgwallet.ui.wallet.seedword

import android.content.Context
import android.os.AsyncTask
import android.os.Handler

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager

import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.fragment.BaseFragment
import com.mellevia.fgwallet.databinding.FragmentConfirmSeedWordsBinding
import com.mellevia.fgwallet.model.seemword.SeemWordModel
import com.mellevia.fgwallet.room.AddressResponse
import com.mellevia.fgwallet.security.WalletKeyStore
import com.mellevia.fgwallet.sqlite.BTCTransactionDataStore
import com.mellevia.fgwallet.sqlite.MerkleBlockDataSource
import com.mellevia.fgwallet.sqlite.PeerDataSource
import com.mellevia.fgwallet.task.AsyncTaskExecutor
import com.mellevia.fgwallet.ui.wallet.bip39_restore.WarningSendAllActivity
import com.mellevia.fgwallet.ui.wallet.main.MainActivity
import com.mellevia.fgwallet.ui.wallet.seedword.adapter.SeemWordAdapter
import com.mellevia.fgwallet.utils.EmptyUtils
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.utils.ToastUtil
import com.mellevia.fgwallet.wallets.bitcoin.WalletBitcoinManager
import com.mellevia.fgwallet.wallets.ethereum.WalletEthManager
import com.obterix.cryptowallet.coinkits.CoinsManager

import java.util.Collections
import java.util.Random

class ConfirmSeedWordsFragment : BaseFragment<FragmentConfirmSeedWordsBinding>() {
    private var seemWordAdapter: SeemWordAdapter? = null
    private var runnable: Runnable? = null
    private var listSeemWord: ArrayList<SeemWordModel> = arrayListOf()
    /**
     * Holds the number of correct answers and is compared with COUNT_NEXT; it is only ever
     * incremented, because a wrong answer leaves the screen.
     */
    private var count: Int = 0
    /**
     * Holds the current target position, counted from 1; it starts at 0, so the first random draw
     * is never rejected.
     */
    private var index: Int = 0
    private var isCheckingBIP39: Boolean = false
    private var runnablePopFragment: Runnable? = null
    /**
     * Stays false unless the BUNDLE_REMOVE_WALLET argument is present; when true, a passed quiz
     * takes the wipe path.
     */
    private var isRemoveWallet: Boolean? = false
    private var paperKey: String = ""
    companion object {
        const val SPAN_COUNT = 3
        const val TIME_DELAY = 500L
        const val COUNT_NEXT = 2
    }

    override fun initView() {
        // Taps are switched off on every selection so that no second word can be picked while the
        // delayed check runs; they come back on only after a correct answer.
        seemWordAdapter = SeemWordAdapter {
            seemWordAdapter?.isListener = false
            isCheckSeemWordCorrect(it)
        }
        binding?.recyclerView?.setHasFixedSize(true)
        binding?.recyclerView?.layoutManager = GridLayoutManager(activity, SPAN_COUNT)
        binding?.recyclerView?.itemAnimator = DefaultItemAnimator()
        binding?.recyclerView?.adapter = seemWordAdapter
    }

    /**
     * Compares the tapped word's position with index after TIME_DELAY. A match marks the word with
     * status 1 and, after another TIME_DELAY, either finishes the quiz or reshuffles. A mismatch
     * marks it with status 2 and pops the fragment 500 ms later.
     */
    private fun isCheckSeemWordCorrect(seemWordModel: SeemWordModel) {
        val handler = Handler()
        val handlerCheckWork = Handler()
        runnable = (Runnable {
            if (index == seemWordModel.index) {
                count++
                seemWordModel.status = 1
                seemWordAdapter?.updateItemWithNotify(seemWordModel)
                Handler().postDelayed({
                    // The fragment may have been removed during the delay, so this stops before
                    // requireActivity or binding are used on a detached fragment.
                    if (!isAdded) return@postDelayed
                    seemWordAdapter?.isListener = true
                    // Resets the word to its starting status before the list is shuffled again.
                    seemWordModel.status = -1
                    if (count == COUNT_NEXT) {
                        // On the wipe path, the confirm flag is set to false, the stored PIN is
                        // blanked, the task's activities are finished and pending callbacks are
                        // cancelled. Then coin and preference data are cleared and the delete
                        // chain runs: AddressResponse, then BtcDeleteCallback, then
                        // CloseActivityDeleteCallback.
                        if (isRemoveWallet!!) {
                            context?.let{
                                SPUtils.saveBool(it, "SP_CONFIRM_SEEM_WORD", false)
                                SPUtils.saveString(it, "SP_PIN_CODE_LOGIN", "")
                                ActivityCompat.finishAffinity(requireActivity())
                                handlerCheckWork.removeCallbacks(runnable!!)
                                handler.removeCallbacks(runnablePopFragment!!)
                                try {
                                    CoinsManager.shared.cleanAll()
                                    SPUtils.clearAll(requireContext())
                                    // Here this is the fragment, because let exposes the context
                                    // as it.
                                    AddressResponse(requireContext()).deleteTransaction(BtcDeleteCallback(this))

                                }catch (e:Exception){
                                    ToastUtil.toast("can not disconnect ")
                                    e.printStackTrace()
                                }
                            }
                        } else {
                            // If the quiz passes without removal and the confirm bip39 flag is
                            // set, the activity is finished and WarningSendAllActivity opens;
                            // otherwise the confirmation flag is stored and MainActivity opens.
                            if (isCheckingBIP39) {
                                requireActivity().finish()
                                getBaseActivity()?.openActivity(WarningSendAllActivity::class.java)
                            } else {

                                SPUtils.saveBool(
                                    requireActivity(),
                                    "SP_CONFIRM_SEEM_WORD",
                                    true
                                )
                                getBaseActivity()?.openActivity(
                                    MainActivity::class.java,
                                    true
                                )
                            }

                        }
                    } else {
                        // With fewer than COUNT_NEXT correct answers, the grid is reshuffled and a
                        // new target is drawn.
                        initSeemWordAdapter()
                    }

                }, TIME_DELAY)
            } else {
                seemWordModel.status = 2
                seemWordAdapter?.updateItemWithNotify(seemWordModel)
                handler.postDelayed(runnablePopFragment!!,500)
            }

        })
        // This is assigned after runnable is built but before runnable is posted, so it is
        // non-null whenever runnable's body uses it.
        runnablePopFragment = Runnable {
            getBaseActivity()?.popFragment()
        }
        handlerCheckWork.postDelayed(runnable!!,TIME_DELAY)
    }
    /**
     * Disconnects the Ethereum node and the Bitcoin wallet, deletes the BTC and ETH transaction,
     * merkle block and peer records from the three stores, then clears all preferences.
     */
    fun disConnect(app:Context){

    val eth = WalletEthManager.getInstance(requireContext())!!
    eth.disConnectNode()

    val bitcoin = WalletBitcoinManager.getInstance(requireContext())!!
    bitcoin.disconnect(requireContext())

        BTCTransactionDataStore.getInstance(app)
        .deleteAllTransactions(app, "BTC")
        MerkleBlockDataSource.getInstance(app).deleteAllBlocks(app, "BTC")
        PeerDataSource.getInstance(app).deleteAllPeers(app, "BTC");
        BTCTransactionDataStore.getInstance(app)
            .deleteAllTransactions(app, "ETH")
        MerkleBlockDataSource.getInstance(app).deleteAllBlocks(app, "ETH")
        PeerDataSource.getInstance(app).deleteAllPeers(app, "ETH");
    SPUtils.clearAllPrefs(app)
}


    override fun initData() {

        isCheckingBIP39 = SPUtils.getBoolValue(requireContext(), "confirm bip39")

        // If there is no context or no stored phrase, paperKey stays empty, so no words are added
        // and the quiz has nothing to show.
        if(context != null && EmptyUtils.isNotEmpty(WalletKeyStore.getPhrase(context!!))){
            paperKey = String(WalletKeyStore.getPhrase(context!!)!!)
        }
        if (EmptyUtils.isNotEmpty( getArguments()?.get("BUNDLE_REMOVE_WALLET"))) {
            isRemoveWallet = getArguments()?.getBoolean("BUNDLE_REMOVE_WALLET")
        }
        // An empty phrase splits into one empty piece, which dropLastWhile removes; "a b "
        // likewise becomes [a, b].
        val stringArr =
            paperKey.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (EmptyUtils.isNotEmpty(stringArr)) {
            for (index in stringArr.indices) {
                // Positions are counted from 1, so the third word gets 3, which matches the number
                // shown in the prompt.
                listSeemWord.add(
                    SeemWordModel(
                        index + 1,
                        stringArr[index],
                        -1,
                        false
                    )
                )
            }
        }
        initSeemWordAdapter()
    }

    /**
     * Does nothing when the list is empty. Shuffling changes the grid order but not the stored
     * positions, so the word at each position stays the same.
     */
    private fun initSeemWordAdapter() {
        if (listSeemWord.isNotEmpty()) {
            Collections.shuffle(listSeemWord)
            seemWordAdapter?.addListAll(listSeemWord)
            // The draw repeats until it differs from index; with 12 words and index 5, any value
            // from 1 to 12 except 5 is accepted.
            AsyncTaskExecutor.executeConcurrently(object : AsyncTask<Void, Void, Int>() {
                override fun doInBackground(vararg params: Void?): Int? {
                    var indexRandom: Int?
                    do {
                        indexRandom = getRandomNumberInRange(1, listSeemWord.size)
                    } while (index == indexRandom)

                    return indexRandom
                }

                override fun onPostExecute(indexRandom: Int?) {
                    super.onPostExecute(indexRandom)
                    // Given the loop, this check always passes. The prompt then shows the position
                    // with its suffix, so 3 becomes 3rd.
                    if (index != indexRandom) {
                        index = indexRandom!!
                        binding?.tvContentSelectWord?.text =  getString(
                            R.string.title_select_word_at,
                            index,
                            getTextValueIndex(index)
                        ) // 1st,2nd,3rd,4th
                    }
                }
            })
        }

    }

    /**
     * Returns the suffix st for 1, nd for 2, rd for 3, and th for every other value.
     */
    private fun getTextValueIndex(indexInt: Int): String {
        return when (indexInt) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }

    /**
     * Returns a value from min to max inclusive: for 1 and 12, nextInt(12) gives 0 to 11, and
     * adding 1 gives 1 to 12. It throws unless min is less than max.
     */
    private fun getRandomNumberInRange(min: Int, max: Int): Int {
        if (min >= max) {
            throw IllegalArgumentException("max must be greater than min")
        }
        return Random().nextInt(max - min + 1) + min
    }

    override fun getLayoutId() = R.layout.fragment_confirm_seed_words

}
