package com.mellevia.fgwallet.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.databinding.ItemButtonKeyboardBinding

/**
 * One key of the PIN keyboard (item_button_keyboard): its digit, with the letters a phone keypad
 * puts under it.
 */
class KeyboardButtonView : BaseRelativeLayout {
    private var binding: ItemButtonKeyboardBinding? = null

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
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_button_keyboard, this, true)
    }

    fun setNumber(number: Int) {
        binding?.number?.text = number.toString()
        binding?.charAlpha?.text = LETTERS[number]
    }

    companion object {
        private val LETTERS = arrayOf("", "", "ABC", "DEF", "GHI", "JKL", "MNO", "PQRS", "TUV", "WXYZ")
    }
}
