/*
 * A generic activity base that inflates a data-binding layout into binding and then runs initView
 * and initData in that order. It adds keyboard handling and PIN-lock triggers on top of
 * WalletBaseActivity. A HomeWatcher is created while the base context is attached and stopped in
 * onDestroy. It sets the SP_PIN_CODE_LOCK preference when Home is pressed, and onResume and
 * onPause consult AppConstants to decide whether to show the PIN dialog.
 */
package com.mellevia.fgwallet.base.activity

import android.graphics.Rect
import android.os.Bundle
import android.os.PowerManager
import android.util.Log
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.content.Context
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.mellevia.fgwallet.detect.keyboard.HomeWatcher
import com.mellevia.fgwallet.detect.keyboard.OnHomePressedListener
import com.mellevia.fgwallet.utils.AppConstants
import com.mellevia.fgwallet.utils.LanguageUtils
import com.mellevia.fgwallet.utils.SPUtils
import io.reactivex.disposables.CompositeDisposable

/**
 * BaseActivity
 *
 * @param VB ViewBinding of Activity
 */
abstract class BaseActivity<VB : ViewBinding> : WalletBaseActivity() {
    protected lateinit var binding: VB
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new CompositeDisposable is created before the init hooks run, so subclasses can add
        // subscriptions to it inside initView and initData.
        compositeDisposable = CompositeDisposable()
        // The cast to VB is unchecked, so getLayoutId must return the layout whose generated
        // binding class is VB.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId()) as VB
        setContentView(binding.root)
        initView()
        initData()
    }
    /**
     * Get resource layout id
     *
     * @return resource id
     */
    abstract fun getLayoutId(): Int

    /**
     * Init view
     *
     */
    abstract fun initView()

    /**
     * Init data
     *
     */
    abstract fun initData()


    /* event dispatchTouchEvent */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                // rawX and rawY are screen coordinates. A tap at (50, 900) against a field whose
                // visible rectangle is (0,100)-(1080,200) falls outside it, so focus clears and
                // the keyboard hides.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    v.clearFocus()
                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        // The event is always passed on, so the tap still reaches whatever view was touched.
        return super.dispatchTouchEvent(event)
    }

    /* attachBaseContext */
    override fun attachBaseContext(newBase: Context?) {
        // Throws a NullPointerException if the framework passes a null base context.
        val context = LanguageUtils.onAttach(newBase!!)
        super.attachBaseContext(context)
        // The watcher starts here, before onCreate, and stays active until onDestroy stops it.
        initDetectLockApp()
    }

    private var homeWatcher: HomeWatcher? = null
    private fun initDetectLockApp(){
        homeWatcher = HomeWatcher(this)
        homeWatcher?.setOnHomePressedListener(object : OnHomePressedListener{
            override fun onHomePressed() {
                // This only persists the flag; nothing in this listener shows the PIN dialog.
                SPUtils.saveBool(this@BaseActivity,"SP_PIN_CODE_LOCK",true)
            }
            override fun onHomeLongPressed() {}
        })
        homeWatcher?.startWatch()
    }

    override fun onResume() {
        super.onResume()
        // This runs after WalletBaseActivity.onResume, which has already restarted the inactivity
        // timer.
        if(AppConstants.isCheckLoginApp(this)){
            Log.e("SHOW PIN CODE ON RESUME", "START NORMAL")
            showConfirmPinCode()
        }
    }



    override fun onPause() {
        super.onPause()
        val pm =  getSystemService(POWER_SERVICE) as PowerManager
        val isScreenOn = pm.isInteractive
        // isInteractive is false when the screen is off, so pausing with the screen on, such as
        // when switching activities, does not lock.
        if (!isScreenOn) {
            if(AppConstants.isCheckLoginStartApp(this)){
                SPUtils.saveBool(this,"SP_PIN_CODE_LOCK",true)
                Log.e("SHOW PIN CODE ON PAUSE", "START NORMAL")
                showConfirmPinCode()
            }
        }
    }

    override fun onDestroy() {
        homeWatcher?.stopWatch()
        super.onDestroy()
    }
}
