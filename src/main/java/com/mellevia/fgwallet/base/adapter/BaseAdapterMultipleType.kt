/*
 * Follows the same load-more and click flow as BaseAdapter but has no bindDefault hook. Clicks
 * pass through SafeClickListener, non-footer view types come from the superclass, and callers set
 * the load-more callback as a lateinit property.
 */
package com.mellevia.fgwallet.base.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.mellevia.fgwallet.widget.SafeClickListener

abstract class BaseAdapterMultipleType<T, VB : ViewDataBinding>(
  var listener: (T) -> Unit
) : CoreAdapter<T, VB>() {
  /**
   * This is optional despite lateinit: notifyLoadMoreEvent checks isInitialized, so leaving it
   * unset just turns off load-more callbacks.
   */
  lateinit var onLoadMoreListener: (BaseAdapterMultipleType<T, VB>) -> Unit
  override fun onBindViewHolder(holder: BaseViewHolder<VB>, position: Int) {
    if (dataList.isEmpty()) return

    if (isLoadMore) notifyLoadMoreEvent(position)

    holder.itemView.setSafeOnClickListener {
      // The position is read at click time rather than bind time, so the item passed is the one
      // currently at that adapter position. The range check drops footer and stale positions.
      val pos = holder.bindingAdapterPosition
      if (pos >= 0 && pos < dataList.size && isListener) {
        listener(dataList[pos])
      }
    }
  }

  open fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener { onSafeClick(it) }
    setOnClickListener(safeClickListener)
  }

  override fun getItemViewType(position: Int): Int {
    if (position == itemCount - 1 && isLoadMore) {
      return VIEW_TYPE_LOAD_MORE
    }
    return super.getItemViewType(position)
  }

  private fun notifyLoadMoreEvent(position: Int) {
    if (!this::onLoadMoreListener.isInitialized) return
    if (position == dataList.size - 2) {
      isLoadMoreComplete = false
      isLoadMoreFailed = false
      onLoadMoreListener.invoke(this)
    }
  }

  companion object {
    private const val VIEW_TYPE_LOAD_MORE: Int = 0
    private const val LOAD_MORE_THRESHOLD = 2
  }
}
