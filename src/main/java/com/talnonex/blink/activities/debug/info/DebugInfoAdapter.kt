/*
 * Shows a list of title and info string pairs in a RecyclerView, one row per pair. Each view
 * holder gets an inflated DebugInfoEntryBinding, and binding a row fills its two text views.
 */
package com.talnonex.blink.activities.debug.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnonex.blink.databinding.DebugInfoEntryBinding
import kotlin.Pair

/**
 * infoItems can be reassigned, but nothing here notifies the adapter, so a new list shows only
 * after the caller signals a data change.
 */
class DebugInfoAdapter(var infoItems: List<Pair<String, String>>) : RecyclerView.Adapter<DebugInfoAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebugInfoAdapter.ViewHolder {
        // attachToParent is false because RecyclerView attaches rows itself; parent is passed only
        // so layout params resolve.
        val binding = DebugInfoEntryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DebugInfoAdapter.ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return infoItems.size
    }

    override fun onBindViewHolder(holder: DebugInfoAdapter.ViewHolder, position: Int) {
        // The pair's first value becomes the row title and the second its info text.
        holder.bind(
            title = infoItems[position].first,
            info = infoItems[position].second,
            holder = holder
        )
    }

    class ViewHolder(val binding: DebugInfoEntryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Rows are recycled, so each bind overwrites both text views rather than relying on
         * earlier content.
         */
        fun bind(
            title: String,
            info: String,
            holder: DebugInfoAdapter.ViewHolder
        ){
            binding.titleText.text = title
            binding.infoText.text = info
        }
    }
}
