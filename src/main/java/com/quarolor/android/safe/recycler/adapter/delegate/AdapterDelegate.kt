package com.quarolor.android.safe.recycler.adapter.delegate

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * The delegate pattern allows [androidx.recyclerview.widget.RecyclerView.Adapter] to handle a different kind of data set properly without changing the adapter itself.
 * All [androidx.recyclerview.widget.RecyclerView.Adapter] needs to do is to forward the incoming events to its adapter delegate.
 * To add a new type of item to the [androidx.recyclerview.widget.RecyclerView], just create an adapter delegate and plug it to the adapter using [AdapterDelegateManager].
 */
public interface AdapterDelegate<T, Holder : RecyclerView.ViewHolder?> {

    /**
     * Create a [androidx.recyclerview.widget.RecyclerView.ViewHolder] in this delegate.
     */
    public fun onCreateViewHolder(parent: ViewGroup): Holder

    /**
     * Initialize the [RecyclerView.ViewHolder].
     */
    public fun onBindViewHolder(item: T, holder: RecyclerView.ViewHolder)

    /**
     * Checks if this delegate can handle the given item.
     */
    public fun isForViewType(item: T): Boolean

    /**
     * Should be used to compare only the *identities* of two items, abstracting away any details of their content or appearance.
     * Two items are considered the same if they represent the same thing (by whatever definition your data model uses), regardless of whether other ("mutable") properties of the items may have changed.
     *
     * You need to check in your implementation for uniqueness of the items in your data set. If all items are only displayed through the same instance of an [AdapterDelegate]
     * then you can check for object equality like the example below. If you have multiple instances of the same [AdapterDelegate], you should complement your check in the object equality
     * by checking if you are in the same instance of the [AdapterDelegate], otherwise you might get a false positive for an item in a different [AdapterDelegate]
     *
     * ```
     * override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
     *      return oldItem === newItem && this === delegateList.get(delegateList.indexOfFirst { it.isForViewType(newItem) } )
     * }
     * ```
     *
     * This reassures that you are only comparing necessary items from the same delegate
     *
     * Override the equals method on your data class and see if you need to override this method or not
     *
     * @return True if the two items represent a same object, false otherwise.
     */
    public fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        // Both items must be accepted by this delegate, so equal items that another delegate
        // handles never match here; otherwise identity falls back to equals.
        return if (isForViewType(oldItem) && isForViewType(newItem)) oldItem == newItem else false
    }

    /**
     * Should return whether the contents of the item (e.g. title and content) are the same, whether the item's appearance is the same.
     * This method is called to check if the two objects represent the same object's content. It is notified only if [areItemsTheSame] is true.
     * This is an optional override, you can use this when you also want to animate the changed items in the RecyclerView, for example with a color - e.g the item is being selected
     *
     * @return `true` if the contents of the items are the same or `false` if they are different.
     */
    public fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        // Returning true means only identity is compared, so an item whose identity stays the same
        // is never reported as changed unless this is overridden.
        return true
    }
}
