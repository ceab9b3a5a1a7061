/*
 * Keeps a process-wide list of ERC-20 token items and registers each token with the Ethereum
 * wallet node. Token items are loaded from the local token database on first use, and new ones are
 * added when tokens fetched from the server are installed. syncErc20Tokens fetches the server list
 * at most once per `isSync` cycle, saves tokens flagged `alwaysDisplay` and installs them into the
 * shared list. The list methods and installTokenItem all lock this object, so they do not
 * interleave. A staking result bottom sheet is also built here.
 */
package com.mellevia.fgwallet.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.Window
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.databinding.DialogPendingReceiptBinding
import com.mellevia.fgwallet.domain.api.WalletApi
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.model.TokenItem
import com.mellevia.fgwallet.model.coin.Erc20TokenModel
import com.mellevia.fgwallet.model.verifycode.VerifyCodeResponse
import com.mellevia.fgwallet.platform.WalletApp
import com.mellevia.fgwallet.room.Erc20TokenResponse
import com.mellevia.fgwallet.room.ErcTokenEntry
import com.mellevia.fgwallet.utils.Utils.Companion.isNullOrEmpty
import com.mellevia.fgwallet.wallets.ethereum.WalletEthManager
import org.json.JSONException

object TokenUtil {
    private val TAG = TokenUtil::class.java.simpleName
    /**
     * Shared cache of installed tokens: refreshTokenItems replaces it with a new list,
     * installTokenItem appends to it, and getTokenItems returns this same instance rather than a
     * copy.
     */
    private var mTokenItems = ArrayList<TokenItem>()
    /**
     * Set true once a server fetch ends, whether it succeeded or failed; while true,
     * syncErc20Tokens only calls onFinish.
     */
    var isSync = false

    /**
     * Loads lazily. Emptiness is the trigger, so with an empty token table every call reads the
     * database again.
     */
    @Synchronized
    fun getTokenItems(context: Context): ArrayList<TokenItem> {
        return if (mTokenItems.isEmpty()) {
            refreshTokenItems(context)
            mTokenItems
        } else {
            mTokenItems
        }
    }


    /**
     * Assigns a new list, so lists returned earlier keep their old contents and miss later
     * installs.
     */
    @Synchronized
    fun refreshTokenItems(context: Context): ArrayList<TokenItem> {
        mTokenItems = parseJsonToTokenList(context)
        return mTokenItems
    }

