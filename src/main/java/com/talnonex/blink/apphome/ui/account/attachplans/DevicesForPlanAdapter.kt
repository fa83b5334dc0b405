/*
 * Lists cameras in a RecyclerView and, when the adapter is built with ELIGIBLE, lets the user pick
 * one, publishing the pick as an (id, type) pair on selectedDeviceInfo. onBindViewHolder sets each
 * row's check from the stored pick and sends taps to onViewTapped, which moves the check and
 * updates the stored pair. Two pieces of state work together: the flow records which camera is
 * picked, and the RadioButton field records which view to clear on the next tap. Every row also
 * shows an image chosen from the camera's type and color, its name, and a description chosen by
 * eligibility.
 */
package com.talnonex.blink.apphome.ui.account.attachplans

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talnonex.blink.R
import com.talnonex.blink.databinding.DeviceForPlanViewBinding
import com.talnonex.blink.db.Camera
import com.talnonex.blink.utils.BlinkDrawableUtil
import com.talnonex.blink.utils.onboarding.DeviceType
import com.talnonex.blink.utils.setImageDrawableCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class DevicesForPlanAdapter(private val eligibility: Eligibility) :
    ListAdapter<Camera, DevicesForPlanAdapter.DeviceForPlanViewHolder>(DiffCallback()) {

    /**
     * Holds the one button currently shown as checked, so the next tap can clear it; it is null
     * until a checked row is bound or a row is tapped.
     */
    private var selectedDeviceForPlanRadioButton: RadioButton? = null
    /**
     * Starts null, so no row is checked before the first tap; tapping a camera with id 7 stores
     * Pair(7, its type).
     */
    private val _selectedDeviceInfo = MutableStateFlow<Pair<Long, String>?>(null)
    val selectedDeviceInfo: Flow<Pair<Long, String>?> = _selectedDeviceInfo

    class DeviceForPlanViewHolder(val binding: DeviceForPlanViewBinding) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<Camera>() {
        override fun areItemsTheSame(oldItem: Camera, newItem: Camera): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Camera, newItem: Camera): Boolean {
            return oldItem.id == newItem.id
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceForPlanViewHolder =
        DeviceForPlanViewHolder(
            DeviceForPlanViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: DeviceForPlanViewHolder, position: Int) {
        val camera = currentList[position]

        // For the other eligibility values this block is skipped, so the radio's visibility and
        // the click listeners are not set here.
        if (eligibility == Eligibility.ELIGIBLE) {
            holder.binding.deviceForPlanRadioButton.visibility = View.VISIBLE
            // A recycled holder shows the stored selection, not the check left from its last camera.
            holder.binding.deviceForPlanRadioButton.isChecked = _selectedDeviceInfo.value?.first == camera.id
            if (holder.binding.deviceForPlanRadioButton.isChecked) {
                selectedDeviceForPlanRadioButton = holder.binding.deviceForPlanRadioButton
            }
            // The row and its radio both call the same handler, so tapping either one selects the
            // camera.
            holder.binding.deviceForPlanView.setOnClickListener {
                onViewTapped(holder, camera)
            }
            holder.binding.deviceForPlanRadioButton.setOnClickListener {
                onViewTapped(holder, camera)
            }
        }

        val drawable = BlinkDrawableUtil.determineResource(
            DeviceType.fromCameraTypeString(camera.type),
            camera.color
        )
        holder.binding.deviceForPlanImage.apply {
            setImageDrawableCompat(drawable)
        }
        holder.binding.deviceForPlanName.text = camera.name
        holder.binding.deviceForPlanDescription
            .setText(
                when (eligibility) {
                    Eligibility.ELIGIBLE -> R.string.eligible_device_description
                    Eligibility.COVERED -> R.string.covered_device_description
                    Eligibility.INELIGIBLE -> R.string.ineligible_device_description
                }
            )
    }


    override fun getItemCount(): Int {
        return currentList.size
    }

    private fun onViewTapped(
        holder: DeviceForPlanViewHolder,
        device: Camera
    ) {
        // The radios sit in separate rows and are not grouped, so the old one must be cleared by
        // hand or two rows would show as checked.
        selectedDeviceForPlanRadioButton?.isChecked = false
        // Collectors of selectedDeviceInfo receive the new pair as soon as this value is set.
        _selectedDeviceInfo.value = Pair(device.id, device.type)
        holder.binding.deviceForPlanRadioButton.isChecked = true
        selectedDeviceForPlanRadioButton = holder.binding.deviceForPlanRadioButton
    }
}
