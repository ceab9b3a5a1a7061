/*
 * Lets the user buy a digital currency with fiat money: pick both currencies, type a fiat amount,
 * get a quote for the digital amount, then open a payment page. getData runs on every resume and
 * fills supportedData, the two spinners and the default selections; the debounced amount watcher
 * and isValidate both check the amount against that data's per-fiat min/max limits. A valid amount
 * leads to getQuote, which stores quoteData and shows the digital amount. The Continue button then
 * sends the quote id and the matching wallet address to createSimplexOrder, and the returned
 * payment URL opens in a web view activity.
 */
package com.mellevia.fgwallet.ui.buycrypto

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.databinding.FragmentBuyCryptoInputBinding
import com.mellevia.fgwallet.domain.api.WalletApi
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.model.simplex.PaymentPostData
import com.mellevia.fgwallet.model.simplex.SimplexQuote
import com.mellevia.fgwallet.model.simplex.SupportedCurrencies
import com.mellevia.fgwallet.model.verifycode.VerifyCodeResponse
import com.mellevia.fgwallet.showDialogError
import com.mellevia.fgwallet.ui.dialog.loading.LoadingDialogFragment
import com.mellevia.fgwallet.ui.wallet.menu.MainMenuFragment
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.utils.Utils
import com.mellevia.fgwallet.wallets.WalletsMaster
import java.util.Timer
import java.util.TimerTask
import org.json.JSONObject

