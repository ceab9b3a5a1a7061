package com.mellevia.fgwallet.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.databinding.KeyboardViewBinding

/**
 * The PIN keyboard (keyboard_view): digit keys 0-9, clear and enter, reported to its listener.
 */
class KeyboardView : BaseRelativeLayout {
    private var binding: KeyboardViewBinding? = null
    private var onItemKeyboardClick: OnItemKeyboardClick? = null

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
        val binding: KeyboardViewBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.keyboard_view, this, true)
        this.binding = binding
        listOf(
            binding.pinCodeButton0, binding.pinCodeButton1, binding.pinCodeButton2, binding.pinCodeButton3,
            binding.pinCodeButton4, binding.pinCodeButton5, binding.pinCodeButton6, binding.pinCodeButton7,
            binding.pinCodeButton8, binding.pinCodeButton9
        ).forEachIndexed { number, button ->
            button.setNumber(number)
            button.setOnClickListener { onItemKeyboardClick?.onItemNumber(number) }
        }
        binding.pinCodeClear.setOnClickListener { onItemKeyboardClick?.onItemClear() }
        binding.pinCodeEnter.setOnClickListener { onItemKeyboardClick?.onItemEnter() }
    }

    fun setOnItemKeyboardClick(onItemKeyboardClick: OnItemKeyboardClick) {
        this.onItemKeyboardClick = onItemKeyboardClick
    }

    interface OnItemKeyboardClick {
        fun onItemNumber(number: Int)
        fun onItemClear()
        fun onItemEnter()
    }
}
