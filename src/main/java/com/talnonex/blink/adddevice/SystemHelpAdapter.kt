/*
 * Renders one help row per MissingSystemReason. The adapter passes each position's reason,
 * together with the single device type it was built with, to the view holder. The holder picks an
 * icon, a question and an explanation for that reason. The list is fixed at construction, and
 * nothing here updates it.
 */
package com.talnonex.blink.adddevice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnonex.blink.R
import com.talnonex.blink.adddevice.SystemHelpActivity.MissingSystemReason
import com.talnonex.blink.adddevice.SystemHelpActivity.MissingSystemReason.EXISTING_SYNC_MODULE
import com.talnonex.blink.adddevice.SystemHelpActivity.MissingSystemReason.MAX_CAMERAS
import com.talnonex.blink.adddevice.SystemHelpActivity.MissingSystemReason.NO_SYNC_MODULE
import com.talnonex.blink.adddevice.SystemHelpActivity.MissingSystemReason.SYNC_MODULE_OFFLINE
import com.talnonex.blink.databinding.SystemHelpReasonBinding
import com.talnonex.blink.utils.onboarding.DeviceType

class SystemHelpAdapter(
    private val deviceType: DeviceType,
    private val reasons: List<MissingSystemReason>
) : RecyclerView.Adapter<SystemHelpAdapter.SystemHelpViewHolder>() {
    /**
     * Holds one row's binding and is bound again each time the row is recycled.
     */
    class SystemHelpViewHolder(private val binding: SystemHelpReasonBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(deviceType: DeviceType, reason: MissingSystemReason) {
            // Runs in the row's context, so getString and getShortName resolve against it.
            with(binding.root.context) {
                // Each when covers every enum value with no else, so adding a reason fails to
                // compile until all three mappings handle it.
                val iconRes = when (reason) {
                    // Both sync module reasons share one icon.
                    NO_SYNC_MODULE, EXISTING_SYNC_MODULE -> R.drawable.ic_sync_module
                    SYNC_MODULE_OFFLINE -> R.drawable.ic_wifi
                    MAX_CAMERAS -> R.drawable.ic_multiple_cameras
                }
                binding.icon.setImageResource(iconRes)
                binding.question.text = when (reason) {
                    NO_SYNC_MODULE -> getString(R.string.missing_system_no_sm_question)
                    SYNC_MODULE_OFFLINE -> getString(R.string.missing_system_sm_offline_question)
                    MAX_CAMERAS -> getString(R.string.missing_system_max_cameras_question)
                    EXISTING_SYNC_MODULE -> getString(R.string.missing_system_existing_sm_question)
                }
                binding.explanation.text = when (reason) {
                    // Only this explanation is formatted with the device's short name; the others
                    // are plain strings.
                    NO_SYNC_MODULE -> getString(
                        R.string.missing_system_no_sm_explanation,
                        deviceType.getShortName(this)
                    )
                    SYNC_MODULE_OFFLINE -> getString(R.string.missing_system_sm_offline_explanation)
                    MAX_CAMERAS -> getString(R.string.missing_system_max_cameras_explanation)
                    EXISTING_SYNC_MODULE -> getString(
                        R.string.missing_system_existing_sm_explanation
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SystemHelpViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = SystemHelpReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SystemHelpViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SystemHelpViewHolder, position: Int) {
        // position stays below reasons.size, since getItemCount reports that size.
        holder.bind(deviceType, reasons[position])
    }

    override fun getItemCount() = reasons.size
}
