/*
 * Adapter that shows one heading row from a string resource, whose visibility can be changed after
 * the row is bound.
 */
package com.talnonex.blink.settings.client

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.talnonex.blink.R
import com.talnonex.blink.databinding.ListItemManageClientsSectionHeadingBinding

class SectionHeadingAdapter(
    @StringRes private val resId: Int
) : RecyclerView.Adapter<SectionHeadingAdapter.ViewHolder>() {

    /**
     * Setting this rebinds row 0 so the new visibility reaches the displayed view.
     */
    var visibility: Int = View.VISIBLE
        set(value) {
            field = value
            notifyItemChanged(0)
        }

    class ViewHolder(val binding: ListItemManageClientsSectionHeadingBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemManageClientsSectionHeadingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // There is always one row, even while hidden; hiding only changes the visibility of the
        // row's view.
        return 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.heading.setText(resId)
        holder.binding.root.visibility = visibility
    }

    override fun getItemViewType(position: Int): Int {
        // Returns the row's layout id as its view type.
        return R.layout.list_item_manage_clients_section_heading
    }
}
