package com.mellevia.fgwallet.widget

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on only when the previous one it passed is at least defaultInterval ms old, so a
 * double tap does not run an action twice.
 */
class SafeClickListener(
    private val defaultInterval: Int = 1000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        if (lastTimeClicked != 0L && SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) return
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