    /**
     * `type` 1–6 picks the success or failure status text; any other value leaves the layout's
     * default text.
     */
    fun showStakingDialog(
        context: Context,
        type: Int,
        isSuccess: Boolean,
        txnHash: String? = "",
        activity: Activity? = null
    ) {
        val dialog = BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DataBindingUtil.inflate<DialogPendingReceiptBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_pending_receipt, null, false
        )
        dialog.setContentView(binding.root)
        binding.ivClose.isVisible = true
        dialog.setCanceledOnTouchOutside(false)
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
            dialog.cancel()
        }
        if (isSuccess) {
            binding.ivIcon.setImageResource(R.drawable.ic_complete)
            // On success this listener replaces the one above, so closing also finishes
            // `activity`.
            binding.ivClose.setOnClickListener {
                dialog.dismiss()
                activity!!.finish()
            }
            when (type) {
                1 -> binding.tvStatus.text =
                    context.getString(R.string.staking_success)
                2 -> binding.tvStatus.text =
                    context.getString(R.string.un_staking_success)
                3 -> binding.tvStatus.text =
                    context.getString(R.string.claim_success)
                4 -> binding.tvStatus.text =
                    context.getString(R.string.change_success)
                5 -> binding.tvStatus.text =
                    context.getString(R.string.add_stake_success)
                6 -> binding.tvStatus.text =
                    context.getString(R.string.re_stake_success)
            }
            binding.tvTxnHash.text = txnHash
            binding.tvTxnHash.setOnClickListener {
                    // The hash is appended as is, and a null hash becomes the text "null" in the
                    // URL.
                    val url = "https://adapools.org/transactions/$txnHash"
                    Log.e("urls", url)
                    // The URL is checked against the web URL pattern before a view intent is
                    // started; otherwise only a toast is shown.
                    if (Patterns.WEB_URL.matcher(url).matches()) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        context.startActivity(intent)
                    } else {
                        Toast.makeText(context, "Invalid URL", Toast.LENGTH_SHORT).show()
                    }
            }

        } else {
            when (type) {
                1 -> binding.tvStatus.text =
                    context.getString(R.string.staking_failed)
                2 -> binding.tvStatus.text =
                    context.getString(R.string.un_staking_failed)
                3 -> binding.tvStatus.text =
                    context.getString(R.string.claim_failed)
                4 -> binding.tvStatus.text =
                    context.getString(R.string.change_failed)
                5 -> binding.tvStatus.text =
                    context.getString(R.string.add_stake_failed)
                6 -> binding.tvStatus.text =
                    context.getString(R.string.re_stake_failed)
            }
            binding.ivIcon.setImageResource(R.drawable.ic_failed)
            // On failure the card holding the hash is hidden, so no hash link is shown.
            binding.cardData.isVisible = false
        }
        dialog.show()
    }

    /**
     * Does nothing if a cached item's `symbol` already equals `token.code`. Otherwise it announces
     * the token to the node, caches it, then announces completion.
     */
    @Synchronized
    fun installTokenItem(context: Context, token: Erc20TokenModel) {

        for (item in mTokenItems) {
            if (item.symbol == token.code) return
        }

        val node = WalletEthManager.getInstance(context.applicationContext)

        try {

            val currency = token.contractAddress

            val address = token.name

            val name = token.code

            val alias = token.icon

            // `scale` is read outside the null checks below.
            val decimals = token.scale!!

            // A token is announced and cached only if contract address, name and code are all
            // non-empty. Completion is still announced as successful when they are not.
            if (!isNullOrEmpty(currency)
                && !isNullOrEmpty(address)
                && !isNullOrEmpty(name)
            ) {
                node!!.node?.announceToken(
                    currency,
                    name,
                    address,
                    "", decimals, null, null
                )
                val newToken = TokenItem(currency!!, name!!, address!!, alias)

                mTokenItems.add(newToken)
            }
            node!!.node?.announceTokenComplete(0, true)
        } catch (e: JSONException) {
            Log.e(TAG, "Error parsing token list response from server:", e)
            node!!.node?.announceTokenComplete(0, false)
        }

    }

    /**
     * Needs a stored auth token. Results arrive through the listener passed to ioMain, after this
     * method has returned.
     */
    @Synchronized
    fun syncErc20Tokens(callback: AfterSyncData) {
        if (isSync) {
            callback.onFinish(); return
        }
        val verifyCodeResponse = SPUtils.get(
            VerifyCodeResponse::class.java.name,
            VerifyCodeResponse::class.java
        )
        // Without a stored auth token nothing is fetched; the caller goes on, and a later call may fetch.
        if (verifyCodeResponse == null || verifyCodeResponse.authToken == null) {
            callback.onFinish(); return
        }
        val listTokenData = WalletApi.getListErcTokens(verifyCodeResponse.authToken!!)
        ioMain(
            listTokenData,
            object : OnDataServerListener<ArrayList<Erc20TokenModel>> {
                override fun onResponseData(t: ArrayList<Erc20TokenModel>) {
                    val context = WalletApp.appContext
                    if (context != null) {
                        val erc20TokenResponse = Erc20TokenResponse(context)
                        for (tokenModel in t) {
                            // Only tokens with `alwaysDisplay` are stored and installed. The
                            // others are ignored.
                            if (tokenModel.alwaysDisplay) {
                                var contractAddress = tokenModel.contractAddress!!
                                // Rewrites an upper-case prefix, e.g. "0XAbC" becomes "0xAbC", the
                                // same way parseJsonToTokenList does.
                                if (contractAddress.startsWith("0X"))
                                    contractAddress =
                                        contractAddress.replaceFirst("0X", "0x")
                                val tokenEntry = ErcTokenEntry(
                                    tokenModel.id,
                                    tokenModel.name!!,
                                    tokenModel.code!!,
                                    tokenModel.icon!!,
                                    tokenModel.scale!!,
                                    tokenModel.isSystem,
                                    tokenModel.manualPrice!!,
                                    tokenModel.price!!,
                                    contractAddress,
                                    tokenModel.disabledSend,
                                    tokenModel.alwaysDisplay,
                                    true
                                )
                                // Each token is saved to the database before it is installed, so a
                                // later refreshTokenItems also finds it.
                                erc20TokenResponse.insertErcToken(tokenEntry)
                                installTokenItem(context, tokenModel)
                            }
                        }
                    }
                    // onFinish runs before `isSync` is set, so a call made from inside onFinish
                    // still starts another fetch.
                    callback.onFinish()
                    isSync = true
                }

                override fun onLoading() {
                }

                override fun onError(convertExceptionToMessage: ErrorMessage) {
                    // A failed fetch also sets `isSync`, so no retry happens until the flag is
                    // reset.
                    callback.onFinish()
                    isSync = true
                }

                override fun onDismissLoading() {
                }

            })
    }


    /**
     * Builds a new list from every stored token row and announces each kept token to the node,
     * then announces completion: success after the loop, failure if a JSONException is caught.
     */
    private fun parseJsonToTokenList(context: Context): ArrayList<TokenItem> {
        val tokenItems = ArrayList<TokenItem>()
        val erc20List = Erc20TokenResponse(context.applicationContext).getAllDataToken()
        val node = WalletEthManager.getInstance(context.applicationContext)
        try {

            for (tokenItem in erc20List) {
                var currency = tokenItem.contract!!
                if (currency.startsWith("0X"))
                    currency = currency.replaceFirst("0X", "0x")
                val address = tokenItem.name!!
                val name = tokenItem.code!!
                val decimals = tokenItem.scale!!
                val alias = tokenItem.icon!!

                // Rows with an empty contract, name or code are skipped and are not announced.
                if (isNullOrEmpty(currency)
                    || isNullOrEmpty(address)
                    || isNullOrEmpty(name)
                ) continue // skip

                node!!.node?.announceToken(
                    currency,
                    name,
                    address,
                    "", decimals, null, null
                )
                tokenItems.add(TokenItem(currency, name, address, alias))
            }
            node!!.node?.announceTokenComplete(0, true)
        } catch (e: JSONException) {
            Log.e(TAG, "Error parsing token list response from server:", e)
            node!!.node?.announceTokenComplete(0, false)
        }
        return tokenItems
    }

    /**
     * Passed to syncErc20Tokens and called exactly once for each call, on every path.
     */
    interface AfterSyncData {
        fun onFinish()
    }
}
