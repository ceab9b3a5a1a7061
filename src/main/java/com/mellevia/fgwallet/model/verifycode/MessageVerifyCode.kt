/*
 * Mutable holder for a success flag, a message, expiry seconds as text and two phone flags.
 */
package com.mellevia.fgwallet.model.verifycode

data class MessageVerifyCode(
    var success: Boolean,
    var secondsToExpire: String,
    var message: String,
    var carrier: Boolean,
    var isCellphone: Boolean
)
