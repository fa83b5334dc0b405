/*
 * Lists cameras for plan selection, showing each device's product image and name. One Eligibility
 * value is fixed for the whole adapter, so every row in a list gets the same kind of caption. Only
 * COVERED lists treat the row whose id matches currentDeviceLocalCameraId as the current device.
 * Items come through ListAdapter's submitList and are diffed with DiffCallback.
 */
package com.talnonex.blink.apphome.ui.account.plans.attach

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

/**
 * currentDeviceLocalCameraId defaults to null and is compared with camera.id only when eligibility
 * is COVERED.
 */
class SelectDeviceAdapter(
    private val eligibility: Eligibility,
    private val currentDeviceLocalCameraId: Long? = null,
    private val deviceModules: DeviceModules,
) : ListAdapter<Camera, SelectDeviceAdapter.SelectDeviceViewHolder>(DiffCallback) {

    class SelectDeviceViewHolder(val binding: ViewDeviceForPlanBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectDeviceViewHolder {
        val binding = ViewDeviceForPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectDeviceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectDeviceViewHolder, position: Int) {
        currentList[position].let { camera ->
            holder.binding.deviceForPlanCell.icon =
                AppCompatResources.getDrawable(holder.itemView.context, deviceModules.productImage(camera))
            holder.binding.deviceForPlanCell.text = camera.name

            // Eligibility never changes within one adapter, so a recycled holder never keeps a
            // caption set by another branch. ELIGIBLE rows set no caption at all.
            when (eligibility) {
                Eligibility.COVERED -> {
                    val cameraId = camera.id
                    // For example, with currentDeviceLocalCameraId 7, the camera with id 7 shows
                    // the current-device text and every other camera shows the
                    // covered-by-basic-plan text.
                    if(cameraId != currentDeviceLocalCameraId){
                        holder.binding.deviceForPlanCell.subText =
                            holder.itemView.context.getString(R.string.covered_by_blink_basic_plan)
                    } else {
                        holder.binding.deviceForPlanCell.subText =
                            holder.itemView.context.getString(R.string.current_device)
                    }

                }
                Eligibility.INELIGIBLE -> holder.binding.deviceForPlanCell.subText =
                    holder.itemView.context.getString(R.string.ineligible_device_description)
                else -> {}
            }
        }
    }

    override fun getItemCount() = currentList.size

    private object DiffCallback : DiffUtil.ItemCallback<Camera>() {
        override fun areItemsTheSame(oldItem: Camera, newItem: Camera) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Camera, newItem: Camera) = oldItem.id == newItem.id
    }
}
