/*
 * Hosts one content fragment inside a shared detail layout with its own toolbar. Subclasses supply
 * the fragment through contentFragment(), and initData hands it to replaceFragment together with
 * the launching intent's extras, targeting the container id returned by getContainerId(). The
 * toolbar's left menu closes the screen and the bell icon is hidden in initView. Callers can
 * toggle the left and right menus afterwards.
 */
package com.mellevia.fgwallet.ui.detail

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.activity.BaseActivity
import com.mellevia.fgwallet.base.fragment.BaseFragment
import com.mellevia.fgwallet.databinding.ActivityBaseDetailBinding
import com.mellevia.fgwallet.utils.EmptyUtils
import com.mellevia.fgwallet.widget.ToolbarApp

abstract class BaseDetailActivity : BaseActivity<ActivityBaseDetailBinding>(), View.OnClickListener {


    fun toolbar(): ToolbarApp {
        return binding.toolBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_base_detail
    }

    override fun initView() {
        // Safe calls mean that if the toolbar binding or its menu view is null, no back handler is
        // attached.
        binding.toolBar.binding?.menu?.setOnClickListener {
            finish()
        }
        binding.toolBar.setIconBellVisible(View.GONE)
    }

    override fun initData() {
        replaceFragment(contentFragment(), intent?.extras)
    }

    override fun onClick(v: View) {

    }

    // Hides the soft keyboard when touching outside the focused EditText
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                // A touch inside the focused field's visible rectangle leaves focus and the
                // keyboard untouched. Only ACTION_DOWN outside it clears focus and hides the
                // keyboard.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    v.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        // The event is always passed on, so the touched view still receives it after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(event)
    }

    override fun setTitleToolbar(title: String) {
        super.setTitleToolbar(title)
        // An empty title falls back to the shown content fragment's own titleToolbar.
        val fragment = findCurrentFragment() as? BaseFragment<*>
        // The fallback needs both an empty title and a BaseFragment in the container. Otherwise
        // the given title is set as is, even when empty.
        if (EmptyUtils.isEmpty(title) && fragment != null) {
            binding.toolBar.setTitle(fragment.titleToolbar)
        } else {
            binding.toolBar?.setTitle(title)
        }
    }

    /**
     * set state visible or gone menu right
     */
    fun setRightMenuVisible(status: Int) {
        binding.toolBar.setRightMenu(status)
    }

    fun setBackMenuVisible(status: Int) {
        // The status is applied directly as the menu view's visibility, so it takes View.VISIBLE,
        // View.INVISIBLE or View.GONE.
        binding.toolBar.binding?.menu?.visibility = status
    }

    /**
     * content fragment
     */
    abstract fun contentFragment(): BaseFragment<*>

    override fun getContainerId(): Int {
        return R.id.container
    }
}
