/*
 * Shows one wallet transaction passed in through the fragment arguments, and lets the user copy
 * its ID, open it in a block explorer and edit its memo. initData reads the TransactionHistory,
 * then fills the bound views: the Ripple-only fields, the sender and receiver lists, the date, and
 * amount and fee texts chosen by network and wallet type. Every handler reads the
 * transactionHistory field, so initData must have set it before any click arrives. Saving a memo
 * writes it to the local store, updates the screen, then sends it to the server. On success the
 * updated record is posted as a sticky EventBus event.
 */
package com.mellevia.fgwallet.ui.wallet.history.detail

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.fragment.BaseFragment
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.databinding.DialogEditBinding
import com.mellevia.fgwallet.databinding.FragmentTransactionHistoryDetailBinding
import com.mellevia.fgwallet.domain.api.WalletApi
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.model.BlockchainNetwork
import com.mellevia.fgwallet.model.ResponseCommon
import com.mellevia.fgwallet.model.TransactionHistory
import com.mellevia.fgwallet.model.verifycode.VerifyCodeResponse
import com.mellevia.fgwallet.showDialogError
import com.mellevia.fgwallet.sqlite.BTCTransactionDataStore
import com.mellevia.fgwallet.utils.CurrencyUtils
import com.mellevia.fgwallet.utils.EmptyUtils
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.utils.TimeUtils
import com.mellevia.fgwallet.utils.ToastUtil
import com.mellevia.fgwallet.utils.Utils
import com.mellevia.fgwallet.wallets.WalletsMaster
import com.mellevia.fgwallet.wallets.cardano.WalletCardanoManager
import com.mellevia.fgwallet.wallets.ethereum.BaseEthereumWalletManager
import com.mellevia.fgwallet.wallets.ripple.WalletRippleManager
import org.greenrobot.eventbus.EventBus

class TransactionHistoryDetailFragment : BaseFragment<FragmentTransactionHistoryDetailBinding>(), View.OnClickListener {

    /**
     * Set only in initData from the arguments. Later lines dereference it with !!, so if no record
     * was passed, a NullPointerException is thrown at the first such use.
     */
    private var transactionHistory: TransactionHistory? = null

    override fun getLayoutId(): Int = R.layout.fragment_transaction_history_detail

    /**
     * onClick tells these views apart by their view id.
     */
    override fun initView() {
        binding?.tvVerifyBlockChain?.setOnClickListener(this)
        binding?.edit?.setOnClickListener(this)
        binding?.parseTransactionId?.setOnClickListener(this)
    }

