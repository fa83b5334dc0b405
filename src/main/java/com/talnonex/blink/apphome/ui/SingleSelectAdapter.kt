/*
 * Shows SearchableListEntry items as text rows and reports a tapped row's item to an optional
 * listener. Submitted lists are compared through SingleSelectDiffCallback. onCreateViewHolder
 * inflates a row binding, and onBindViewHolder fills it and attaches the click handler. Rows whose
 * entry carries a selection state also get a spoken selected or unselected suffix and a button
 * role.
 */
package com.talnonex.blink.apphome.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talnonex.blink.R
import com.talnonex.blink.databinding.ItemSelectableTextBinding
import com.talnonex.blink.views.withAccessibilityNodeInfo
import com.talnonex.blink.views.searchablelist.SearchableListEntry

class SingleSelectAdapter<T : SearchableListEntry> :
    ListAdapter<T, SingleSelectAdapter.SingleSelectViewHolder>(SingleSelectDiffCallback()) {

    /**
     * An interface for observing item selections.
     */
    interface OnItemSelectedListener<T : SearchableListEntry> {
        fun onItemSelected(item: T)
    }

    /**
     * The listener is read when a row is tapped, not when it is bound, so setting or clearing it
     * later also affects rows already on screen; while it is null, taps do nothing.
     */
    var listener: OnItemSelectedListener<T>? = null

    /**
     * Creates a new SingleSelectViewHolder when needed.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleSelectViewHolder {
        val binding = ItemSelectableTextBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SingleSelectViewHolder(binding)
    }

    /**
     * Binds a new item to a ViewHolder at a given position.
     */
    override fun onBindViewHolder(holder: SingleSelectViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // The handler is replaced on every bind, so a recycled row reports the item it currently
        // shows rather than an earlier one.
        holder.itemView.setOnClickListener {
            listener?.onItemSelected(item)
        }
    }

    /**
     * ViewHolder class for binding item data to views.
     */
    class SingleSelectViewHolder(private val binding: ItemSelectableTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SearchableListEntry) {
            binding.itemLabel.text = item.displayText
            // Only entries with a non-null isSelected get the state-aware content description and
            // the button role.
            item.isSelected?.let {
                val selectedString = binding.root.context
                    .getString(if (it) R.string.selected else R.string.unselected)
                binding.itemLabel.contentDescription = item.displayText + selectedString
                binding.root.withAccessibilityNodeInfo {
                    roleDescription = "button"
                    className = Button::class.java.name
                }
            }
        }
    }
}