class BuyCryptoFragment : MainMenuFragment<FragmentBuyCryptoInputBinding>(),
    View.OnClickListener {

    companion object {
        val TAG = BuyCryptoFragment::class.java.name
    }

    /**
     * Set by getData on each resume. Holds the fiat limits and both currency lists; the amount
     * checks read it, so they rely on getData having finished first.
     */
    lateinit var supportedData: SupportedCurrencies
    /**
     * Starts as the first supported fiat, then follows the exchange spinner. It picks the limit
     * entry and goes into the quote request.
     */
    lateinit var selectedFiat: String
    private lateinit var selectedDigital: String
    /**
     * Holds the latest successful quote; createSimplexOrder sends its quoteId.
     */
    private lateinit var quoteData: SimplexQuote
    private lateinit var paymentPostData: PaymentPostData


    override fun getLayoutId(): Int = R.layout.fragment_buy_crypto_input

    override fun initView() {
        toolbar().setIconBellVisible(View.VISIBLE, 1)
        toolbar().binding?.iconBell?.setOnClickListener {
            baseActivity?.openActivity(BuyCryptoHistoryActivity::class.java)
        }

        // Debounces typing: each edit restarts a countdown, so the limit check and quote request
        // run only once, DELAY ms after the last keystroke.
        binding?.exchangeTf?.addTextChangedListener(object : TextWatcher {
            private var timer = Timer()
            // 2000 ms pause. Typing "150" quickly gives one check, two seconds after the final
            // "0".
            private val DELAY: Long = 2000

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Checks the amount and requests a quote once typing has paused for DELAY ms
            override fun afterTextChanged(s: Editable?) {
                // Drops the old quote result at once. createSimplexOrder does nothing while this
                // field is empty, so Continue stays inert until a fresh quote arrives.
                binding?.receiveTf?.setText("")
                // A cancelled Timer can't schedule again, so a new one replaces it after
                // cancelling the pending task.
                timer.cancel()
                timer = Timer()
                timer.schedule(
                    object : TimerTask() {
                        override fun run() {
                            // TimerTask runs on the timer's background thread, and view access
                            // must happen on the UI thread.
                            activity?.runOnUiThread {
                                binding?.exchangeTf?.let { tf ->
                                    val amount = tf.text.toString()
                                    if(!Utils.isNullOrEmpty(amount)) {

                                        // Unparseable text stays 0.0, so it fails any positive
                                        // minimum and shows the warning.
                                        var dValue: Double = 0.0
                                        try {
                                            dValue = amount.toDouble()
                                        } catch (e: NumberFormatException){
                                        }

                                        // Finds the limit entry whose rate_currency matches the
                                        // selected fiat; first throws NoSuchElementException if
                                        // none matches.
                                        val fiatLimit = supportedData.fiatLimits.first {
                                            val el = it.asJsonObject
                                            el["rate_currency"].asString == selectedFiat
                                        }.asJsonObject

                                        val minAmount = fiatLimit["min"].asDouble
                                        val maxAmount = fiatLimit["max"].asDouble

                                        // With min 50 and max 20000, an amount of 30 shows the
                                        // warning and requests no quote, while 100 goes to
                                        // getQuote.
                                        if(dValue < minAmount || dValue > maxAmount) {
                                            AlertDialog.Builder(requireActivity(), R.style.ReadMessageDialog)
                                                .setTitle(R.string.title_warning)
                                                .setMessage(
                                                    requireContext()
                                                        .resources
                                                        .getString(R.string.errorMinAmount, minAmount, maxAmount))
                                                .setNegativeButton(R.string.title_close
                                                ) { _, _ -> }
                                                .show()
                                        } else {
                                            // Passes the raw text, not dValue, so the request
                                            // carries exactly what was typed.
                                            getQuote(amount)
                                        }

                                    } else {
                                        binding?.receiveTf?.setText("")
                                    }
                                }
                            }
                        }
                    },
                    DELAY
                )
            }
        })

        binding?.exchangeSpinner?.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
                Log.d(TAG, "SELECTED FIAT: ${parent.getItemAtPosition(pos)}")
                // Changing the fiat clears both fields. Clearing exchangeTf also fires
                // afterTextChanged, whose delayed task sees an empty amount and only clears the
                // result.
                selectedFiat = parent.getItemAtPosition(pos).toString()
                binding?.exchangeTf?.setText("")
                binding?.receiveTf?.setText("")
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        binding?.receiveSpinner?.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
                Log.d(TAG, "SELECTED DIGITAL: ${parent.getItemAtPosition(pos)}")
                // Changing the digital currency also clears both fields, so no quote for the old
                // currency pair survives.
                selectedDigital = parent.getItemAtPosition(pos).toString()
                binding?.exchangeTf?.setText("")
                binding?.receiveTf?.setText("")
            }
            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        binding?.buttonContinue?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Only buttonContinue is registered with this listener.
        when(v!!.id) {
            R.id.buttonContinue -> {
                if(isValidate()) {
                    createSimplexOrder()
                }
            }
        }
    }

    /**
     * Checks the amount synchronously with the same limit rule as the watcher. Empty or
     * out-of-range input returns false and shakes the amount field instead of showing a dialog.
     */
    private fun isValidate(): Boolean {
        var isValid = true

        val amount = binding?.exchangeTf?.text.toString()
        if (Utils.isNullOrEmpty(amount)) {
            isValid = false
        } else {
            var dValue: Double = 0.0
            try {
                dValue = amount.toDouble()
            } catch (e: NumberFormatException){
            }

            val fiatLimit = supportedData.fiatLimits.first {
                val el = it.asJsonObject
                el["rate_currency"].asString == selectedFiat
            }.asJsonObject

            val minAmount = fiatLimit["min"].asDouble
            val maxAmount = fiatLimit["max"].asDouble
            if(dValue < minAmount || dValue > maxAmount) {
                isValid = false
            }
        }

        if (!isValid) {
            val animate = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
            binding?.exchangeTf?.startAnimation(animate)
        }

        return isValid

    }

    override fun initData() {
    }

    /**
     * Fetches the supported currencies with a loading dialog. It then binds both spinners and
     * picks index 0 of each list as the default, which throws if a list is empty.
     */
    private fun getData() {
        ioMain(
            WalletApi.simplexSupport,
            object : OnDataServerListener<SupportedCurrencies> {
                override fun onError(error: ErrorMessage) {
                    showDialogError(context!!, error)
                }

                override fun onLoading() {
                    LoadingDialogFragment.show(fragmentManager)
                }

                override fun onDismissLoading() {
                    LoadingDialogFragment.dismiss(fragmentManager)
                }

                override fun onResponseData(data: SupportedCurrencies) {
                    supportedData = data
                    Log.d(TAG, supportedData.toString())

                    val fiatsAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, supportedData.supportedFiatCurrencies)
                    fiatsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binding?.exchangeSpinner?.adapter = fiatsAdapter
                    selectedFiat = supportedData.supportedFiatCurrencies[0]

                    val digitalAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, supportedData.supportedDigitalCurrencies)
                    digitalAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binding?.receiveSpinner?.adapter = digitalAdapter
                    selectedDigital = supportedData.supportedDigitalCurrencies[0]
                }
            }
        )
    }

    /**
     * Requests a quote for the current currency pair. The amount field is disabled while the
     * request runs and re-enabled either in onDismissLoading or when no token exists.
     */
    fun getQuote(amount: String) {
        if(Utils.isNullOrEmpty(amount)) return
        binding?.exchangeTf?.isEnabled = false

        // The auth token comes from the VerifyCodeResponse saved under its class name. Without
        // one, the method returns quietly with no request and no message.
        val vcResponse = SPUtils.get(VerifyCodeResponse::class.java.name, VerifyCodeResponse::class.java)
        val token = vcResponse?.authToken
        if(Utils.isNullOrEmpty(token)) {
            binding?.exchangeTf?.isEnabled = true
            return
        }

        val bodyJson = JSONObject()
        bodyJson.put("digital_currency", selectedDigital)
        bodyJson.put("fiat_currency", selectedFiat)
        bodyJson.put("requested_amount", amount)

        ioMain(WalletApi.createQuoteOrder(token!!, bodyJson), object : OnDataServerListener<SimplexQuote>{
            override fun onError(error: ErrorMessage) {
                showDialogError(context!!, error)
            }

            override fun onLoading() {
                LoadingDialogFragment.show(fragmentManager)
            }

            override fun onDismissLoading() {
                binding?.exchangeTf?.isEnabled = true
                LoadingDialogFragment.dismiss(fragmentManager)
            }

            // The digital amount from the quote fills the receive field, and that field is what
            // lets Continue proceed.
            override fun onResponseData(data: SimplexQuote) {
                quoteData = data
                Log.d(TAG, "QUOTE DATA: $quoteData")
                binding?.receiveTf?.setText(quoteData.digitalMoney.amount)
            }
        })
    }

    /**
     * Uses a non-empty receive field as the sign that quoteData holds a quote for the current
     * input.
     */
    private fun createSimplexOrder() {
        val receiveAmount = binding?.receiveTf?.text.toString()
        if (Utils.isNullOrEmpty(receiveAmount)) return

        val vcResponse = SPUtils.get(VerifyCodeResponse::class.java.name, VerifyCodeResponse::class.java)
        val token = vcResponse?.authToken
        if(Utils.isNullOrEmpty(token)) return

        // Looks up the wallet for the selected digital currency. Its address is where the bought
        // coins are sent.
        val walletManager = WalletsMaster
            .getInstance()
            .getWalletByIso(requireContext(), selectedDigital)

        val bodyJson = JSONObject()
        bodyJson.put("quote_id", quoteData.quoteId)
        bodyJson.put("address", walletManager!!.address)

        ioMain(WalletApi.createPaymentOrder(token!!, bodyJson),
            object: OnDataServerListener<PaymentPostData> {
                override fun onError(error: ErrorMessage) {
                    showDialogError(context!!, error)
                }

                override fun onLoading() {
                    LoadingDialogFragment.show(fragmentManager)
                }

                override fun onDismissLoading() {
                    LoadingDialogFragment.dismiss(fragmentManager)
                }

                override fun onResponseData(data: PaymentPostData) {
                    paymentPostData = data
                    Log.d(TAG, "PAYMENT DATA: $paymentPostData")

                    val bundle = Bundle().apply {
                        // The web view activity reads the payment URL under the key PAYMENT_URL.
                        putSerializable("PAYMENT_URL", paymentPostData.paymentPostUrl)
                    }
                    baseActivity?.openActivity(BuyCryptoSimplexWebviewActivity::class.java, bundle)
                }

            }
        )
    }

    /**
     * Coming back from a started activity clears both fields, so the next purchase starts from
     * empty input.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding?.exchangeTf?.setText("")
        binding?.receiveTf?.setText("")
    }

    /**
     * Each resume clears the input and reloads the supported data, which resets both selections to
     * the first list entries.
     */
    override fun onResume() {
        super.onResume()
        binding?.exchangeTf?.setText("")
        binding?.receiveTf?.setText("")
        getData()
    }

}
