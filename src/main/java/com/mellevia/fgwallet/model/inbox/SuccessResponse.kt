package com.mellevia.fgwallet.model.inbox

/**
 * Reply to deleting every message.
 */
data class SuccessResponse(val success: Boolean = false, val message: String = "")
