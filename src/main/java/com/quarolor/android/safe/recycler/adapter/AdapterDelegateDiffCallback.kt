/*
 * Answers DiffUtil's item and content checks by asking the delegate the manager picks for the old
 * item. When no delegate is found, both checks answer false and the pair is treated as different.
 */
package com.quarolor.android.safe.recycler.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quarolor.android.safe.recycler.adapter.delegate.AdapterDelegateManager

class AdapterDelegateDiffCallback<T : Any, Holder : RecyclerView.ViewHolder>(
    private val manager: AdapterDelegateManager<T, Holder>
) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        manager.getDelegate(oldItem)?.areItemsTheSame(oldItem, newItem) ?: false

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
        manager.getDelegate(oldItem)?.areContentsTheSame(oldItem, newItem) ?: false
}
