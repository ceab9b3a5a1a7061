/*
 * Provides activity logic shared by the wallet screens. It has helpers for starting activities and
 * passing a single object keyed by its class name, two separate fragment-navigation models, and an
 * inactivity PIN lock. replaceFragment uses the FragmentManager back stack in the container given
 * by getContainerId. pushFragment and popFragment instead keep their own Stack of fragments, which
 * are added and hidden rather than replaced, and Back always goes through popFragment. A
 * ten-minute CountDownTimer restarts on resume, on navigation and after a correct PIN, and it is
 * cancelled on pause and destroy; when it expires, it shows PinCodeDialog through
 * goToDialogFragment.
 */
package com.mellevia.fgwallet.base.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.fragment.BaseFragment
import com.mellevia.fgwallet.base.fragment.WalletBaseFragment
import com.mellevia.fgwallet.ui.wallet.pincode.PinCodeCallback
import com.mellevia.fgwallet.ui.wallet.pincode.PinCodeDialog
import com.mellevia.fgwallet.utils.AppConstants
import com.mellevia.fgwallet.utils.EditTextUtils
import com.mellevia.fgwallet.utils.EmptyUtils
import com.mellevia.fgwallet.utils.SPUtils
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable
import java.util.Stack

open class WalletBaseActivity : AppCompatActivity() {
    protected var compositeDisposable: CompositeDisposable? = null
    /**
     * Stays null until the first pushFragment call, which creates it together with frgManager.
     */
    private var fragStack: Stack<WalletBaseFragment>? = null
    private var frgManager: FragmentManager? = null

    private var pinCodeDialog: PinCodeDialog? = null
    private var countDownLockPin: CountDownTimer? = null
    /**
     * commitAllowingStateLoss lets the dialog be added even after state has been saved. The tag is
     * the dialog's class name.
     */
    fun goToDialogFragment(baseDialog: DialogFragment, bundle: Bundle?) {
        if (isFinishing) return
        runOnUiThread {
            val fm = supportFragmentManager
            // Arguments are set only when EmptyUtils reports the bundle as non-empty; otherwise
            // the dialog keeps any arguments it already has.
            if (EmptyUtils.isNotEmpty(bundle)) baseDialog.arguments = bundle
            val ft = fm.beginTransaction()
            ft.add(baseDialog, baseDialog.javaClass.name)
            ft.commitAllowingStateLoss()
        }
    }

    fun openActivity(pClass: Class<out Activity>, isFinish: Boolean) {
        // The new activity is started before this one finishes.
        openActivity(pClass)
        if (isFinish) {
            finish()
        }
    }

    @JvmOverloads
    fun openActivity(pClass: Class<out Activity>, bundle: Bundle? = null) {
        val intent = Intent(this, pClass)
        if (bundle != null) intent.putExtras(bundle)
        startActivity(intent)
    }

    fun <K : Any> pushBundle(k: K): Bundle {
        val bundle = Bundle()
        // The key is the runtime class name of k, so the receiver must read it with that same
        // name. A k that is not Parcelable fails the cast with a ClassCastException.
        bundle.putParcelable(k.javaClass.name, k as Parcelable?)
        return bundle
    }

    fun <K : Any> openActivity(pClass: Class<out Activity>, k: K) {
        val intent = Intent(this, pClass)
        // Uses the same class-name key as pushBundle, but requires k to be Serializable instead of
        // Parcelable.
        intent.putExtra(k.javaClass.name, k as Serializable?)
        startActivity(intent)
    }

    private fun openActivityForResult(pClass: Class<out Activity>, requestCode: Int, bundle: Bundle? = null) {
        val intent = Intent(this, pClass)
        if (bundle != null) intent.putExtras(bundle)
        startActivityForResult(intent, requestCode)
    }

