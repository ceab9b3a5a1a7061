/*
 * Names the Android platform by its SDK level, e.g. "Android 34".
 */
package com.obterix.cryptowallet

import android.os.Build

class AndroidPlatform : Platform {
    override val name: String = "Android ${Build.VERSION.SDK_INT}"
}
