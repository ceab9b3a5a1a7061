/*
 * Converts between dp or sp units and pixels using the current display density and scaledDensity.
 * Each result adds 0.5 before truncating to Int, which rounds positive values to the nearest
 * integer; for example, 10dp at density 2.75 gives 27.5 + 0.5, or 28. Negative values truncate
 * toward zero instead.
 */
package com.mellevia.fgwallet.utils

import android.content.Context

object DensityUtils {
    /**
     * dp2px
     */
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * px2dp
     */
    @JvmStatic
    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * px2sp
     */
    @JvmStatic
    fun px2sp(context: Context, pxValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5f).toInt()
    }

    /**
     * sp2px
     */
    @JvmStatic
    fun sp2px(context: Context, spValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }
}
