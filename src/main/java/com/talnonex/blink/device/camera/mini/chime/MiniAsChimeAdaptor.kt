/*
 * Shows ChimeCamera items as rows in one of three states: firmware unsupported, offline, or
 * selectable. onBindViewHolder checks firmware support first, then reads the status string, and
 * shows a selection toggle only for supported cameras that are not offline. Tapping a selectable
 * row flips the selected flag on the item itself, so the selection is kept in the list's objects.
 * The fragment is used only to open the support URL.
 */
package com.talnonex.blink.device.camera.mini.chime

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talnonex.blink.common.device.camera.wired.ChimeCamera
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.MiniAsChimeItemViewBinding
import com.talnonex.blink.device.camera.status.CameraOfflineActivity

class MiniAsChimeAdaptor(private val fragment: Fragment) :
    ListAdapter<ChimeCamera, MiniAsChimeAdaptor.MiniAsChimeViewHolder>(DiffCallback()) {

    /**
     * Status parsing compares camera.status against these constant names, so renaming a constant
     * changes which status strings match it.
     */
    companion object {
        enum class Status {
            ONLINE, OFFLINE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MiniAsChimeViewHolder {
        return MiniAsChimeViewHolder(
            MiniAsChimeItemViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Firmware support is checked before status, so an unsupported camera shows the update notice
     * even when offline. Each branch sets all four visibilities because recycled holders keep
     * whatever a previous item left visible.
     */
    override fun onBindViewHolder(holder: MiniAsChimeViewHolder, position: Int) {
        val camera = currentList[position]
        holder.binding.miniName.text = camera.name
        if (!camera.firmwareSupported) {
            holder.binding.requiresFirmwareUpdateView.visibility = View.VISIBLE
            holder.binding.miniOffline.visibility = View.GONE
            holder.binding.selectedLayout.visibility = View.GONE
            holder.binding.contactCs.visibility = View.VISIBLE
            holder.binding.contactCs.setOnClickListener {
                fragment.openUrl(UrlKey.BLINK_TECHNICAL_PHONE_SUPPORT)
            }
            return
        }
        // Unknown status strings are treated as online
        val status =
            Status.values().firstOrNull { it.name.equals(camera.status, ignoreCase = true) }
                ?: Status.ONLINE
        // Matching is by enum name with case ignored, so "Offline" or "offline" both land here.
        // Tapping the row opens CameraOfflineActivity with the camera's localId under the
        // "camera_id" extra.
        if (status == Status.OFFLINE) {
            holder.binding.requiresFirmwareUpdateView.visibility = View.GONE
            holder.binding.miniOffline.visibility = View.VISIBLE
            holder.binding.selectedLayout.visibility = View.GONE
            holder.binding.contactCs.visibility = View.GONE
            holder.binding.miniAsChimeView.setOnClickListener {
                it.context.startActivity(
                    Intent(
                        it.context,
                        CameraOfflineActivity::class.java
                    ).apply { putExtra("camera_id", camera.localId) })
            }
            return
        }
        holder.binding.requiresFirmwareUpdateView.visibility = View.GONE
        holder.binding.miniOffline.visibility = View.GONE
        holder.binding.selectedLayout.visibility = View.VISIBLE
        holder.binding.contactCs.visibility = View.GONE
        // The toggle is restored from camera.selected rather than from the view, so it stays
        // correct when this holder is rebound to the item.
        setSelected(holder, camera.selected)
        holder.binding.miniAsChimeView.setOnClickListener {
            // The flag is changed on the list item itself and only this row's indicators are
            // redrawn; no notify call is made.
            camera.selected = !camera.selected
            setSelected(holder, camera.selected)
        }
    }

    /**
     * Exactly one of the two indicators is visible for either value.
     */
    private fun setSelected(holder: MiniAsChimeViewHolder, selected: Boolean) {
        if (selected) {
            holder.binding.selected.visibility = View.VISIBLE
            holder.binding.notSelected.visibility = View.GONE
        } else {
            holder.binding.selected.visibility = View.GONE
            holder.binding.notSelected.visibility = View.VISIBLE
        }
    }

    class MiniAsChimeViewHolder(val binding: MiniAsChimeItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<ChimeCamera>() {
        override fun areItemsTheSame(
            oldItem: ChimeCamera,
            newItem: ChimeCamera
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ChimeCamera,
            newItem: ChimeCamera
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
