/*
 * Keeps process-wide UI state in a companion object. setAppContext bumps a shared counter and
 * remembers the activity, and a counter at or below zero reads as backgrounded. onStop checks
 * again one second later on a daemon timer and stamps backgroundedTime only if the app still reads
 * as background. Helpers restart the UI at SyncDataActivity and report whether the caller is on
 * the main thread.
 */
package com.mellevia.fgwallet.platform

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.util.Log
import com.mellevia.fgwallet.ui.splash.SyncDataActivity
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicInteger

// Tracks the current activity and whether the app is in the background
class WalletApp {
    companion object {

        private val TAG = WalletApp::class.java.name
        private var currentActivity: Activity? = null
        var activityCounter: AtomicInteger = AtomicInteger()
            /**
             * Renamed for Java so that the generated accessor does not clash with the explicit
             * getActivityCounter below; the setter on backgroundedTime is renamed for the same
             * reason.
             */
            @JvmName("activityCounter") get
        var backgroundedTime: Long = 0
            @JvmName("backgroundedTime") set
        private val backgroundTimer = Timer(true)

        @JvmStatic
        fun getActivityCounter(): AtomicInteger = activityCounter

        @JvmStatic
        fun setBackgroundedTime(time: Long) {
            backgroundedTime = time
        }

        @JvmStatic
        fun setAppContext(app: Activity) {
            activityCounter.incrementAndGet()
            currentActivity = app
        }

        @JvmStatic
        var appContext: Context?
            get() = currentActivity
            set(value) = setAppContext(value as Activity)

        @JvmStatic
        fun isAppInBackground(): Boolean {
            return activityCounter.get() <= 0
        }

        @JvmStatic
        fun onStop() {
            val timer = object : TimerTask() {
                override fun run() {
                    if (isAppInBackground()) {
                        backgroundedTime = System.currentTimeMillis()
                    }
                }
            }
            // One second later, so that a switch between two screens does not count.
            backgroundTimer.schedule(timer, 1000)
        }

        @JvmStatic
        fun startBreadActivity(from: Activity?, auth: Boolean) {
            if (from == null) {
                return
            }
            val intent = Intent(from, SyncDataActivity::class.java)
            // NEW_TASK with CLEAR_TASK leaves SyncDataActivity alone in a fresh task, and finish
            // then closes the caller.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            from.startActivity(intent)
            from.finish()
        }

        @JvmStatic
        fun isMainThread(): Boolean {
            val mainLooper = Looper.myLooper() == Looper.getMainLooper()
            if (mainLooper) Log.e(TAG, "IS MAIN UI THREAD!")
            return mainLooper
        }
    }
}
