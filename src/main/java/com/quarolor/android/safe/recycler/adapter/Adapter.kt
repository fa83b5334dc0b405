package com.quarolor.android.safe.recycler.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarolor.android.safe.recycler.adapter.delegate.AdapterDelegate
import com.quarolor.android.safe.recycler.adapter.delegate.AdapterDelegateManager

/**
 * Provides an adapter that delegates data display to an [AdapterDelegate].
 * Multiple adapter delegates may be active at a time.
 * Each adapter delegate is responsible for binding data for a specific
 * view type.
 *
 * @param items The list of items backing this adapter.
 * @param <T> The type of data this adapter is binding.
 * @param <Holder> The [androidx.recyclerview.widget.RecyclerView.ViewHolder]
 * type that this adapter uses.
 */
open class Adapter<T : Any, Holder : RecyclerView.ViewHolder>(private var items: List<T> = emptyList()) :
    RecyclerView.Adapter<Holder>() {
    /**
     * Picks the delegate per item for view types, view holder creation and binding.
     */
    private val manager: AdapterDelegateManager<T, Holder> = AdapterDelegateManager()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return manager.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        manager.onBindViewHolder(items[position], holder)
    }

    override fun getItemCount(): Int = items.size

    /**
     * View types come from the delegates, so delegates must be added before items are shown.
     */
    override fun getItemViewType(position: Int) = manager.getItemViewType(items[position])

    /**
     * The list is kept as given, and every row is rebound; changing that list later without
     * calling setItems leaves the adapter out of sync.
     */
    fun setItems(newItems: List<T>) {
        items = newItems
        notifyDataSetChanged()
    }

    /**
     * Adds an adapter delegate to the list.
     *
     * @param delegate the delegate to add.
     */
    fun addDelegate(delegate: AdapterDelegate<in T, Holder>): Adapter<T, Holder> {
        manager.addDelegate(delegate)
        return this
    }

    /**
     * Sets a fallback delegate to use if a delegate cannot be found
     * for an item.
     *
     * @param delegate the fallback delegate
     */
    fun setFallbackDelegate(delegate: AdapterDelegate<in T, Holder>): Adapter<T, Holder> {
        manager.fallbackAdapterDelegate = delegate
        return this
    }
}
