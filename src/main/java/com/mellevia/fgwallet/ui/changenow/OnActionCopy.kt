/*
 * Callback that receives the exchange whose copy icon was tapped.
 */
package com.mellevia.fgwallet.ui.changenow

import com.mellevia.fgwallet.model.ExchangeResponseObject

interface OnActionCopy {
    fun onClick(objects: ExchangeResponseObject)
}
