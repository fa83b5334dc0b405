/*
 * Shows existing systems as radio-style rows and reports the one the user picks to a listener. The
 * only shared state is selectedPosition. onBindViewHolder compares it with each row's position to
 * choose the filled or empty icon. A click updates it and asks RecyclerView to rebind the old and
 * new rows. Rows whose system is invalid are marked non-clickable and get no radio icon from their
 * bind.
 */
package com.talnonex.blink.adddevice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnonex.blink.R
import com.talnonex.blink.databinding.EntryExistingSystemBinding
import com.talnonex.blink.utils.NetworkInfo

class SystemAdapter(
    private val existingSystems: List<AddSystemModel>,
    private val listener: OnSystemSelectedListener
) : RecyclerView.Adapter<SystemAdapter.ViewHolder>() {

    /**
     * -1 means nothing is selected yet; no row position equals -1, so every row binds unselected
     * until the first click.
     */
    var selectedPosition = -1

    inner class ViewHolder(private val binding: EntryExistingSystemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(systemModel: AddSystemModel, isSelected: Boolean) {
            with(binding) {
                existingSystemCell.setText(systemModel.networkInfo.name)
                existingSystemCell.valueText =
                    systemModel.systemValidity.getValidityExplanation(
                        itemView.context
                    )

                if (systemModel.vo9Compatible) {
                    existingSystemCell.setSubText(R.string.extended_range_capable)
                } else {
                    // Passing null clears sub text a recycled view may still show from an earlier,
                    // compatible system.
                    existingSystemCell.setSubText(null)
                }

                if (systemModel.systemValidity.isSystemValid) {
                    if (isSelected) {
                        existingSystemCell.setIcon(R.drawable.circle_radio_filled)
                        existingSystemCell.setIconTint(R.color.blink_primary_base)
                    } else {
                        existingSystemCell.setIcon(R.drawable.circle_selection_unchecked)
                        existingSystemCell.setIconTint(R.color.blink_content_backup)
                    }
                    root.isClickable = true
                    root.setOnClickListener {
                        // Deselect the previously selected item
                        notifyItemChanged(selectedPosition)

                        // layoutPosition is read when the click happens rather than captured at
                        // bind time, so the index reflects where the row currently sits.
                        selectedPosition = layoutPosition

                        // Select the newly clicked item
                        notifyItemChanged(selectedPosition)

                        // Notify the listener with the network
                        listener.onSystemSelected(
                            systemModel.networkInfo,
                            systemModel.systemValidity.canReplaceSm()
                        )
                    }
                } else {
                    // Invalid systems keep their validity explanation as value text but are not
                    // made selectable.
                    root.isClickable = false
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            EntryExistingSystemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return existingSystems.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(existingSystems[position], selectedPosition == position)
    }

    interface OnSystemSelectedListener {
        fun onSystemSelected(networkInfo: NetworkInfo, displaySmExistsDialog: Boolean)
    }
}
