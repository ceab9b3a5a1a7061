/*
 * Mutable display record; only network is nullable, and it defaults to null.
 */
package com.mellevia.fgwallet.model.history

import android.graphics.drawable.Drawable

class TypeWalletModel(
        var text:String,
        var icon: Drawable,
        var iso:String,
        var imageUrl:String,
        var network: String? = null)
