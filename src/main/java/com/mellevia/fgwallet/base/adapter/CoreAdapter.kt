/*
 * Holds the list data and load-more state shared by this package's adapters, and inflates every
 * row from idLayout() with data binding. When isLoadMore is set, one footer row is counted after
 * the data, so index dataList.size is the footer, and loadMoreComplete and loadMoreFailed refresh
 * that row. Each mutator changes dataList first and then sends its RecyclerView notification.
 */
package com.mellevia.fgwallet.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.mellevia.fgwallet.databinding.ItemLoadingMoreBinding

abstract class CoreAdapter<T, VB : ViewDataBinding> : RecyclerView.Adapter<BaseViewHolder<VB>>() {
  var dataList: MutableList<T> = ArrayList()
  /**
   * Set from the parent view when a holder is created, so it stays null until the first row is
   * inflated.
   */
  var ctx: Context? = null
  var isLoadMore = false
  var isLoadMoreComplete = false
  var isLoadMoreFailed = false
  var itemLoadingMoreBinding: ItemLoadingMoreBinding? = null
  var isListener = true

  abstract fun idLayout(): Int

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB> {
    ctx = parent.context
    val binding: VB = DataBindingUtil.inflate(
      LayoutInflater.from(parent.context), idLayout(), parent, false
    )
    return BaseViewHolder(binding)
  }

  override fun getItemCount(): Int {
    // With 5 items and isLoadMore on, this gives 6.
    return dataList.size + if (isLoadMore) 1 else 0
  }

  open fun shouldShowLoadMore(): Boolean {
    return !isLoadMoreComplete && !isLoadMoreFailed && isLoadMore
  }

  fun loadMoreFailed() {
    this.isLoadMoreFailed = true
    notifyItemChanged(dataList.size)
  }

  fun loadMoreComplete() {
    this.isLoadMoreComplete = true
    notifyItemChanged(dataList.size)
  }

  fun addData(list: List<T>) {
    val pos = dataList.size
    dataList.addAll(list)
    // With 5 items and 3 added, this reports 3 rows inserted starting at position 5.
    notifyItemRangeInserted(pos, list.size)
  }

  fun clearAllData() {
    dataList.clear()
    notifyDataSetChanged()
  }

  open fun addListAll(list: List<T>) {
    this.dataList.clear()
    dataList.addAll(list)
    notifyDataSetChanged()
  }

  open fun appendListAll(list: List<T>) {
    dataList.addAll(list)
    notifyDataSetChanged()
  }

  fun getDataItem(pos: Int): T? {
    return if (dataList.size > pos) {
      dataList[pos]
    } else null
  }

  fun getSizeData(): Int {
    return dataList.size
  }

  fun updateItemWithNotify(item: T) {
    // The match is found by equality, so item must equal an existing entry; the first match is
    // replaced by the passed object.
    val position = dataList.indexOf(item)
    if (position == -1) {
      return
    }
    dataList[position] = item
    notifyItemChanged(position)
  }

  fun notifyItemInsertedPosition(pos: Int, item: T) {
    this.dataList.add(pos, item)
    notifyDataSetChanged()
  }

  companion object {
    const val VIEW_TYPE_LOAD_MORE: Int = 0
    const val VIEW_TYPE_DEFAULT: Int = 1
    const val LOAD_MORE_THRESHOLD: Int = 2
  }
}
