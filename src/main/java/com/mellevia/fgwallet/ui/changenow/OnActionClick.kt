/*
 * Callback that receives a ChangeNow id tapped for verification.
 */
package com.mellevia.fgwallet.ui.changenow

interface OnActionClick {
    fun onClickVerify(id: String)
}
