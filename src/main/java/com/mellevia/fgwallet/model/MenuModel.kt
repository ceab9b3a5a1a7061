/*
 * Describes one menu entry by its drawable and string resource ids, with active and premium flags
 * and an optional premium time that defaults to null.
 */
package com.mellevia.fgwallet.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MenuModel(@DrawableRes val icon: Int, @StringRes val title: Int, var isActive: Boolean, var isPremium : Boolean, var premiumTime : String? = null)
