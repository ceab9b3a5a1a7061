/*
 * An app bar gets its content from a data-binding layout, and its center slot shows a title, an
 * icon or a spinner. XML attributes read during construction set the initial title, the center
 * icon's visibility and the menu drawable. Afterwards setTitle, enableIcon and setAdapter each
 * switch the center mode by making one of the three views visible and hiding the other two. The
 * bell slot shows bell or history artwork, chosen by the companion constants.
 */
package com.mellevia.fgwallet.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import com.google.android.material.appbar.AppBarLayout
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.databinding.ItemToolAppBinding

class ToolbarApp: AppBarLayout {

    constructor(context: Context): super(context) {
        init(context,null)
    }
    constructor(context: Context,attrs: AttributeSet): super(context,attrs) {
        init(context,attrs)
    }

    /**
     * This is public so callers can reach the inflated views directly. It stays null unless init
     * received attributes, which only the two-argument constructor passes.
     */
    var binding: ItemToolAppBinding? = null

    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_tool_app, this, true)
            var typedArray: TypedArray? = null
            try {
                typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToolbarApp)
                // Both visibility flags default to false, so the center title and icon stay hidden
                // unless the XML sets them to true.
                val isShowTitle = typedArray?.getBoolean(R.styleable.ToolbarApp_titleCenterVisibility,false)
                binding?.titleCenter?.visibility = if (isShowTitle!!) View.VISIBLE else View.GONE
                // The title text is set even while it is hidden, so a later visibility change
                // shows it.
                binding?.titleCenter?.text = typedArray.getString(R.styleable.ToolbarApp_titleCenter)
                val isShowIcon = typedArray?.getBoolean(R.styleable.ToolbarApp_iconCenterVisibility,false)
                binding?.iconCenter?.visibility = if (isShowIcon!!) View.VISIBLE else View.GONE
                binding?.menu?.let { initIcon(typedArray,R.styleable.ToolbarApp_menuIcon, it) }
            } finally {
                typedArray?.recycle()
            }
        }
    }

    /**
     * When the attribute has no drawable the view is hidden, not left showing an empty image.
     */
    private fun initIcon(typedArray: TypedArray, index: Int, iconView: ImageView) {
        val drawable = typedArray.getDrawable(index)
        if (drawable != null) {
            iconView.setImageDrawable(drawable)
        } else {
            iconView.visibility = View.GONE
        }
    }

    fun setRightMenu(visible: Int) {
        binding?.iconRightMenu?.visibility = visible
    }

    /**
     * Called with no arguments, this hides the bell. The bitmap is cleared because the artwork
     * goes in as a background, and a leftover foreground image would draw over it. Any type other
     * than the two constants hides the view: (VISIBLE, 5) ends up GONE.
     */
    fun setIconBellVisible(visible: Int = View.GONE, type: Int = BELL_TYPE) {
        binding?.iconBell?.visibility = visible
        binding?.iconBell?.setImageBitmap(null)
        binding?.iconBell?.destroyDrawingCache()
        when(type) {
            HISTORY_TYPE -> {
                binding?.iconBell?.setBackgroundResource(R.drawable.ic_history)
            }
            BELL_TYPE -> {
                binding?.iconBell?.setBackgroundResource(R.drawable.icon_bell)
            }
            else -> binding?.iconBell?.visibility = View.GONE
        }
    }

    fun setIconTrashVisible(visible: Int) {
        binding?.iconTrash?.visibility = visible
    }

    /**
     * Title mode hides both the spinner and the center icon.
     */
    fun setTitle(title: String) {
        binding?.spinner?.visibility = View.GONE
        binding?.iconCenter?.visibility = View.GONE
        binding?.titleCenter?.visibility = View.VISIBLE
        binding?.titleCenter?.text = title
    }

    fun enableIcon() {
        binding?.spinner?.visibility = View.GONE
        binding?.iconCenter?.visibility = View.VISIBLE
        binding?.titleCenter?.visibility = View.GONE
    }

    /**
     * The resource id is resolved through the context and passed to the String overload.
     */
    fun setTitle(title: Int) {
        this.context?.let { setTitle(it.getString(title)) }
    }

    /**
     * Spinner mode hides the title and the icon before the adapter is attached.
     */
    fun setAdapter(arrayAdapter: ArrayAdapter<Any>) {
        binding?.spinner?.visibility = View.VISIBLE
        binding?.iconCenter?.visibility = View.GONE
        binding?.titleCenter?.visibility = View.GONE
        binding?.spinner?.adapter = arrayAdapter
    }

    /**
     * These are the two type values setIconBellVisible recognizes. BELL_TYPE is its default.
     */
    companion object {
        const val BELL_TYPE: Int = 0
        const val HISTORY_TYPE: Int = 1
    }
}
