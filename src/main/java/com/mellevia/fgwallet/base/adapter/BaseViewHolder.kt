package com.mellevia.fgwallet.base.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds a list row's binding; both `binding` and `getBinding()` reach it.
 */
class BaseViewHolder<out VB : ViewDataBinding>(@JvmField val binding: VB) : RecyclerView.ViewHolder(binding.root) {
    fun getBinding(): VB = binding
}
