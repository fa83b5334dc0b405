/*
 * Maps each item to an integer view type by asking the registered delegates in order, then routes
 * RecyclerView's create and bind calls to the delegate stored under that type. An adapter must
 * call getItemViewType first, because bind looks the delegate up again from the holder's
 * itemViewType rather than from the item. When no delegate accepts an item, the optional fallback
 * delegate handles it under a reserved view type.
 */
package com.quarolor.android.safe.recycler.adapter.delegate

import android.view.ViewGroup

import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Reserved view type for the fallback, kept out of the range of registered keys so the two never
 * collide.
 */
private const val FALLBACK_DELEGATE_INDEX = Int.MAX_VALUE - 1

// fallback delegate will be set here during the life of the adapter and
// it will act as a default delegate, used when there is no other delegate suitable for a particular viewtype
@Suppress("UNCHECKED_CAST")
public class AdapterDelegateManager<T : Any, Holder : RecyclerView.ViewHolder> {

	/**
	 * Keys are registration positions 0, 1, 2 and so on, so the key doubles as the view type.
	 */
	private val delegates = SparseArrayCompat<AdapterDelegate<in T, Holder>>()

	public var fallbackAdapterDelegate: AdapterDelegate<in T, Holder>? = null

	public fun addDelegate(delegate: AdapterDelegate<in T, Holder>) {

		val index = delegates.size()

		// Refuses a registration only when its position would equal the reserved fallback key.
		if (index == FALLBACK_DELEGATE_INDEX) throw IllegalArgumentException("Too many delegates!")
		delegates.put(index, delegate)
	}

	public fun getDelegate(item: T): AdapterDelegate<T, Holder> {
		val viewType = getItemViewType(item)
		return (
			delegates.get(viewType)
				?: fallbackAdapterDelegate
				?: throw IllegalStateException("There is no AdapterDelegate to handle provided item: $item")
			) as AdapterDelegate<T, Holder>
	}

	/**
	 * The first delegate in registration order that accepts the item wins. For example, with
	 * delegates at keys 0 to 2 where only key 1 accepts, the result is 1. If none accepts, the
	 * fallback key is returned, or an exception is thrown when no fallback is set.
	 */
	public fun getItemViewType(item: T): Int {
		val size = delegates.size()
		for (i in 0 until size) {
			if (delegates.valueAt(i).isForViewType(item)) return delegates.keyAt(i)
		}

		if (fallbackAdapterDelegate != null) {
			return FALLBACK_DELEGATE_INDEX
		}

		throw IllegalStateException("There is no AdapterDelegate to handle provided item: $item")
	}

	public fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
		return resolveDelegate(viewType).onCreateViewHolder(parent)
	}

	/**
	 * A fallback key, or any key never registered, finds no entry and so resolves to the fallback
	 * delegate.
	 */
	private fun resolveDelegate(viewType: Int): AdapterDelegate<T, Holder> = (
		delegates[viewType]
			?: fallbackAdapterDelegate
			?: throw IllegalStateException("No AdapterDelegate added for ViewType: $viewType")
		) as AdapterDelegate<T, Holder>

	public fun onBindViewHolder(item: T, viewHolder: Holder) {
		resolveDelegate(viewHolder.itemViewType).onBindViewHolder(
				item = item,
				holder = viewHolder,
			)
	}
}
