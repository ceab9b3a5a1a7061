package com.mellevia.fgwallet.domain.error

/**
 * Unlike Error, success is a Boolean and message may be null.
 */
class HandleError(val success: Boolean, val message: String?) {

}
