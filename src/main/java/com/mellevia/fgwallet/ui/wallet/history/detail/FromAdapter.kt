/*
 * Shows a list of address strings as RecyclerView rows, and tapping a row's copy control puts that
 * row's address on the clipboard and shows a toast. onCreateViewHolder stores the parent's
 * context, and onBindViewHolder needs that context to reach the clipboard service, so binding
 * depends on a holder having been created first.
 */
package com.mellevia.fgwallet.ui.wallet.history.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.databinding.ItemFromHistoryDetailBinding
import com.mellevia.fgwallet.utils.ToastUtil

import android.content.Context

class FromAdapter(val data: ArrayList<String>) :
    RecyclerView.Adapter<FromAddVHM<ItemFromHistoryDetailBinding>>() {
    /**
     * Set from the parent view in onCreateViewHolder and null until then; onBindViewHolder
     * dereferences it with !!, so binding before any holder is created throws.
     */
    var context: Context? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FromAddVHM<ItemFromHistoryDetailBinding> {
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemFromHistoryDetailBinding = DataBindingUtil.inflate(
            inflater, R.layout.item_from_history_detail, parent, false
        )
        return FromAddVHM(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(
        holder: FromAddVHM<ItemFromHistoryDetailBinding>,
        position: Int
    ) {
        holder.binding.formAddress.setText(data[position])
        val clipboard =
            context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        holder.binding.parseFrom.setOnClickListener(View.OnClickListener {
            val clip = ClipData.newPlainText("copy", data[position])
            clipboard?.setPrimaryClip(clip)
            ToastUtil.toast(R.string.toast_copied)
        })

    }
}
