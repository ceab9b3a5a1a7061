/*
 * Callback reporting a submitted transaction's ID, sequence, success flag and error text.
 */
package com.obterix.cryptowallet.coinkits.ripple.networking

interface XRPSubmitTxtHandle {
    fun completionHandler(transID: String?, sequence: Int?, success: Boolean, errStr: String?)
}