    fun openActivityForResult(pClass: Class<out Activity>, requestCode: Int) {
        openActivityForResult(pClass, requestCode, null)
    }

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is forwarded to the fragment currently in the container, if there is one.
        val fragment = findCurrentFragment()
        fragment?.onActivityResult(requestCode, resultCode, data)
    }


    open fun replaceFragment(fragment: BaseFragment<*>, bundle: Bundle?) {
        // startTimeLockPin cancels any running timer, so calling it again inside the inner
        // replaceFragment only restarts the countdown.
        startTimeLockPin()
        bundle?.let { fragment.arguments = it }
        replaceFragment(fragment)
        hideKeyboard()
    }


    open fun getContainerId(): Int{
        // Subclasses that use the fragment methods override this to return the id of their
        // fragment container view.
        return 0
    }

    open fun replaceFragment(fragment: BaseFragment<*>) {
        try {
            startTimeLockPin()
            val ft =
                this.supportFragmentManager.beginTransaction()
            ft.replace(getContainerId(), fragment)
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            // The entry goes on the FragmentManager back stack, which is separate from fragStack.
            ft.addToBackStack(null)
            ft.commit()
        } catch (e: Exception) {
            println("containerId" + getContainerId().toString() + fragment + e.message)
        }
    }

    open fun reloadFragment(fragment: WalletBaseFragment) {
        val mFragmentTransaction =
            supportFragmentManager.beginTransaction()
        val currentFragment = findCurrentFragment()
        // Detaching and then re-attaching the current fragment in one transaction rebuilds its
        // view.
        currentFragment?.let { mFragmentTransaction.detach(it) }
        currentFragment?.let { mFragmentTransaction.attach(it) }
        mFragmentTransaction.commit()
    }

    fun findCurrentFragment(): WalletBaseFragment? {
        return if (supportFragmentManager.findFragmentById(
                getContainerId()
            ) == null
        ) null else supportFragmentManager.findFragmentById(
            getContainerId()
        ) as WalletBaseFragment
    }

    val fragmentManagerHandler: Stack<WalletBaseFragment>?
        get() = fragStack


    private fun pushFragment(baseFragment: WalletBaseFragment, bundle: Bundle?, isAnimation: Boolean) {
        startTimeLockPin()
        // Both fields are null only before the first push, and they are initialised together.
        if (fragStack == null && frgManager == null) {
            fragStack = Stack()
            frgManager = supportFragmentManager
        }
        hideKeyboard()
        // Pushing an instance that is already on the stack does nothing.
        if (!fragStack!!.contains(baseFragment)) {
            val ft = frgManager?.beginTransaction()
            if (bundle != null) baseFragment.arguments = bundle
            if (fragStack != null) if (fragStack!!.size >= 1 && ft != null) {
                // The previous top fragment is hidden rather than removed, so it keeps its view
                // and state for popFragment.
                ft.hide(fragStack!!.lastElement())
            }
            fragStack?.push(baseFragment)
            if (isAnimation && ft != null) { // Set custom animation
                ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            ft?.add(getContainerId(), baseFragment, baseFragment.javaClass.simpleName)
            ft?.commit()
            // Runs the add immediately, so the fragment is attached by the time push returns.
            frgManager?.executePendingTransactions()
        }
    }

    fun pushFragment(baseFragment: WalletBaseFragment) {
        pushFragment(baseFragment, null)
    }

    fun pushFragment(baseFragment: WalletBaseFragment, bundle: Bundle?) {
        pushFragment(baseFragment, bundle, true)
    }


    fun popFragment() {
        hideKeyboard()
        // With stack [A, B], B is removed and A is shown. With [A] or an empty or null stack, the
        // activity finishes instead.
        if (EmptyUtils.isNotEmpty(fragStack) && fragStack != null && fragStack!!.size > 1) {
            val ft = frgManager!!.beginTransaction()
            ft.setCustomAnimations(
                R.anim.slide_in_left,
                R.anim.slide_out_right
            ) // Set custom animation
            ft.remove(fragStack!!.pop()) // remove current fragment

            ft.show(fragStack!!.lastElement()) // show last fragment
            // Showing a hidden fragment does not trigger its lifecycle onResume, so it is called
            // directly here.
            fragStack!!.lastElement().onResume()
            ft.commit()
        } else {
            finish()
        }
    }


    @CallSuper
    override fun onBackPressed() {
        popFragment()
    }

    fun removeAllFragment() {
        for (fragment in supportFragmentManager.fragments) {
            // Each fragment is removed in its own transaction.
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        }
    }

    open fun dismissPinCallback(){}

    open fun setTitleToolbar(title: String){ return }

    private fun hideKeyboard() {
        EditTextUtils.hideKeyboard(this)
        EditTextUtils.hideSoftKeyboard(this)
    }

    open fun upDateLanguage(){}


    fun showConfirmPinCode(){
        if (this.isFinishing) return
        // Any dialog that is already showing is dismissed, so only one PIN dialog is ever
        // referenced.
        pinCodeDialog?.dismiss()
        pinCodeDialog = PinCodeDialog()
        pinCodeDialog?.setCallback(object : PinCodeCallback{
            override fun pinCodeStatus(success: Boolean) {
                // On a wrong PIN nothing happens and the dialog stays open.
                if (success) {
                    SPUtils.saveBool(this@WalletBaseActivity, "SP_PIN_CODE_LOCK", false)
                    pinCodeDialog?.dismiss()
                    startTimeLockPin()
                    dismissPinCallback()
                }
            }
        })
        this.goToDialogFragment(pinCodeDialog!!,null)
    }

    private fun startTimeLockPin(){
        // When the check fails, this returns without cancelling a timer that is already running.
        if(!AppConstants.isCheckLoginStartApp(this)) return
        countDownLockPin?.cancel()
        // 10*60*1000 is 600000 ms, or ten minutes. The one-second ticks do nothing.
        countDownLockPin = object : CountDownTimer(10*60*1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // The condition is checked again at expiry, in case it changed while the timer was
                // running.
                if(AppConstants.isCheckLoginStartApp(this@WalletBaseActivity)) showConfirmPinCode()
            }

        }
        countDownLockPin?.start()
    }

    override fun onResume() {
        super.onResume()
        startTimeLockPin()
    }
    override fun onPause() {
        // Because onResume starts a full new ten minutes, time spent paused does not count toward
        // the lock.
        countDownLockPin?.cancel()
        super.onPause()
    }

    override fun onDestroy() {
        countDownLockPin?.cancel()
        super.onDestroy()
    }

}