    override fun initData() {
        // The key is the fully qualified class name of TransactionHistory, so the caller must
        // store the Serializable record under that same key.
        if (arguments?.containsKey(TransactionHistory::class.java.name)!!) {
            transactionHistory =
                arguments?.getSerializable(TransactionHistory::class.java.name) as TransactionHistory
        }

        if (transactionHistory?.iso!!.equals("XRP")) {
            binding?.layoutOnlyRippleDetail?.visibility = View.VISIBLE
            binding?.invoicedConfirm?.text = transactionHistory?.memoRipple?.memoRiple
            val destinationTag = transactionHistory?.memoRipple?.destinationTag
            // Both an empty tag and the literal string "null" leave the view's existing text
            // unchanged.
            if (!Utils.isNullOrEmpty(destinationTag) && destinationTag != "null") {
                binding?.destinationTag?.text = destinationTag
            }

        } else {
            binding?.layoutOnlyRippleDetail?.visibility = View.GONE

        }


        binding?.minerFeeTitle?.text = getString(R.string.title_miner_fee, "")

        binding?.rycTo?.layoutManager = LinearLayoutManager(context)
        // The receiver and sender lists both use FromAdapter. A null to or from list throws here.
        binding?.rycTo?.adapter = FromAdapter(transactionHistory?.to!!)


        binding?.rycFrom?.layoutManager = LinearLayoutManager(context)
        binding?.rycFrom?.adapter = FromAdapter(transactionHistory?.from!!)

        // timeStamp is multiplied by 1000, which treats it as seconds: 1_234 becomes 1_234_000 ms.
        // A value of 0 shows the current time instead.
        val time = if (transactionHistory?.timeStamp == 0L)
            System.currentTimeMillis()
        else
            transactionHistory?.timeStamp!! * 1000L
        val currency = transactionHistory?.iso!!
        // The absolute values make a negative amount or fee display as positive. Direction is
        // shown by the label and the color instead.
        val amount = transactionHistory!!.amount.abs()
        val fee = transactionHistory!!.fee.abs()

        binding?.dateTime?.text = TimeUtils.convertDateHistoryTransaction(time)

        binding?.memo?.text = transactionHistory?.memo

        binding?.transactionId?.text = transactionHistory?.txReversed

        binding?.actionName?.text =
            resources.getString(if (transactionHistory?.isReceived!!) R.string.title_received else R.string.title_sent)
        // Only sent transactions show the fee row. Each branch below decides how the total, the
        // coin amount and the fee relate to each other.
        if (!transactionHistory?.isReceived!!) {
            binding?.llMinerFee?.visibility = View.VISIBLE
            // On the PLUG network the fee is formatted as "CPAY" with the network name. The total
            // and the coin amount both show the plain amount.
            if (transactionHistory!!.network == BlockchainNetwork.PLUG) {
                binding?.minerFee?.text = CurrencyUtils.getFormattedAmount(
                    requireContext(),
                    "CPAY",
                    fee,
                    transactionHistory!!.network?.name
                )
                binding?.totalAmountFee?.text =
                    CurrencyUtils.getFormattedAmount(requireContext(), currency, amount)
                binding?.coinAmount?.text =
                    CurrencyUtils.getFormattedAmount(requireContext(), currency, amount)

            } else if (WalletsMaster.getInstance().isIsoErc20(requireContext(), currency)) {
                // For ERC-20 tokens the fee is formatted in ETH and is not added to the token
                // amount, so the total equals the amount.
                binding?.minerFee?.text =
                    CurrencyUtils.getFormattedAmount(requireContext(), "ETH", fee)
                binding?.totalAmountFee?.text =
                    CurrencyUtils.getFormattedAmount(requireContext(), currency, amount)
                binding?.coinAmount?.text =
                    CurrencyUtils.getFormattedAmount(requireContext(), currency, amount)

            } else {
                val manager = WalletsMaster.getInstance().getWalletByIso(requireContext(), currency)
                // For Ethereum, Ripple and Cardano wallets the fee is added on top. For example,
                // amount 10 and fee 0.5 give a total of 10.5, a coin amount of 10 and a fee of
                // 0.5.
                if (manager is BaseEthereumWalletManager
                    || manager is WalletRippleManager
                    || manager is WalletCardanoManager
                ) {
                    binding?.totalAmountFee?.text =
                        CurrencyUtils.getFormattedAmount(requireContext(), currency, amount.add(fee))
                    binding?.coinAmount?.text =
                        CurrencyUtils.getFormattedAmount(requireContext(), currency, amount)
                    binding?.minerFee?.text =
                        CurrencyUtils.getFormattedAmount(requireContext(), currency, fee)


                } else {
                    // For all other wallets the stored amount is treated as already including the
                    // fee. For example, amount 10 and fee 0.5 give a total of 10, a coin amount of
                    // 9.5 and a fee of 0.5.
                    binding?.totalAmountFee?.text =
                        CurrencyUtils.getFormattedAmount(requireContext(), currency, amount)
                    binding?.coinAmount?.text =
                        CurrencyUtils.getFormattedAmount(requireContext(), currency, amount - fee)
                    binding?.minerFee?.text =
                        CurrencyUtils.getFormattedAmount(requireContext(), currency, fee)

                }
            }

        } else {
            // A received transaction shows the raw amount, without abs, formatted with the network
            // name. No fee or total view is set.
            binding?.coinAmount?.text =
                CurrencyUtils.getFormattedAmount(requireActivity(), currency, transactionHistory!!.amount, transactionHistory!!.network?.name)
        }

        // One color marks received versus sent, applied to both the action label and the amount.
        val color =
            if (transactionHistory?.isReceived!!)
                resources.getColor(R.color.colorWelsh, null)
            else
                resources.getColor(R.color.red_color, null)

        binding?.actionName?.setTextColor(color)
        binding?.coinAmount?.setTextColor(color)

    }

