package com.mellevia.fgwallet.model

/**
 * The server's answer to an app log; nothing in it is read.
 */
class ServerAppLog(var success: Boolean? = null, var message: String? = null)
