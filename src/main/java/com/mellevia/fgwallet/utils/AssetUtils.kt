package com.mellevia.fgwallet.utils

import android.content.Context
import java.io.IOException

object AssetUtils {
    /** The asset's text, or "" when it cannot be read. */
    fun loadJSONFromAsset(context: Context, path: String): String = try {
        context.assets.open(path).bufferedReader(Charsets.UTF_8).use { it.readText() }
    } catch (e: IOException) {
        e.printStackTrace()
        ""
    }
}
