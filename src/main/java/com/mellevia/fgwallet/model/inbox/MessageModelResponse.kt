package com.mellevia.fgwallet.model.inbox

/**
 * Reply to marking or deleting one message.
 */
data class MessageModelResponse(val success: Boolean = false, val message: String = "")
