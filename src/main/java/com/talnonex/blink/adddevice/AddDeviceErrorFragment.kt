/*
 * Shows the screen for a failed device add: onViewCreated fills the summary text with
 * addDeviceViewModel.deviceType and makes the cancel button act as a back press, then hands off to
 * the base class.
 */
package com.talnonex.blink.adddevice

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentAddDeviceErrorBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddDeviceErrorFragment : Hilt_AddDeviceErrorFragment(FragmentAddDeviceErrorBinding::inflate) {

    override val title: String get() = getString(R.string.add_device_failure_screen_title)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.add_device_failed_summary_text).text =
            getString(R.string.your_blink_system_was_unable_to_add_the_device, addDeviceViewModel.deviceType)

        view.findViewById<Button>(R.id.cancel).setOnClickListener {
            // activity is null once the fragment is detached, so a tap at that point does nothing.
            activity?.onBackPressed()
        }

        super.onViewCreated(view, savedInstanceState)
    }
}
