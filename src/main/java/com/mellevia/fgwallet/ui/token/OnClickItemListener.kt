/*
 * Callback for a click on a token item, given that token's id.
 */
package com.mellevia.fgwallet.ui.token

interface OnClickItemListener {
    fun onClick(idToken: Int)
}
