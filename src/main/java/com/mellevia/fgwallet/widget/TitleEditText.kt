/*
 * A labeled text field, inflated from a data-binding layout, is set up from XML attributes when it
 * is built: title text, bold title, maximum length, input type and a required-field star. After
 * each edit it passes itself to a registered OnCheckInvalidateItem listener. Callers check the
 * field with invalidateContent, which shows the error line and focuses the field when the text is
 * empty. showErrorInvalidate and isActiveError force that error line on or off, and isValidate
 * controls a separate validation message. The layout is inflated only when attributes are
 * supplied, so a view built with the single-argument constructor has no inflated children.
 */
package com.mellevia.fgwallet.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.databinding.DataBindingUtil

import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.databinding.ItemTitleEditTextBinding
import com.mellevia.fgwallet.utils.EditTextUtils
import com.mellevia.fgwallet.utils.EmptyUtils

class TitleEditText: BaseRelativeLayout {
    /**
     * Stays null until init inflates the layout with non-null attributes, which is why every
     * access goes through safe calls.
     */
    private var binding: ItemTitleEditTextBinding? = null
    /**
     * Set by setOnCheckInvalidateItem and called from afterTextChanged. While it is unset, edits
     * notify nobody.
     */
    private var onCheckInvalidateItem : OnCheckInvalidateItem? = null
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // attachToRoot is true, so the inflated views become children of this layout instead
            // of being returned detached.
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_title_edit_text, this, true)
            var typedArray: TypedArray? = null
            try {
                typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleEditText)
                binding?.title?.setText(typedArray.getString(R.styleable.TitleEditText_titleText))
                // Title style attribute: 1 = normal, 2 = bold
                val textStyle = typedArray.getInteger(R.styleable.TitleEditText_titleTextStyle, 1)
                // Any value other than 2 keeps the title's current typeface, so the default of 1
                // leaves it unchanged.
                if (textStyle == 2) {
                    binding?.title?.setTypeface(null, Typeface.BOLD)
                }
                // The default of 0 means no filter is added. For example, a value of 20 installs
                // LengthFilter(20), which replaces any filters the EditText already had.
                val intMaxLength = typedArray.getInt(R.styleable.TitleEditText_androidMaxLength, 0)
                if (intMaxLength != 0) {
                    binding?.editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(intMaxLength))
                }
                // Input style attribute: 1 = password, 2 = numeric password, 3 = number, 4 = email, otherwise plain text
                val inputType = typedArray.getInteger(R.styleable.TitleEditText_inputStyle, 1)
                // This runs before inputType is assigned below, so the password-related adjustment
                // is applied to the field first.
                binding?.editText?.let {
                    EditTextUtils.fixFontPasswordType(it)
                }
                // When the attribute is absent the default of 1 makes the field a masked text
                // password. For example, inputStyle 3 gives TYPE_CLASS_NUMBER, which allows digits
                // without masking.
                binding?.editText?.inputType = when(inputType) {
                    1 -> {
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    }
                    2 -> {
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    }
                    3 -> {
                        InputType.TYPE_CLASS_NUMBER
                    }
                    4 -> {
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    }
                    else -> {
                        InputType.TYPE_CLASS_TEXT
                    }
                }
                // The dimension resource is converted to pixels and truncated to an Int.
                binding?.editText?.height = resources.getDimension(R.dimen.input_text_height).toInt()
                // The star is shown unless the attribute is explicitly false.
                val isShowStar = typedArray.getBoolean(R.styleable.TitleEditText_showStar, true)
                binding?.star?.visibility = if (isShowStar) View.VISIBLE else View.GONE
                binding?.editText?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    // This also fires for programmatic changes such as setText. Passing the widget
                    // lets one listener serve several fields.
                    override fun afterTextChanged(s: Editable?) {
                        onCheckInvalidateItem?.onCheckInvalidate(this@TitleEditText)
                    }
                })
            } finally {
                // Recycling in finally returns the attribute array even if one of the reads above
                // throws.
                typedArray?.recycle()
            }
        }
    }

    /**
     * true hides tvValidate. false shows it with mess. This message is separate from the
     * errorContent line used by the invalidate methods.
     */
    fun isValidate(isValidate: Boolean, mess: String) {
        if (isValidate) {
            binding?.tvValidate?.visibility = View.GONE
        }else {
            binding?.tvValidate?.visibility = View.VISIBLE
            binding?.tvValidate?.text = mess
        }
    }

    fun getInputText(): String {
        return binding?.editText?.inputText!!
    }

    val inputText: String
        @JvmName("inputText") get() = getInputText()

    /**
     * The error text is always set, but it is only shown when EmptyUtils.isEmpty reports the input
     * as empty. INVISIBLE keeps its space, so the layout does not shift. It returns true for
     * non-empty input, and empty input also takes focus.
     */
    private fun invalidateContent(contentError: String): Boolean {
        binding?.errorContent?.text = contentError
        binding?.errorContent?.visibility = if (EmptyUtils.isEmpty(getInputText())) View.VISIBLE else View.INVISIBLE
        if (EmptyUtils.isEmpty(getInputText())) {
            binding?.editText?.requestFocus()
        }
        return !EmptyUtils.isEmpty(getInputText())
    }

    /**
     * The string resource is resolved through the view's context and the work is passed to the
     * private overload.
     */
    fun invalidateContent( idContentError: Int): Boolean? {
        val invalidate = this.context?.getString(idContentError)
        return invalidateContent(invalidate!!)
    }

    /**
     * It always returns false, so a caller can return its result directly as a failed check. The
     * error is shown whatever the field contains.
     */
    fun showErrorInvalidate( idContentError: Int): Boolean? {
        binding?.errorContent?.visibility = View.VISIBLE
        binding?.errorContent?.text = this.context?.getString(idContentError)!!
        binding?.editText?.requestFocus()
        return false
    }

    /**
     * Only visibility changes here; the last error text set stays in place.
     */
    fun isActiveError(isActive: Boolean) {
        binding?.errorContent?.visibility = if (isActive) View.VISIBLE else View.INVISIBLE
    }

    fun setOnCheckInvalidateItem(onCheckInvalidateItem: OnCheckInvalidateItem) {
        this.onCheckInvalidateItem = onCheckInvalidateItem
    }

    interface OnCheckInvalidateItem {
        fun onCheckInvalidate(item: TitleEditText)
    }

    fun setText(content: String) {
        binding?.editText?.setText(content)
    }

    fun editText() : EditText {
        return binding?.editText!!
    }

    /**
     * Only the text changes here; whether the error line is visible stays as it was.
     */
    fun errorContent(content: String) {
        binding?.errorContent?.text = content
    }
}
