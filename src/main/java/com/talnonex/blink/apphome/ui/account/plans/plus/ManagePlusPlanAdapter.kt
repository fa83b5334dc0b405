/*
 * A ListAdapter that takes camera lists through submitList and diffs each new list against the old
 * one with DiffCallback on a background thread. Each row inflates ViewCoveredDeviceBinding without
 * attaching it to the parent, and binding fills that row from the camera now at its position.
 */
package com.talnonex.blink.apphome.ui.account.plans.plus

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.productImage
import com.talnonex.blink.databinding.ViewCoveredDeviceBinding
import com.talnonex.blink.db.Camera

/**
 * The devices a Plus plan covers: one row per camera with its product image and name.
 */
class ManagePlusPlanAdapter(
    private val deviceModules: DeviceModules
) : ListAdapter<Camera, ManagePlusPlanAdapter.CoveredDeviceViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoveredDeviceViewHolder {
        val binding = ViewCoveredDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CoveredDeviceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CoveredDeviceViewHolder, position: Int) {
        val camera = getItem(position)
        // productImage gives a drawable resource id, which AppCompatResources resolves against the
        // row's context. The icon and text are both set on every bind, so a recycled row shows
        // only the current camera.
        holder.binding.coveredDeviceCell.icon =
            AppCompatResources.getDrawable(holder.itemView.context, deviceModules.productImage(camera))
        holder.binding.coveredDeviceCell.text = camera.name
    }

    class CoveredDeviceViewHolder(val binding: ViewCoveredDeviceBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Rows match by camera id; contents compare the whole camera.
     */
    private object DiffCallback : DiffUtil.ItemCallback<Camera>() {
        /**
         * Matching by id keeps a renamed camera in its row, so DiffUtil rebinds that row instead
         * of removing and inserting it. areContentsTheSame then uses Camera's equals to decide
         * whether the row needs a rebind.
         */
        override fun areItemsTheSame(oldItem: Camera, newItem: Camera) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Camera, newItem: Camera) = oldItem == newItem
    }
}
