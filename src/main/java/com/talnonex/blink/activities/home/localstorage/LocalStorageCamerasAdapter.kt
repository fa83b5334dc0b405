/*
 * Renders one row per Camera, showing an icon chosen from its device type, its name, and an
 * offline marker when the camera is offline. ListAdapter diffs each submitted list with
 * DiffCallback, and each row is bound from currentList by position.
 */
package com.talnonex.blink.activities.home.localstorage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talnonex.blink.R
import com.talnonex.blink.databinding.LocalStorageCameraViewBinding
import com.talnonex.blink.db.Camera
import com.talnonex.blink.utils.BlinkDrawableUtil
import com.talnonex.blink.utils.onboarding.DeviceType
import com.talnonex.blink.utils.setImageDrawableCompat

class LocalStorageCamerasAdapter :
    ListAdapter<Camera, LocalStorageCamerasAdapter.CameraViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CameraViewHolder {
        val binding = LocalStorageCameraViewBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return CameraViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CameraViewHolder, position: Int) {
        // currentList is the list most recently submitted to the ListAdapter, so position indexes
        // the same list that getItemCount counts.
        val camera = currentList[position]

        val resId = BlinkDrawableUtil.determineResource(DeviceType.fromCameraTypeString(camera.type))
        holder.binding.localStorageCameraImage.setImageDrawableCompat(resId)
        holder.binding.localStorageCameraName.text = camera.name

        val reasonView = holder.binding.localStorageCameraDisabledReason

        // Both branches set the background, text and visibility because view holders are reused,
        // and an offline row's styling would otherwise carry over to an online camera.
        if (camera.isOffline) {
            holder.binding.root.context?.let {
                holder.binding.root.setBackgroundColor(ContextCompat.getColor(it, R.color.placeholder_background))
            }
            reasonView.text = holder.binding.root.context?.getString(R.string.offline)
            reasonView.visibility = View.VISIBLE
        } else {
            holder.binding.root.context?.let {
                holder.binding.root.setBackgroundColor(ContextCompat.getColor(it, R.color.transparent))
            }
            reasonView.text = null
            reasonView.visibility = View.GONE
        }
    }

    /**
     * Counts the same currentList that onBindViewHolder indexes, so every bound position is in
     * range.
     */
    override fun getItemCount(): Int {
        return currentList.size
    }

    class CameraViewHolder(val binding: LocalStorageCameraViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Tells ListAdapter which rows to keep, move or rebind when a new list is submitted.
     */
    class DiffCallback : DiffUtil.ItemCallback<Camera>() {
        override fun areItemsTheSame(oldItem: Camera, newItem: Camera): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Camera, newItem: Camera): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
