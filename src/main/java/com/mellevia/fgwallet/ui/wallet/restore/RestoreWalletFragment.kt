/*
 * Lets the user type a twelve-word recovery phrase into twelve numbered input items, arranged in
 * four rows of three, and tries to restore a wallet from it. Each word is checked in the
 * background as the user moves between fields and is coloured by the result. A done action on a
 * field, or the recover button, checks the whole phrase when all twelve fields are filled. On
 * success the phrase is handed to PostAuth and a follow-up screen is opened, chosen by whether the
 * phrase passes isBip39. The async tasks reach back into the fragment's binding and fields, so
 * their callbacks check the activity before touching the UI.
 */
package com.mellevia.fgwallet.ui.wallet.restore

import android.os.AsyncTask
import android.view.View
import android.view.inputmethod.EditorInfo
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.fragment.BaseFragment
import com.mellevia.fgwallet.databinding.FragmentRestoreWalletBinding
import com.mellevia.fgwallet.extension.isBip39
import com.mellevia.fgwallet.extension.isValid2048
import com.mellevia.fgwallet.security.PostAuth
import com.mellevia.fgwallet.security.SmartValidator
import com.mellevia.fgwallet.security.WalletKeyStore
import com.mellevia.fgwallet.task.AsyncTaskExecutor
import com.mellevia.fgwallet.ui.wallet.bip39_restore.WarningActivity
import com.mellevia.fgwallet.utils.EditTextUtils
import com.mellevia.fgwallet.utils.EmptyUtils
import com.mellevia.fgwallet.utils.ToastUtil

/**
 * Acts as the click listener for the recover button and as the callback target of every word item.
 */
class RestoreWalletFragment: BaseFragment<FragmentRestoreWalletBinding>(), View.OnClickListener, ItemRestoreSeemWord.OnActiveNextItem {
    /**
     * Running offset for position labels, advanced by 3 on each initItemSeemWord call, so it ends
     * at 12 after initView.
     */
    private var index = 0
    /**
     * Holds the latest text per item; an item edited twice keeps only its newest text.
     */
    private var hashMapKeyItem: HashMap<ItemRestoreSeemWord, String> = HashMap()
    /**
     * Stops the PIN screen opening a second time after a successful restore until onResume clears
     * it.
     */
    private var mBlockOpenActivity = false
    /**
     * The item whose text changed most recently. It stays null until the user types, so the
     * recover button does nothing before that.
     */
    private var item: ItemRestoreSeemWord? = null
    /**
     * Cleaned phrase, written on the main thread and then read by the validation task's background
     * and post-execute steps.
     */
    private var phraseToCheck = ""
    /**
     * The four calls share index, so their order fixes the labels 1–12. Each !! throws if the
     * binding or a row is missing.
     */
    override fun initView() {
        initItemSeemWord(
            binding?.itemSeemWordOne?.seemWordOne!!,
            binding?.itemSeemWordOne?.seemWordTwo!!,
            binding?.itemSeemWordOne?.seemWordThree!!
        )
        initItemSeemWord(
            binding?.itemSeemWordTwo?.seemWordOne!!,
            binding?.itemSeemWordTwo?.seemWordTwo!!,
            binding?.itemSeemWordTwo?.seemWordThree!!
        )
        initItemSeemWord(
            binding?.itemSeemWordThree?.seemWordOne!!,
            binding?.itemSeemWordThree?.seemWordTwo!!,
            binding?.itemSeemWordThree?.seemWordThree!!
        )
        initItemSeemWord(
            binding?.itemSeemWordFour?.seemWordOne!!,
            binding?.itemSeemWordFour?.seemWordTwo!!,
            binding?.itemSeemWordFour?.seemWordThree!!
        )
        // Only the twelfth field gets the done action; the other eleven keep their default
        // keyboard action.
        binding?.itemSeemWordFour?.seemWordThree?.setImeOptions(EditorInfo.IME_ACTION_DONE)
        binding?.tvRecover?.setOnClickListener(this)
    }

