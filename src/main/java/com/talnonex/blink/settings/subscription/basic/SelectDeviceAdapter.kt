/*
 * Binds a list of Camera records into rows that show each camera's product image, name and an
 * eligibility label. One Eligibility value is fixed for the whole adapter at construction, so
 * every row gets the same kind of label. The exception is COVERED, where the row whose id matches
 * currentDeviceLocalCameraId is marked as the current device. Rows arrive through ListAdapter's
 * submitList and are compared by DiffCallback.
 */
package com.talnonex.blink.settings.subscription.basic

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.productImage
import com.talnonex.blink.databinding.ViewDeviceForPlanBinding
import com.talnonex.blink.db.Camera

class SelectDeviceAdapter(
    private val eligibility: Eligibility,
    private val currentDeviceLocalCameraId: Long? = null,
    private val deviceModules: DeviceModules,
) : ListAdapter<Camera, SelectDeviceAdapter.SelectDeviceViewHolder>(DiffCallback) {
    class SelectDeviceViewHolder(
        val binding: ViewDeviceForPlanBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectDeviceViewHolder {
        return SelectDeviceViewHolder(
            ViewDeviceForPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }

    override fun onBindViewHolder(holder: SelectDeviceViewHolder, position: Int) {
        val currentService = getItem(position)
        // The drawable resource is chosen per camera by deviceModules.productImage.
        holder.binding.deviceForPlanCell.icon =
            AppCompatResources.getDrawable(holder.itemView.context, deviceModules.productImage(currentService))

        holder.binding.deviceForPlanCell.text = currentService.name
        // Eligibility values other than COVERED and INELIGIBLE never set subText, so those rows
        // keep the layout's default.
        when (eligibility) {
            Eligibility.COVERED -> {
                // For example, with currentDeviceLocalCameraId 7, the camera with id 7 reads as
                // the current device and all other cameras read as covered. With null, every row
                // reads as covered.
                if (currentDeviceLocalCameraId == null || currentService.id != currentDeviceLocalCameraId) {
                    holder.binding.deviceForPlanCell.subText = holder.itemView.context.getString(R.string.covered_by_blink_basic_plan)
                } else {
                    holder.binding.deviceForPlanCell.subText = holder.itemView.context.getString(R.string.current_device)
                }
            }
            Eligibility.INELIGIBLE -> {
                holder.binding.deviceForPlanCell.subText = holder.itemView.context.getString(R.string.ineligible_device_description)
            }
            else  -> Unit
        }
    }

    override fun getItemCount(): Int = currentList.size


    /**
     * ListAdapter calls these when a new list is submitted to decide which rows to keep, move or
     * rebind.
     */
    private object DiffCallback : DiffUtil.ItemCallback<Camera>() {
        override fun areItemsTheSame(oldItem: Camera, newItem: Camera): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: Camera, newItem: Camera): Boolean =
            oldItem.id == newItem.id
    }
}
