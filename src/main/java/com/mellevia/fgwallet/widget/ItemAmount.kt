package com.mellevia.fgwallet.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.databinding.ItemAmountBinding

/**
 * An amount field with its unit's name (item_amount); tells its listener of every change of the
 * amount, including those made by setTextCoinAmount.
 */
class ItemAmount : BaseRelativeLayout {
    private var binding: ItemAmountBinding? = null
    private var onTextChangedListener: OnTextChangedListener? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_amount, this, true)
        binding?.coinAmount?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onTextChangedListener?.onTextChanged(this@ItemAmount)
            }
        })
    }

    fun setTextNameAmount(name: String) {
        binding?.nameAmount?.text = name
    }

    fun setTextCoinAmount(amount: String) {
        binding?.coinAmount?.setText(amount)
    }

    fun getInputText(): String = binding?.coinAmount?.getInputText() ?: ""

    fun setOnTextChangedListener(listener: OnTextChangedListener) {
        onTextChangedListener = listener
    }

    interface OnTextChangedListener {
        fun onTextChanged(itemAmount: ItemAmount)
    }
}
