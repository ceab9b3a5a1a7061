package com.mellevia.fgwallet.model.inbox

/**
 * The user's inbox; a message whose status is "unread" shows as unread.
 */
data class MessageModel(val data: List<Data> = emptyList()) {
    data class Data(val id: Int? = null, val title: String = "", val message: String = "", val status: String? = null)
}
