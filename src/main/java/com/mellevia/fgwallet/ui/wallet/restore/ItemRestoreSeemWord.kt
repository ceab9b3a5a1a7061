/*
 * Provides one entry row of a restore-from-words form: a position label and a text field inflated
 * from a data-binding layout. Keyboard, edit and focus events are forwarded to a single
 * OnActiveNextItem listener. The host sets onActiveNextItem and the IME option for each row, then
 * reacts when a row asks to move on, finish, lose focus or change text. Colour feedback runs
 * through setTextColor: each edit resets the field to white, and the host can later mark it
 * correct or wrong.
 */
package com.mellevia.fgwallet.ui.wallet.restore

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.databinding.ItemRestoreSeemWordBinding

class ItemRestoreSeemWord : LinearLayout {

    /**
     * Stays null until init inflates the layout; the setters use safe calls, so they do nothing
     * before inflation.
     */
    private var itemBinding: ItemRestoreSeemWordBinding? = null
    var onActiveNextItem: OnActiveNextItem? = null

    private fun init(context: Context, attrs: AttributeSet?) {
        // Without attributes nothing is inflated and no listeners are attached, so a row built
        // with the one-argument constructor keeps itemBinding null.
        if (attrs == null) return
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
        itemBinding = DataBindingUtil.inflate(
            inflater as LayoutInflater, R.layout.item_restore_seem_word, this, true
        )

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemRestoreSeemWord)
        typedArray?.recycle()

        // Only the NEXT and DONE actions are consumed; any other action returns false so the
        // field's default handling runs.
        itemBinding?.title?.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    onActiveNextItem?.let {
                        it.onActiveNext(this)
                    }
                    return@setOnEditorActionListener true
                }
                EditorInfo.IME_ACTION_DONE -> {
                    onActiveNextItem?.let {
                        it.onActiveDone(this)
                    }
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }

        itemBinding?.title?.let {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                // Every keystroke resets the colour to white, clearing any earlier correct or
                // wrong marking, and then tells the host the text changed.
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    setTextColor(Color.WHITE)
                    if (onActiveNextItem != null) {
                        onActiveNextItem?.onTextChange(this@ItemRestoreSeemWord)
                    }
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            })
        }

        itemBinding?.title?.let {
            // Only focus loss is reported, through onActiveRandom; gaining focus is ignored.
            it.setOnFocusChangeListener { _, isActive ->

                if (!isActive) {
                    if (onActiveNextItem != null) {
                        onActiveNextItem?.onActiveRandom(this)
                    }
                }
            }
        }
    }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    fun setTextPosition(text: String) {
        itemBinding?.position?.text = text
    }

    /**
     * Sets which action key the keyboard shows, and so whether the editor listener fires
     * onActiveNext or onActiveDone.
     */
    fun setImeOptions(imeOptions: Int) {
        itemBinding?.title?.imeOptions = imeOptions
    }

    fun inputText(): String {
        return itemBinding?.title?.inputText!!
    }

    /**
     * Maps status to a colour: a value equal to Color.WHITE gives R.color.white, 1 gives
     * word_correct_color, and anything else, for example 0, gives word_wrong_color.
     */
    fun setTextColor(status: Int) {
        itemBinding?.title?.setTextColor(
            when (status) {
                Color.WHITE -> {
                    ContextCompat.getColor(context, R.color.white)
                }
                1 -> {
                    ContextCompat.getColor(context, R.color.word_correct_color)
                }
                else -> {
                    ContextCompat.getColor(context, R.color.word_wrong_color)
                }
            }
        )
    }

    fun setFocus(isFocus: Boolean) {
        if (isFocus) {
            itemBinding?.title?.requestFocus()
        } else {
            itemBinding?.title?.clearFocus()
        }
    }

    /**
     * Callbacks a host implements to coordinate rows; each one passes the row that raised it.
     */
    interface OnActiveNextItem {
        fun onActiveNext(item: ItemRestoreSeemWord)
        fun onActiveDone(item: ItemRestoreSeemWord)
        fun onActiveRandom(item: ItemRestoreSeemWord)
        fun onTextChange(item: ItemRestoreSeemWord)
    }
}
