/*
 * Dialog that shows a buy order's payment id with copy and close buttons. initView wires both
 * buttons to this class's onClick. initData reads the id from the arguments bundle.
 * onActivityCreated sizes the window and gives it a transparent inset background.
 */
package com.mellevia.fgwallet.ui.buycrypto

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.dialog.BaseDialog
import com.mellevia.fgwallet.databinding.DialogBuyCryptoHistoryBinding
import com.mellevia.fgwallet.utils.ClipboardManagerUtils

class BuyCryptoHistoryPopup : BaseDialog<DialogBuyCryptoHistoryBinding>(), View.OnClickListener {

    override fun idLayoutRes() = R.layout.dialog_buy_crypto_history

    override fun initView() {
        getBinding()?.buttonCopy?.setOnClickListener(this)
        getBinding()?.buttonClose?.setOnClickListener(this)

    }

    override fun initData() {
        // requireArguments throws when the dialog was shown without a bundle. A missing key yields
        // an empty string.
        val bundle = requireArguments()
        val paymentId = bundle.getString("BUY_CRYPTO_PAYMENT_ID", "")
        getBinding()?.paymentId?.text = paymentId
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.buttonCopy -> {
                // Copies the text currently shown in the paymentId view, which is the id set in
                // initData.
                ClipboardManagerUtils.copyToClipboard(requireContext(), getBinding()?.paymentId?.text as String)
            }
            R.id.buttonClose -> {
                dismiss()
            }
        }
    }

    /**
     * Centers the dialog, makes it full width and content height, and puts a transparent
     * background inset by 20 pixels on each side, so the layout's own background shows with a
     * margin around it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window: Window? = dialog?.window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val colorDrawable = ColorDrawable(Color.TRANSPARENT)
            val inset = InsetDrawable(colorDrawable, 20)
            window.setBackgroundDrawable(inset)
        }
    }

}
