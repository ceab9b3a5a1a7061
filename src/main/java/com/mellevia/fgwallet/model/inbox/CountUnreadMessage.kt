package com.mellevia.fgwallet.model.inbox

/**
 * How many messages are unread.
 */
data class CountUnreadMessage(val count: Int = 0)
