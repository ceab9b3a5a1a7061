/*
 * Shows the current wallet's receive address as a QR code and lets the user attach an amount and a
 * memo to it. The crypto and fiat amount fields convert into each other through the wallet's fiat
 * exchange rate, and the crypto value is kept in amount. Every change to the amount, the memo or
 * the address calls genImageStrToImage. That method builds the payment text with getUrlAddress,
 * renders it off the main thread and applies only the newest render. For Cardano and Bitcoin
 * wallets the create button asks the wallet for an unused address through a callback and stores it
 * in preferences before redrawing.
 */
package com.mellevia.fgwallet.ui.wallet.receive

import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.fragment.BaseFragment
import com.mellevia.fgwallet.databinding.FragmentReceiveWalletBinding
import com.mellevia.fgwallet.task.AsyncTaskExecutor
import com.mellevia.fgwallet.utils.ClipboardManagerUtils
import com.mellevia.fgwallet.utils.EmptyUtils
import com.mellevia.fgwallet.utils.QRCodeUtils
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.wallets.BaseWalletManager
import com.mellevia.fgwallet.wallets.WalletsMaster
import com.mellevia.fgwallet.wallets.bitcoin.BaseBitcoinWalletManager
import com.mellevia.fgwallet.wallets.bitcoin.WalletBitcoinManager
import com.mellevia.fgwallet.wallets.cardano.WalletCardanoManager
import com.mellevia.fgwallet.wallets.cardano.WalletCardanoShelleyManager
import com.mellevia.fgwallet.wallets.ethereum.BaseEthereumWalletManager
import com.mellevia.fgwallet.wallets.ripple.WalletRippleManager
import com.mellevia.fgwallet.widget.ItemAmount
import java.math.BigDecimal
import java.math.MathContext

class ReceiveWalletFragment : BaseFragment<FragmentReceiveWalletBinding>(), View.OnClickListener, ItemAmount.OnTextChangedListener {

    override fun getLayoutId() = R.layout.fragment_receive_wallet

