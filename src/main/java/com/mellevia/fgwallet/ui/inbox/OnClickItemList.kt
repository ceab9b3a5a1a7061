/*
 * Callback through which the inbox adapter reports a tapped message.
 */
package com.mellevia.fgwallet.ui.inbox

import com.mellevia.fgwallet.model.inbox.MessageModel

interface OnClickItemList {

    fun onClick(model: MessageModel.Data)

}
