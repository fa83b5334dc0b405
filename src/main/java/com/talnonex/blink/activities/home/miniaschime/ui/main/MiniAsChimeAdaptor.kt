/*
 * Shows each MiniAsChime row in one of three layouts: firmware unsupported, offline, or online and
 * selectable. The list changes via submitList, and DiffCallback matches rows by id. Tapping an
 * online row flips that item's selected flag in place, on the same object that was passed to
 * submitList. Anyone holding the submitted list therefore sees the user's choices without a
 * separate callback.
 */
package com.talnonex.blink.activities.home.miniaschime.ui.main

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talnonex.blink.device.camera.status.CameraOfflineActivity
import com.talnonex.blink.activities.home.miniaschime.MiniAsChime
import com.talnonex.blink.databinding.MiniAsChimeItemViewBinding
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraTypeMask
import com.talnonex.blink.utils.url.BlinkUrlEntry
import com.talnonex.blink.utils.url.UrlManager

class MiniAsChimeAdaptor : ListAdapter<MiniAsChime, MiniAsChimeAdaptor.MiniAsChimeViewHolder>(DiffCallback()) {

    class MiniAsChimeViewHolder(val binding: MiniAsChimeItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MiniAsChimeViewHolder {
        return MiniAsChimeViewHolder(
            MiniAsChimeItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MiniAsChimeViewHolder, position: Int) {
        val mac = getItem(position)
        holder.binding.miniName.text = mac.name
        if (mac.firmwareSupported) {
            // The status string is matched against the enum names ignoring case, and a null or
            // unrecognised value counts as ONLINE. For example, "Offline" gives OFFLINE, while
            // "updating" or null gives ONLINE.
            val status = Status.values().firstOrNull { it.name.equals(mac.status, ignoreCase = true) } ?: Status.ONLINE
            when (status) {
                Status.OFFLINE -> {
                    // Every branch sets all four views because holders are recycled. A view made
                    // visible for an earlier item would otherwise stay on screen.
                    holder.binding.requiresFirmwareUpdateView.visibility = View.GONE
                    holder.binding.miniOffline.visibility = View.VISIBLE
                    holder.binding.selectedLayout.visibility = View.GONE
                    holder.binding.contactCs.visibility = View.GONE
                    // Tapping an offline mini opens CameraOfflineActivity. The server id is
                    // converted to a local camera id with the OWL type mask before it is passed
                    // on.
                    holder.binding.miniAsChimeView.setOnClickListener {
                        val intent = Intent(it.context, CameraOfflineActivity::class.java).also {
                            it.putExtra("camera_id", Camera.convertServerToLocalId(mac.id, CameraTypeMask.OWL))
                        }
                        it.context.startActivity(intent)
                    }
                }
                Status.ONLINE -> {
                    holder.binding.requiresFirmwareUpdateView.visibility = View.GONE
                    holder.binding.miniOffline.visibility = View.GONE
                    holder.binding.selectedLayout.visibility = View.VISIBLE
                    holder.binding.contactCs.visibility = View.GONE
                    holder.setSelected(mac.selected)
                    holder.binding.miniAsChimeView.setOnClickListener {
                        // The item is mutated rather than replaced, so the adapter gets no change
                        // notification. The row is updated directly through setSelected instead.
                        mac.selected = !mac.selected
                        holder.setSelected(mac.selected)
                    }
                }
            }
        } else {
            holder.binding.requiresFirmwareUpdateView.visibility = View.VISIBLE
            holder.binding.miniOffline.visibility = View.GONE
            holder.binding.selectedLayout.visibility = View.GONE
            holder.binding.contactCs.visibility = View.VISIBLE
            // Clears any row click left over from a recycled online or offline holder, so only the
            // contact button reacts.
            holder.binding.miniAsChimeView.setOnClickListener(null)
            holder.binding.contactCs.setOnClickListener {
                UrlManager.getUrl(BlinkUrlEntry.CONTACT_TECHNICAL_PHONE_SUPPORT).open(it.context)
            }
        }
    }

    /**
     * Shows exactly one of the selected and not-selected indicators.
     */
    private fun MiniAsChimeViewHolder.setSelected(selected: Boolean) {
        if (selected) {
            binding.selected.visibility = View.VISIBLE
            binding.notSelected.visibility = View.GONE
        } else {
            binding.selected.visibility = View.GONE
            binding.notSelected.visibility = View.VISIBLE
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<MiniAsChime>() {
        /**
         * The same id means the same mini, so a changed status or name rebinds the existing row
         * instead of inserting a new one.
         */
        override fun areItemsTheSame(oldItem: MiniAsChime, newItem: MiniAsChime) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: MiniAsChime, newItem: MiniAsChime) = oldItem == newItem
    }

    companion object {
        /**
         * The constant names must match the server's status strings, ignoring case.
         */
        enum class Status { ONLINE, OFFLINE }
    }

}
