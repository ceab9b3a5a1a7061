/*
 * Binds a single-layout list over CoreAdapter: clicks go to listener and default rows go to
 * bindDefault. With load-more on, the last row is typed as the footer, and onLoadMoreListener
 * fires as the second-to-last item binds.
 */
package com.mellevia.fgwallet.base.adapter

import androidx.databinding.ViewDataBinding
import com.mellevia.fgwallet.utils.EmptyUtils

abstract class BaseAdapter<T, VB : ViewDataBinding>(
    var listener: (T) -> Unit
) : CoreAdapter<T, VB>() {

  private var onLoadMoreListener: ((BaseAdapter<T, VB>) -> Unit)? = null

  override fun onBindViewHolder(holder: BaseViewHolder<VB>, position: Int) {
    if (dataList.isEmpty()) return
    if (isLoadMore) notifyLoadMoreEvent(position)

    holder.itemView.setOnClickListener {
      if (holder.bindingAdapterPosition in 0 until dataList.size && isListener) listener(dataList[holder.bindingAdapterPosition])
    }

    // The view type is checked first, so the footer row at index dataList.size never indexes
    // dataList.
    if(getItemViewType(position) == VIEW_TYPE_DEFAULT && EmptyUtils.isNotEmpty(dataList[position])) {
      bindDefault(holder.binding, dataList[position])
    }

  }

  open fun bindDefault(binding: VB, itemData: T) {}

  override fun getItemViewType(position: Int): Int {
    if (position == itemCount - 1 && isLoadMore) {
      return VIEW_TYPE_LOAD_MORE
    }
    return VIEW_TYPE_DEFAULT
  }

  private fun notifyLoadMoreEvent(position: Int) {
    if (onLoadMoreListener == null) return
    // With 10 items, this fires when position 8 binds.
    if (position == dataList.size - 2) {
      isLoadMoreComplete = false
      isLoadMoreFailed = false
      onLoadMoreListener?.invoke(this)
    }
  }
}
