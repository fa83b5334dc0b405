/*
 * Binds the list of cameras on the local storage screen. Each row shows the camera's product
 * image, looked up through the DeviceModules given to the constructor, and its name; offline
 * cameras also get a placeholder background and an "offline" label. ListAdapter diffs each
 * submitted list with DiffCallback before rebinding rows.
 */
package com.talnonex.blink.common.device.syncmodule.localstorage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talnonex.blink.R
import com.talnonex.blink.common.device.camera.offline
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.productImage
import com.talnonex.blink.databinding.LocalStorageCameraViewBinding
import com.talnonex.blink.db.Camera
import com.talnonex.blink.utils.setImageDrawableCompat

class LocalStorageCamerasAdapter(
    private val deviceModules: DeviceModules,
) : ListAdapter<Camera, LocalStorageCamerasAdapter.CameraViewHolder>(DiffCallback()) {

    class CameraViewHolder(
        val binding: LocalStorageCameraViewBinding,
        deviceModules: DeviceModules
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CameraViewHolder {
        val binding = LocalStorageCameraViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CameraViewHolder(binding, deviceModules)
    }

    /**
     * Both branches set the background, the label text and its visibility because view holders are
     * recycled. Without the online branch, a row first bound to an offline camera and later reused
     * for an online one would keep the placeholder background and the visible label.
     */
    override fun onBindViewHolder(holder: CameraViewHolder, position: Int) {
        val camera = getItem(position)
        holder.binding.localStorageCameraImage.setImageDrawableCompat(deviceModules.productImage(camera))
        holder.binding.localStorageCameraName.text = camera.name
        holder.binding.localStorageCameraDisabledReason.let { text ->
            if (camera.offline) {
                holder.binding.root.context?.let {
                    holder.binding.root.setBackgroundColor(
                        ContextCompat.getColor(
                            it,
                            R.color.placeholder_background
                        )
                    )
                }
                text.text = holder.binding.root.context?.getString(R.string.offline)
                text.visibility = View.VISIBLE
            } else {
                holder.binding.root.context?.let {
                    holder.binding.root.setBackgroundColor(
                        ContextCompat.getColor(
                            it,
                            R.color.transparent
                        )
                    )
                }
                text.text = null
                text.visibility = View.GONE
            }
        }
    }

    /**
     * Reports the size of the last submitted list, so submitting an empty list shows no rows.
     */
    override fun getItemCount() = currentList.size

    /**
     * ListAdapter uses this for each pair of old and new entries to decide whether they are the
     * same row and whether that row needs rebinding.
     */
    class DiffCallback : DiffUtil.ItemCallback<Camera>() {
        override fun areItemsTheSame(oldItem: Camera, newItem: Camera): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: Camera, newItem: Camera): Boolean =
            oldItem.id == newItem.id
    }
}
