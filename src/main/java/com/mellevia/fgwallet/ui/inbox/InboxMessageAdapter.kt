/*
 * Binds inbox message rows. Each row gets an envelope icon chosen by read status, plus the message
 * title and body text. Taps are forwarded to the OnClickItemList callback stored through
 * setOnClick.
 */
package com.mellevia.fgwallet.ui.inbox

import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.adapter.BaseAdapter
import com.mellevia.fgwallet.databinding.ItemListInboxBinding
import com.mellevia.fgwallet.model.inbox.MessageModel

class InboxMessageAdapter  (listener: (MessageModel.Data) -> Unit) : BaseAdapter<MessageModel.Data, ItemListInboxBinding>(listener) {

    var onItemClick: OnClickItemList? = null

    val STATUS_UNREAD  = "unread"
    override fun idLayout(): Int = R.layout.item_list_inbox

    fun setOnClick(callback: OnClickItemList) {
        this.onItemClick = callback
    }

    override fun bindDefault(holder: ItemListInboxBinding, itemData: MessageModel.Data) {
        // This is an exact string match, so any other status, including null, gets the normal
        // icon.
        if(itemData.status ==  STATUS_UNREAD)
            holder.iconLetter.background = ctx?.resources?.getDrawable(R.drawable.icon_letter)
        else  holder.iconLetter.background = ctx?.resources?.getDrawable(R.drawable.icon_letter_normal)

        holder.titleMessage.text = itemData.title
        holder.contentMessage.text = itemData.message

        // setOnClick must be called before any row is tapped, because the !! throws while
        // onItemClick is null.
        holder.itemView.setOnClickListener { onItemClick!!.onClick(itemData) }


    }
}
