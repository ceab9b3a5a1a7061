/*
 * Reports the outcome of a PIN or biometric check back to the caller.
 */
package com.mellevia.fgwallet.ui.wallet.pincode

interface PinCodeCallback {
    fun pinCodeStatus(success: Boolean)
}
