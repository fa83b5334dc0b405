/*
 * Lists feature flags in a RecyclerView, one row per entry of flags. Each row has a checkbox that
 * turns an override on or off and a switch holding the override value. Rows take their starting
 * state from the overrides stored in SharedPrefsWrapper. Every user change is passed to
 * OnDebugFlagListener instead of being saved here.
 */
package com.talnonex.blink.activities.debug.flags

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnonex.blink.api.retrofit.FeatureFlag
import com.talnonex.blink.databinding.DebugFeatureFlagEntryBinding
import com.talnonex.blink.featureflag.Feature
import com.talnonex.blink.prefs.SharedPrefsWrapper

class DebugFlagsAdapter(
    private val flags: List<FeatureFlag>,
    private val debugFlags: List<FeatureFlag>,
    private val listener: OnDebugFlagListener
): RecyclerView.Adapter<DebugFlagsAdapter.ViewHolder>() {

    /**
     * When shouldDebug is true, value is the switch state to override with. When it is false,
     * value is the flag's own enabled value.
     */
    interface OnDebugFlagListener {
        fun onFlagDebug(flag: Feature, shouldDebug: Boolean, value: Boolean)
    }

    inner class ViewHolder(
        val binding: DebugFeatureFlagEntryBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(flag: FeatureFlag) {
            binding.titleText.text = flag.name.toString()
            // The old listener is dropped before isChecked is set, so rebinding a recycled row
            // does not report a change for either flag.
            binding.debugOverrideSwitch.setOnCheckedChangeListener(null)
            binding.debugOverrideSwitch.isChecked = flag.enabled

            // A stored override with the same name takes priority over flag.enabled for the switch
            // and marks the checkbox.
            val flagDebugged = SharedPrefsWrapper.debugFeatureFlagOverrides.filter { it.name == flag.name }
            if (flagDebugged.isNotEmpty()) {
                binding.debugOverrideCheckBox.isChecked = true
                binding.debugOverrideSwitch.isChecked = flagDebugged.first().enabled
                enableOverride()
            } else {
                binding.debugOverrideCheckBox.isChecked = false
                disableOverride()
            }

            binding.debugOverrideCheckBox.setOnClickListener {
                // The switch's enabled state stands for the override state. If the switch is
                // disabled, a click starts an override with the switch's current value; otherwise
                // the click ends the override.
                if (!binding.debugOverrideSwitch.isEnabled) {
                    enableOverride()
                    listener.onFlagDebug(flag.name, true, binding.debugOverrideSwitch.isChecked)
                } else {
                    disableOverride()
                    listener.onFlagDebug(flag.name, false, flag.enabled)
                }
            }

            // This listener is set after the initial state, so it reports only later changes. The
            // checkbox decides whether the change counts as an override.
            binding.debugOverrideSwitch.setOnCheckedChangeListener { _, isChecked ->
                listener.onFlagDebug(flag.name, binding.debugOverrideCheckBox.isChecked, isChecked)
            }
        }

        private fun enableOverride() {
            binding.titleText.alpha = 1.0f
            binding.debugOverrideSwitch.isEnabled = true
        }

        private fun disableOverride() {
            // Dims the title to show the row follows the flag's own value.
            binding.titleText.alpha = 0.3f
            binding.debugOverrideSwitch.isEnabled = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DebugFeatureFlagEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return flags.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(flags[position])
    }
}
