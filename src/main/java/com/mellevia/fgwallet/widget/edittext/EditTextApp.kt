/*
 * An edit text that applies the medium text size in every constructor and adds helpers to read
 * trimmed input, clear it and turn focusability on or off.
 */
package com.mellevia.fgwallet.widget.edittext

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import com.mellevia.fgwallet.R

class EditTextApp: AppCompatEditText {
    constructor(context: Context) : super(context){
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        initView()
    }

    private fun initView(){
        // The dimension is truncated to whole pixels before being set as a raw pixel size.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_medium).toInt().toFloat())
    }

    fun getInputText(): String{
        val sequence: CharSequence = text!!.toString()
        var first = 0
        var last: Int = sequence.length - 1
        // Skip leading characters <= ' ' first, then trailing ones
        var startFound = false
        // Trims characters at or below space from both ends: "  ab \n" ends with first=2 and
        // last=3 and returns "ab", while blank or empty text returns an empty string.
        while (first <= last){
            val isBlank = sequence[if (!startFound) first else last] <= ' '
            if (!startFound) {
                if (!isBlank) startFound = true
                else first++
            } else {
                if (!isBlank) break
                else last--
            }
        }
        return sequence.subSequence(first, last + 1).toString()
    }

    val inputText: String
        /**
         * JvmName avoids a JVM signature clash between this getter and getInputText().
         */
        @JvmName("inputText") get() = getInputText()

    fun clearInputText(){
        setText("")
    }

    fun setEditable(editable: Boolean){
        isFocusable = editable
        isFocusableInTouchMode = editable
    }
}
