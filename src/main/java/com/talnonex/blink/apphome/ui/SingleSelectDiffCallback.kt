package com.talnonex.blink.apphome.ui

import androidx.recyclerview.widget.DiffUtil
import com.talnonex.blink.views.searchablelist.SearchableListEntry

/**
 * Rows are the same entry when they show the same text; their contents match when the selection
 * state matches too.
 */
class SingleSelectDiffCallback<T : SearchableListEntry> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        oldItem.displayText == newItem.displayText

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
        oldItem.displayText == newItem.displayText && oldItem.isSelected == newItem.isSelected
}