    /**
     * Labels three items from the current offset. For example, the second call starts at index 3
     * and labels "4", "5", "6", then leaves index at 6.
     */
    private fun initItemSeemWord(
        itemOne: ItemRestoreSeemWord,
        itemTwo: ItemRestoreSeemWord,
        itemThree: ItemRestoreSeemWord
    ) {
        itemOne.setTextPosition(1.plus(index).toString())
        itemOne.onActiveNextItem = this
        itemTwo.setTextPosition(2.plus(index).toString())
        itemTwo.onActiveNextItem = this
        itemThree.setTextPosition(3.plus(index).toString())
        itemThree.onActiveNextItem = this
        index = index.plus(3)
    }

    override fun initData() {
        val titleApp = requireContext().resources.getString(R.string.title_restore_wallet)
        setTitleToolbar(titleApp)
        // Runs the word check off the main thread with the class name as input and discards its
        // result.
        AsyncTaskExecutor.executeConcurrently(object : AsyncTask<Void, Void, Void?>() {
            override fun doInBackground(vararg params: Void?): Void? {
                SmartValidator.isWordValid(requireActivity(), RestoreWalletFragment::class.java.name)
                return null
            }

        }, arrayOf())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_restore_wallet
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvRecover -> {
                EditTextUtils.hideSoftKeyboard(requireActivity())
                // Checks the last edited item with isActive true, which also starts the full
                // phrase check once its word result comes back.
                item?.apply {
                    invalidateWordRecover(this, true)
                }
            }
        }
    }

    /**
     * Checks a single word only, without checking the whole phrase.
     */
    private fun invalidateWordRecover(itemRestoreSeemWord: ItemRestoreSeemWord) {
        invalidateWordRecover(itemRestoreSeemWord, false)
    }

    /**
     * Saves the item's text, checks it as one word in the background, then colours the item. When
     * isActive is set, the full phrase check starts only after that result arrives.
     */
    private fun invalidateWordRecover(itemRestoreSeemWord: ItemRestoreSeemWord, isActive: Boolean) {
        addKeyValueItem(itemRestoreSeemWord)
        AsyncTaskExecutor.executeConcurrently(object : AsyncTask<Void, Void, Boolean>() {
            override fun doInBackground(vararg params: Void?): Boolean {
                // Returns false with no activity or a finishing one, so the item is then coloured
                // as invalid.
                if (activity == null || activity?.isFinishing == true) {
                    return false
                }
                return if (activity != null && !isCancelled) {
                    SmartValidator.isWordValid(
                        requireActivity(),
                        itemRestoreSeemWord.inputText()
                    )
                } else {
                    false
                }
            }

            override fun onPostExecute(result: Boolean) {
                super.onPostExecute(result)
                if (isDetached && activity != null && activity?.isFinishing == true) {
                    return
                }
                // Colour code 1 marks a valid word and 2 an invalid one.
                itemRestoreSeemWord.setTextColor(if (result) 1 else 2)
                if (isActive) {
                    invalidateRecover()
                }
            }
        }, arrayOf())
    }

    /**
     * Removing before putting makes the map hold exactly one entry per item, with its newest text.
     */
    private fun addKeyValueItem(itemRestoreSeemWord: ItemRestoreSeemWord) {
        if (hashMapKeyItem.containsKey(itemRestoreSeemWord)) {
            hashMapKeyItem.remove(itemRestoreSeemWord)
        }
        hashMapKeyItem[itemRestoreSeemWord] = itemRestoreSeemWord.inputText()
    }

    /**
     * Goes ahead only when all twelve fields have text; otherwise it shows a toast and starts no
     * task.
     */
    private fun invalidateRecover() {
        if (isCheckNullItem()) {
            val wordOne = binding?.itemSeemWordOne?.seemWordOne?.inputText()
            val wordTwo = binding?.itemSeemWordOne?.seemWordTwo?.inputText()
            val wordThree = binding?.itemSeemWordOne?.seemWordThree?.inputText()
            val wordFour = binding?.itemSeemWordTwo?.seemWordOne?.inputText()
            val wordFive = binding?.itemSeemWordTwo?.seemWordTwo?.inputText()
            val wordSix = binding?.itemSeemWordTwo?.seemWordThree?.inputText()
            val wordSeven = binding?.itemSeemWordThree?.seemWordOne?.inputText()
            val wordEight = binding?.itemSeemWordThree?.seemWordTwo?.inputText()
            val wordNine = binding?.itemSeemWordThree?.seemWordThree?.inputText()
            val wordTen = binding?.itemSeemWordFour?.seemWordOne?.inputText()
            val wordEleven = binding?.itemSeemWordFour?.seemWordTwo?.inputText()
            val wordTwelve = binding?.itemSeemWordFour?.seemWordThree?.inputText()
            // Joins the fields in label order, 1 to 12, with single spaces. For example, twelve
            // fields holding a…l become "a b c d e f g h i j k l" before cleaning.
            phraseToCheck = "$wordOne $wordTwo $wordThree $wordFour $wordFive $wordSix" +
                    " $wordSeven $wordEight $wordNine $wordTen $wordEleven $wordTwelve"
            // The cleaned phrase is the one that is validated, passed to PostAuth and stored.
            phraseToCheck = SmartValidator.cleanPaperKey(phraseToCheck)
            AsyncTaskExecutor.executeConcurrently(object : AsyncTask<Void, Void, Boolean>() {
                // The dialog shown here is closed by PostAuth's finish callback on success, or
                // directly in each failure branch.
                override fun onPreExecute() {
                    super.onPreExecute()
                    startLoadingDialog()
                }

                override fun doInBackground(vararg params: Void?): Boolean {
                    if (activity == null || activity?.isFinishing == true) {
                        return false
                    }
                    return if (activity != null && !isCancelled) {
                        SmartValidator.isPaperKeyValid(
                            requireActivity(),
                            phraseToCheck
                        )
                    } else {
                        false
                    }
                }

                override fun onPostExecute(result: Boolean) {
                    super.onPostExecute(result)
                    if (activity == null || activity?.isFinishing == true) {
                        return
                    }
                    // A valid phrase is given to PostAuth before the wallet recovery starts.
                    if (result) {
                        val post = PostAuth.instance
                        post?.apply {
                            setPaperKey(phraseToCheck)
                        }
                        post?.apply {
                            onRecoverWalletAuth(
                                requireActivity(),
                                object : PostAuth.GetXPubInteface {
                                    override fun finish() {
                                        dismissLoadingDialog()
                                    }
                                })
                        }
                        // A phrase that passes isBip39 opens the PIN screen once, and only while
                        // unblocked. A phrase that fails isBip39 always opens the warning screen.
                        if (!mBlockOpenActivity && phraseToCheck.isBip39()) {
                            getBaseActivity()?.openActivity(
                                RestoreCreatePinCodeActivity::class.java
                            )
                        } else if (!phraseToCheck.isBip39()) {
                            getBaseActivity()?.openActivity(WarningActivity::class.java)
                        }
                        // Set after any success, so a repeated success before onResume opens
                        // nothing for a phrase that passes isBip39.
                        mBlockOpenActivity = true
                        return
                    }
                    when {
                        phraseToCheck.isBip39() -> {
                            dismissLoadingDialog()
                            binding?.textErrorSeemWord?.visibility = View.VISIBLE
                        }

                        phraseToCheck.isValid2048() -> {
                            // The phrase is stored as the bytes of its string, with the flag set
                            // to true.
                            WalletKeyStore.putPhrase(phraseToCheck.toByteArray(), requireContext(), true)
                            dismissLoadingDialog()
                            getBaseActivity()?.openActivity(WarningActivity::class.java)
                        }
                        else -> {
                            dismissLoadingDialog()
                            binding?.textErrorSeemWord?.visibility = View.VISIBLE
                        }
                    }
                }
            }, arrayOf())
        } else {
            ToastUtil.toast(R.string.title_invalidate_input_seem_word)
        }
    }

    /**
     * Any edit hides the phrase error and makes this item the one the recover button will check.
     */
    override fun onTextChange(itemRestoreSeemWord: ItemRestoreSeemWord) {
        binding?.textErrorSeemWord?.visibility = View.GONE
        item = itemRestoreSeemWord
    }

    /**
     * Coming back to this screen allows the PIN screen to be opened again.
     */
    override fun onResume() {
        super.onResume()
        mBlockOpenActivity = false
    }

    /**
     * Checks the word just left, then moves focus to the next label. Only items 1–11 have a next;
     * the twelfth matches no case, so focus stays.
     */
    override fun onActiveNext(itemRestoreSeemWord: ItemRestoreSeemWord) {
        invalidateWordRecover(itemRestoreSeemWord)
        when (itemRestoreSeemWord) {
            binding?.itemSeemWordOne?.seemWordOne -> {
                binding?.itemSeemWordOne?.seemWordTwo?.setFocus(true)
            }
            binding?.itemSeemWordOne?.seemWordTwo -> {
                binding?.itemSeemWordOne?.seemWordThree?.setFocus(true)
            }
            binding?.itemSeemWordOne?.seemWordThree -> {
                binding?.itemSeemWordTwo?.seemWordOne?.setFocus(true)
            }
            binding?.itemSeemWordTwo?.seemWordOne -> {
                binding?.itemSeemWordTwo?.seemWordTwo?.setFocus(true)
            }
            binding?.itemSeemWordTwo?.seemWordTwo -> {
                binding?.itemSeemWordTwo?.seemWordThree?.setFocus(true)
            }
            binding?.itemSeemWordTwo?.seemWordThree -> {
                binding?.itemSeemWordThree?.seemWordOne?.setFocus(true)
            }
            binding?.itemSeemWordThree?.seemWordOne -> {
                binding?.itemSeemWordThree?.seemWordTwo?.setFocus(true)
            }
            binding?.itemSeemWordThree?.seemWordTwo -> {
                binding?.itemSeemWordThree?.seemWordThree?.setFocus(true)
            }
            binding?.itemSeemWordThree?.seemWordThree -> {
                binding?.itemSeemWordFour?.seemWordOne?.setFocus(true)
            }
            binding?.itemSeemWordFour?.seemWordOne -> {
                binding?.itemSeemWordFour?.seemWordTwo?.setFocus(true)
            }
            binding?.itemSeemWordFour?.seemWordTwo -> {
                binding?.itemSeemWordFour?.seemWordThree?.setFocus(true)
            }
        }
    }

    /**
     * Checks the word only, with no focus move and no phrase check.
     */
    override fun onActiveRandom(itemRestoreSeemWord: ItemRestoreSeemWord) {
        invalidateWordRecover(itemRestoreSeemWord)
    }

    /**
     * Hides the keyboard and checks the word, then the whole phrase.
     */
    override fun onActiveDone(itemRestoreSeemWord: ItemRestoreSeemWord) {
        EditTextUtils.hideSoftKeyboard(requireActivity())
        invalidateWordRecover(itemRestoreSeemWord, true)
    }

    /**
     * Reads the fields in label order and returns false at the first empty one. It returns true
     * only when all twelve have text.
     */
    private fun isCheckNullItem(): Boolean {
        val wordOne = binding?.itemSeemWordOne?.seemWordOne?.inputText()
        if (!EmptyUtils.isNotEmpty(wordOne)) return false
        val wordTwo = binding?.itemSeemWordOne?.seemWordTwo?.inputText()
        if (!EmptyUtils.isNotEmpty(wordTwo)) return false
        val wordThree = binding?.itemSeemWordOne?.seemWordThree?.inputText()
        if (!EmptyUtils.isNotEmpty(wordThree)) return false
        val wordFour = binding?.itemSeemWordTwo?.seemWordOne?.inputText()
        if (!EmptyUtils.isNotEmpty(wordFour)) return false
        val wordFive = binding?.itemSeemWordTwo?.seemWordTwo?.inputText()
        if (!EmptyUtils.isNotEmpty(wordFive)) return false
        val wordSix = binding?.itemSeemWordTwo?.seemWordThree?.inputText()
        if (!EmptyUtils.isNotEmpty(wordSix)) return false
        val wordSeven = binding?.itemSeemWordThree?.seemWordOne?.inputText()
        if (!EmptyUtils.isNotEmpty(wordSeven)) return false
        val wordEight = binding?.itemSeemWordThree?.seemWordTwo?.inputText()
        if (!EmptyUtils.isNotEmpty(wordEight)) return false
        val wordNine = binding?.itemSeemWordThree?.seemWordThree?.inputText()
        if (!EmptyUtils.isNotEmpty(wordNine)) return false
        val wordTen = binding?.itemSeemWordFour?.seemWordOne?.inputText()
        if (!EmptyUtils.isNotEmpty(wordTen)) return false
        val wordEleven = binding?.itemSeemWordFour?.seemWordTwo?.inputText()
        if (!EmptyUtils.isNotEmpty(wordEleven)) return false
        val wordTwelve = binding?.itemSeemWordFour?.seemWordThree?.inputText()
        if (!EmptyUtils.isNotEmpty(wordTwelve)) return false
        return true
    }
}
