/*
 * Callback for a tap on a row holding a SimplexOrder.
 */
package com.mellevia.fgwallet.ui.buycrypto

import com.mellevia.fgwallet.model.simplex.SimplexOrder

interface OnClickItemList {
    fun onClick(model: SimplexOrder)
}