    /**
     * Set in initData from WalletsMaster; while it stays null no listeners are attached and
     * nothing else is set up.
     */
    var wallet: BaseWalletManager? = null
    /**
     * Holds the crypto amount text that getUrlAddress puts into the QR payload; it stays null
     * until an amount field changes.
     */
    private var amount: String? = null
    override fun initView() {
        binding?.ivPaste?.setOnClickListener(this)
        binding?.createNewAddress?.setOnClickListener(this)
        binding?.memo?.editText()?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The QR code is regenerated on every keystroke in the memo so the encoded message
                // always matches the field.
                genImageStrToImage(false)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    // Keeps the crypto and fiat fields from updating each other in a loop
    private var lockedChange = false
    override fun initData() {

        // If no current wallet is returned, the address, the QR code and the amount listeners are
        // all left unset.
        wallet = WalletsMaster.getInstance().getCurrentWallet(requireActivity())
        if (wallet != null) {
            binding?.keyQrCode?.setText(wallet!!.address)
            genImageStrToImage(false)
            wallet?.iso?.let { binding?.inputCryptoAmount?.setTextNameAmount(it) }
            SPUtils.getPreferredFiatIso(requireActivity())?.let { binding?.inputFiatAmount?.setTextNameAmount(it) }
            binding?.inputCryptoAmount?.setOnTextChangedListener(this)
            binding?.inputFiatAmount?.setOnTextChangedListener(this)
            // For these wallet types the button is hidden with INVISIBLE, so it keeps its space in
            // the layout.
            if (wallet is BaseEthereumWalletManager || wallet is WalletRippleManager) {
                binding?.createNewAddress?.visibility = View.INVISIBLE
            }
        }
    }

    override fun onTextChanged(itemAmount: ItemAmount) {
        // Stays empty when the source field is blank or cannot be parsed, so the other field is
        // then cleared.
        var result: String = ""
        if (itemAmount == binding?.inputCryptoAmount) {
            if (!lockedChange) {
                lockedChange = true
                if (binding?.inputCryptoAmount?.getInputText() != "") {
                    try {
                        // Crypto to fiat multiplies by the rate and formats through Float. For
                        // example, 0.5 at a rate of 50000 gives "25000.0".
                        result = wallet!!.getFiatExchangeRate(context)
                            .multiply(BigDecimal(binding?.inputCryptoAmount?.getInputText()!!)).toFloat().toString()

                    } catch (ex: NumberFormatException) {
                        Log.e(TAG, "Get exchange error exception", ex)
                    }
                }
                // setTextCoinAmount fires this listener again for the other field; lockedChange is
                // still true, so that nested call does nothing.
                binding?.inputFiatAmount?.setTextCoinAmount(result)
                // The crypto field is not changed in this branch, so amount is exactly what the
                // user typed.
                amount = binding?.inputCryptoAmount?.getInputText()!!
                genImageStrToImage(false)
                lockedChange = false
            }
        } else {
            if (itemAmount == binding?.inputFiatAmount) {
                if (!lockedChange) {
                    lockedChange = true
                    if (binding?.inputFiatAmount?.getInputText() != "") {
                        try {
                            // Fiat to crypto divides by the rate as BigDecimals. For example, 100 at a
                            // rate of 50000 gives "0.002".
                            result = BigDecimal(binding?.inputFiatAmount?.getInputText()!!).divide(wallet!!.getFiatExchangeRate(context), MathContext.DECIMAL64)
                                .toPlainString()

                        } catch (ex: NumberFormatException) {
                            Log.e(TAG, "Get exchange error exception", ex)
                        } catch (ex: ArithmeticException) {
                            Log.e(TAG, "Get exchange error exception", ex)
                        }
                    }
                    binding?.inputCryptoAmount?.setTextCoinAmount(result)
                    // This value is read back after the converted result was written, so amount is
                    // the computed crypto value.
                    amount = binding?.inputCryptoAmount?.getInputText()
                    genImageStrToImage(false)
                    lockedChange = false
                }

            }
        }


    }

    companion object {
        private const val TAG = "ReceiveWalletFragment"
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivPaste -> {
                ClipboardManagerUtils.copyToClipboard(requireContext(), binding?.keyQrCode?.text.toString())
            }
            R.id.createNewAddress -> {
                // The two Cardano branches store the new address under their own key and then
                // display whatever is stored. When the callback gives null, the address saved
                // earlier is shown.
                if (wallet is WalletCardanoManager) {
                    (wallet as WalletCardanoManager).getUnUsedAddress(object : WalletCardanoManager.UnusedAddressCallback {
                        override fun unUsedAddress(address: String?) {
                            // The callback may arrive after the fragment has left its context, so
                            // it stops here instead of touching preferences.
                            val ctx = context ?: return
                            if (address != null) SPUtils.putReceiveAddress(ctx, address, "ADA")
                            binding?.keyQrCode?.setText(SPUtils.getReceiveAddress(ctx, "ADA"))
                            genImageStrToImage(false)
                        }

                    })
                }
                if (wallet is WalletCardanoShelleyManager) {
                    (wallet as WalletCardanoShelleyManager).getUnUsedAddress(object : WalletCardanoShelleyManager.UnusedAddressCallback {
                        override fun unUsedAddress(address: String?) {
                            val ctx = context ?: return
                            if (address != null) SPUtils.putReceiveAddress(ctx, address, "ADAS")
                            binding?.keyQrCode?.setText(SPUtils.getReceiveAddress(ctx, "ADAS"))
                            genImageStrToImage(false)
                        }

                    })
                }
                // Unlike the Cardano branches, this shows the address from the callback directly
                // after saving it.
                if (wallet is BaseBitcoinWalletManager) {
                    val btc = (wallet as WalletBitcoinManager)
                    btc.getUnuseAddress(object : WalletBitcoinManager.CoinAddressUnuse {
                        override fun coinAddress(address: String, account: Int, index: Int) {
                            val ctx = context ?: return
                            SPUtils.putReceiveAddress(ctx, address, WalletBitcoinManager.getISO())
                            binding?.keyQrCode?.setText(address)
                            genImageStrToImage(false)
                        }
                    })
                }
            }
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        baseActivity?.setTitleToolbar(requireActivity().getString(R.string.title_receive))
    }

    /**
     * Counts QR render requests so that a slow background render cannot overwrite the result of a
     * newer one.
     */
    private var qrRequestId = 0

    @Synchronized
    private fun genImageStrToImage(isGenCamera: Boolean) {
        // Each call takes a new id. For example, if calls 3 and 4 overlap, only the bitmap from 4
        // is applied.
        val requestId = ++qrRequestId
        // Every call in this class passes false, so the address always comes from getUrlAddress.
        val address = if (!isGenCamera) getUrlAddress() else ""
        AsyncTaskExecutor.executeConcurrently(
                object : AsyncTask<Void, Void, Bitmap?>() {

                    override fun doInBackground(vararg params: Void?): Bitmap? {
                        // A null or empty payload is encoded as an empty string instead of failing
                        // on the forced unwrap.
                        return QRCodeUtils.textToQRBitmap(if (EmptyUtils.isEmpty(address)) "" else address!!)
                    }

                    override fun onPostExecute(result: Bitmap?) {
                        super.onPostExecute(result)
                        // Results are dropped if the task was cancelled, the fragment is detached
                        // or a newer request has started.
                        if (isCancelled) return
                        if (isDetached) return
                        if (requestId != qrRequestId) return
                        if (!EmptyUtils.isEmpty(result)) {
                            binding?.ivQrCodeImage?.setImageBitmap(result)
                            // A successful render also resets the address text to the wallet's
                            // address.
                            binding?.keyQrCode?.text = wallet?.address
                        }
                    }
                })
    }


    // Builds the text encoded in the QR code from the address, the amount and the memo
    fun getUrlAddress(): String? {
        // With both parts present this gives "addr?amount=0.5&message=hi". The memo text is
        // percent-encoded.
        return if (EmptyUtils.isEmpty(amount) && EmptyUtils.isEmpty(binding?.memo?.getInputText())) {
            // The amount is added without encoding, while the memo is passed through Uri.encode.
            wallet?.address
        } else if (EmptyUtils.isNotEmpty(amount) && EmptyUtils.isEmpty(binding?.memo?.getInputText())) {
            wallet?.address + "?amount=$amount"
        } else if (EmptyUtils.isEmpty(amount) && EmptyUtils.isNotEmpty(binding?.memo?.getInputText())) {
            wallet?.address + "?message=${Uri.encode(binding?.memo?.getInputText())}"
        } else if (EmptyUtils.isNotEmpty(amount) && EmptyUtils.isNotEmpty(binding?.memo?.getInputText())) {
            wallet?.address + "?amount=$amount" + "&message=${Uri.encode(binding?.memo?.getInputText())}"
        } else wallet?.address
    }
}
