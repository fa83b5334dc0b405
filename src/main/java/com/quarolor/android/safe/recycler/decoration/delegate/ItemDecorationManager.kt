package com.quarolor.android.safe.recycler.decoration.delegate

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Manages a chain of [ItemDecorationDelegate]s.
 * It allows for changing defined decorations for an existing [RecyclerView].
 */
class ItemDecorationManager {
    private val delegates = mutableListOf<DelegateHolder>()

    var fallbackDelegate: ItemDecorationDelegate? = null

    /**
     * Adds the [ItemDecorationDelegate] to the chain with the [priority] `0`.
     */
    fun addDelegate(delegate: ItemDecorationDelegate) {
        addDelegate(
            delegate = delegate,
            priority = 0
        )
    }

    /**
     * Adds the [ItemDecorationDelegate] to the chain with the specified [priority].
     */
    fun addDelegate(delegate: ItemDecorationDelegate, priority: Int) {
        delegates.add(
            DelegateHolder(
                delegate = delegate,
                priority = priority
            )
        )
        // The list stays sorted by ascending priority after every add. Kotlin's list sort is
        // stable, so delegates with equal priority keep the order they were added in.
        delegates.sort()
    }

    /**
     * Returns an active delegate for the given [view] (item) and [recyclerView].
     */
    fun getDelegate(
        view: View,
        recyclerView: RecyclerView,
        state: RecyclerView.State
    ): ItemDecorationDelegate? {
        // Walking backwards tries the highest priority first. Among equal priorities, the delegate
        // added last is tried first. The first delegate whose isForCurrentCase returns true wins.
        for (i in delegates.indices.reversed()) {
            if (delegates[i].delegate.isForCurrentCase(view, recyclerView, state)) {
                return delegates[i].delegate
            }
        }
        // May be null, so callers get null when no delegate matches and no fallback is set.
        return fallbackDelegate
    }

    private data class DelegateHolder(
        val delegate: ItemDecorationDelegate,
        val priority: Int
    ) : Comparable<DelegateHolder> {
        override fun compareTo(other: DelegateHolder) = priority - other.priority
    }
}
