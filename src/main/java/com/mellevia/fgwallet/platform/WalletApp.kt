package com.mellevia.fgwallet.platform

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.util.Log
import com.mellevia.fgwallet.ui.splash.SyncDataActivity
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicInteger

// Tracks the current activity and whether the app is in the background
class WalletApp {
    companion object {

        private val TAG = WalletApp::class.java.name
        private var currentActivity: Activity? = null
        /**
         * Raised once per setAppContext call; the app counts as backgrounded when this is zero or
         * below.
         */
        var activityCounter: AtomicInteger = AtomicInteger()
        var backgroundedTime: Long = 0

        @JvmStatic
        fun setAppContext(app: Activity) {
            activityCounter.incrementAndGet()
            // Only the most recent activity is kept, and getAppContext returns it, or null before
            // any call.
            currentActivity = app
        }

        @JvmStatic
        fun getAppContext(): Context? {
            return currentActivity as Context?
        }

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

        }

        @JvmStatic
        fun startBreadActivity(from: Activity?, auth: Boolean) {
            // A null caller does nothing, since the intent needs an activity to start from.
            if (from == null) {
                return
            }
            // Clears the existing stack so SyncDataActivity starts fresh, and the caller is
            // finished too.
            val intent = Intent(from, SyncDataActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            from.startActivity(intent)
            from.finish()
        }

        /**
         * Logs at error level whenever called on the main thread, then returns true.
         */
        @JvmStatic
        fun isMainThread(): Boolean {
            val mainLooper = Looper.myLooper() == Looper.getMainLooper()
            if (mainLooper) Log.e(TAG, "IS MAIN UI THREAD!")
            return mainLooper
        }
    }
}
