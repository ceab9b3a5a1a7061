/*
 * Shows a final screen whose only exit is a close button that wipes the app's state and relaunches
 * it. Pressing the button deletes the ERC-20 token database and clears the package's data with pm
 * clear. It then schedules StartActivity through AlarmManager and ends the process with
 * System.exit.
 */
package com.mellevia.fgwallet.ui.wallet.seedword

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mellevia.fgwallet.databinding.ConfirmSeedWordCloseBinding
import com.mellevia.fgwallet.room.Erc20TokenResponse
import com.mellevia.fgwallet.ui.splash.StartActivity

class ConfirmSeedWordsCloseActivity : Activity() {
    var binding: ConfirmSeedWordCloseBinding? = null
    var TAG = ConfirmSeedWordsCloseActivity::class.java.toString()
    /**
     * Built on first use, once this activity's context is attached.
     */
    val erc20TokenDb: Erc20TokenResponse by lazy { Erc20TokenResponse(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConfirmSeedWordCloseBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        binding?.closeApp?.setOnClickListener {
            erc20TokenDb!!.deleteErcTokenDB()
            doRestartApp(applicationContext)
        }
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {
    }

    private fun doRestartApp(c: Context) {
        // App data is cleared before the relaunch is scheduled; a failure inside deleteAppData is
        // only logged, so the restart still goes ahead.
        deleteAppData()
        // If any step here throws, the catch only logs it and System.exit is not reached, so the
        // app stays open on this screen.
        try {
            //Create the intent to start the start screen of the application.
            val intent = Intent(
                this@ConfirmSeedWordsCloseActivity, StartActivity::class.java
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Schedule the relaunch shortly after the process exits.
            val mPendingIntentId = 223344
            // FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same request code,
            // and Android 12 and later require an explicit mutability flag.
            val mPendingIntent = PendingIntent.getActivity(
                c,
                mPendingIntentId,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val mgr = c.getSystemService(
                ALARM_SERVICE
            ) as AlarmManager
            // The indexed assignment calls AlarmManager.set(type, triggerAtMillis, operation),
            // setting an RTC alarm about 100 ms from now that does not wake a sleeping device.
            mgr[AlarmManager.RTC, System.currentTimeMillis() + 100] =
                mPendingIntent
            System.exit(0)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun deleteAppData() {
        try {
            val packageName = applicationContext.packageName
            val runtime = Runtime.getRuntime()
            // Runs the package-manager shell command against this app's own package; the returned
            // Process is not waited on.
            runtime.exec("pm clear $packageName")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
