package com.quarolor.android.safe.recycler.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quarolor.android.safe.recycler.adapter.delegate.AdapterDelegate
import com.quarolor.android.safe.recycler.adapter.delegate.AdapterDelegateManager

/**
 * Provide an adapter that delegates data display to an [AdapterDelegate]. Multiple adapter delegates
 * may be active at a time. Each adapter delegate is responsible for binding data for a specific
 * view type.
 *
 * This adapter utilizes [ListAdapter] rather than [RecyclerView.Adapter], to asynchronous handle list items.
 *
 * @param T The type of items in the list.
 * @param Holder The [RecyclerView.ViewHolder] bound.
 * @param manager The [AdapterDelegateManager] which utilizes [AdapterDelegate] to handle items data.
 * @param diffCallback The [DiffUtil.ItemCallback] to compare items.
 */
open class AsyncDiffAdapter<T : Any, Holder : RecyclerView.ViewHolder>(
    private val manager: AdapterDelegateManager<T, Holder> = AdapterDelegateManager(),
    diffCallback: DiffUtil.ItemCallback<T> = AdapterDelegateDiffCallback(manager)
) : ListAdapter<T, Holder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        manager.onCreateViewHolder(parent, viewType)

    /**
     * Items come from the list last given to submitList.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) =
        manager.onBindViewHolder(getItem(position), holder)

    override fun getItemViewType(position: Int) = manager.getItemViewType(getItem(position))

    /**
     * Adds an adapter delegate to the list.
     *
     * @param delegate the delegate to add.
     */
    fun addDelegate(delegate: AdapterDelegate<in T, Holder>): AsyncDiffAdapter<T, Holder> {
        manager.addDelegate(delegate)
        return this
    }

    /**
     * Sets a fallback delegate to use if a delegate cannot be found for an item.
     *
     * @param delegate the fallback delegate.
     */
    fun setFallbackDelegate(delegate: AdapterDelegate<in T, Holder>): AsyncDiffAdapter<T, Holder> {
        manager.fallbackAdapterDelegate = delegate
        return this
    }
}
