/*
 * Carries a success flag and a message for a general result.
 */
package com.mellevia.fgwallet.model

class ResponseCommon(var success: Boolean, var message: String)
