// Stand-in for the maker's list adapter (com.welsalia, not served by any registry): inflates the row
// layout through data binding, binds each item to the variable itemVariableId and hands row taps to
// the item click listener.
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import listener.OnItemClickListener

abstract class CommonAdapter<T : Any>(
    private val itemVariableId: Int,
    private val pageVariableId: Int,
    private val listenerVariableId: Int,
    diffCallback: DiffUtil.ItemCallback<T>,
    private val onItemClickListener: OnItemClickListener<T>?,
    private val page: Any?
) : ListAdapter<T, CommonAdapter.BindingHolder>(diffCallback) {

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    abstract fun getLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(itemVariableId, item)
        if (page != null) holder.binding.setVariable(pageVariableId, page)
        if (onItemClickListener != null) {
            holder.binding.setVariable(listenerVariableId, onItemClickListener)
            holder.itemView.setOnClickListener { onItemClickListener.onItemClick(holder.itemView, it, item) }
        }
        holder.binding.executePendingBindings()
    }
}
