/*
 * A RecyclerView adapter that always shows exactly one heading row, inflated from its layout with
 * no data bound to it.
 */
package com.talnonex.blink.settings.client

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnonex.blink.R
import com.talnonex.blink.databinding.ListItemManageClientsHeadingBinding

class HeadingAdapter :
    RecyclerView.Adapter<HeadingAdapter.ViewHolder>() {

    class ViewHolder(val binding: ListItemManageClientsHeadingBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemManageClientsHeadingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The layout resource id serves as the view type, so it stays unique among layouts.
     */
    override fun getItemViewType(position: Int) = R.layout.list_item_manage_clients_heading
    override fun getItemCount() = 1
    /**
     * Nothing to bind, since the row's content comes wholly from the inflated layout.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {}
}