    override fun onClick(view: View) {
        // The clipboard is looked up on every click. If the cast yields null, the copy is skipped,
        // but the toast still shows.
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        when (view.id) {
            R.id.edit -> {
                openDialog()
            }
            R.id.tvVerifyBlockChain -> {
                if (EmptyUtils.isNotEmpty(transactionHistory?.iso)) {
                    // The wallet is found by iso and network name. The explorer address is its
                    // verifyURL with the transaction ID appended, opened through ACTION_VIEW. An
                    // empty iso does nothing.
                    val link = WalletsMaster.getInstance().getWalletByIso(
                        requireActivity(),
                        transactionHistory?.iso,
                        transactionHistory?.network?.name
                    )?.verifyURL

                    val transactionID = transactionHistory?.txReversed
                    val uri = Uri.parse(link + transactionID)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                }
            }

            R.id.transactionId, R.id.parseTransactionId -> {
                // This copies the text currently displayed in the transactionId view, not the
                // field.
                val clip = ClipData.newPlainText(
                    "copy",
                    binding?.transactionId?.text
                )

                clipboard?.setPrimaryClip(clip)
                ToastUtil.toast(R.string.toast_copied)
            }
        }
    }

    private fun openDialog() {
        context?.let { ctx ->
            val builder = AlertDialog.Builder(ctx, R.style.EdiDialogTheme)
            builder.setTitle(ctx.getString(R.string.title_dialog_edit_memo))
            // This local binding shadows the fragment's binding. That is why the save handler
            // qualifies the fragment's view with this@.
            val binding: DialogEditBinding =
                DataBindingUtil.inflate(
                    context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                    R.layout.dialog_edit,
                    null,
                    true
                )

            binding.memoEditText.setText(transactionHistory?.memo)

            builder.setView(binding.root)
            builder.setNegativeButton(ctx.getString(R.string.title_cancel)) { _: DialogInterface?, _: Int -> }
            // Saving happens in a fixed order: the local database first, then the on-screen memo,
            // then the server. The server step may silently not run if no auth token is stored.
            builder.setPositiveButton(ctx.getString(R.string.title_save)) { _: DialogInterface?, _: Int ->

                BTCTransactionDataStore.getInstance(ctx)
                    .updateTransactionMemo(
                        transactionHistory!!.txReversed,
                        binding.memoEditText.text.toString()
                    )

                this@TransactionHistoryDetailFragment.binding?.memo?.text = binding.memoEditText.text.toString()

                sendMemoToServer(
                    binding.memoEditText.text.toString(),
                    transactionHistory?.txReversed!!
                )

            }


            val dialog: AlertDialog = builder.create()
            dialog.show()
            // getButton is called after show(), because the dialog's buttons exist only once it
            // has been shown.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ctx.getColor(R.color.edit_memo_save_color))
        }
    }

    /**
     * The toolbar title is set here, once the host activity has been created.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        baseActivity?.setTitleToolbar(
            requireActivity().getString(
                R.string.title_transaction
            )
        )
    }

    private fun sendMemoToServer(memo: String, transactionID: String) {

        // The auth token comes from the VerifyCodeResponse saved in SPUtils under its class name.
        // Without a token nothing is sent, and the memo stays changed only locally.
        val key = VerifyCodeResponse::class.java.name
        val response = SPUtils.get(
            key,
            VerifyCodeResponse::class.java
        )

        if (!Utils.isNullOrEmpty(response?.authToken)) {
            val call = WalletApi.sendTransactionMemo(response?.authToken!!,transactionID, memo)

            // ioMain drives the request. The loading dialog is started and dismissed through the
            // listener's callbacks.
            ioMain(call, object : OnDataServerListener<ResponseCommon>{
                override fun onDismissLoading() {
                    dismissLoadingDialog()
                }

                override fun onLoading() {
                    startLoadingDialog()
                }

                override fun onResponseData(t: ResponseCommon) {
                    // The in-memory record takes the new memo only after the server accepts it.
                    // Because the post is sticky, subscribers that register later still receive
                    // the updated record.
                    transactionHistory?.memo = memo
                    EventBus.getDefault().postSticky(transactionHistory)
                }

                override fun onError(throwable: ErrorMessage) {
                    // The error dialog appears only while the fragment is still attached to an
                    // activity.
                    activity?.let { showDialogError(it, throwable) }
                }

            })
        }
    }

}
