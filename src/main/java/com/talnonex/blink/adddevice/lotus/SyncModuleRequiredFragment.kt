/*
 * Shows a required-step screen for the device type held in the shared add-device view model, with
 * header and body text that name that device. The main button resets navigation so the add-device
 * flow starts again at the serial number scan screen. The alternate button opens an info page by
 * URL key. Text is filled only when a device type is set, and the title falls back to a generic
 * device name.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.adddevice.AddDeviceViewModel
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentSmRequiredBinding
import com.quarolor.android.safe.button.module.VerticalButtonModule
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SyncModuleRequiredFragment :
    Hilt_SyncModuleRequiredFragment({ layoutInflater, parent, attachToParent ->
        FragmentSmRequiredBinding.inflate(layoutInflater, parent, attachToParent)
    }) {
    // Scoped to the activity, so this fragment sees the same instance, and the device type chosen
    // earlier in the flow.
    private val viewModel: AddDeviceViewModel by activityViewModels()

    // Computed on each access; a null device type yields the generic device string in the setup
    // title.
    override val title: String get() =
        getString(R.string.x_setup, viewModel.deviceType?.getShortName(context) ?: getString(R.string.device))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no device type set, neither text field is assigned here, so the area keeps whatever
        // the layout defines.
        viewModel.deviceType?.let {
            with(binding.smRequiredArea) {
                text = buildSpannedString {
                    append(getString(R.string.sm_required_header, it.getLongName(this@SyncModuleRequiredFragment.context)))
                    append('\n')
                }
                subText = getString(R.string.sm_required_body, it.getLongName(this@SyncModuleRequiredFragment.context))
            }
        }
        binding.smRequiredButtons.onClickListener = object : VerticalButtonModule.OnVerticalButtonClickListener {
            override fun onClickMain() {
                findNavController().apply {
                    // Inclusive pop removes the add-device graph itself along with every
                    // destination above it on the back stack.
                    popBackStack(R.id.add_device_nav_graph, true)
                    // A freshly inflated graph with its start destination changed to the scan
                    // screen means assigning it restarts the flow there instead of at the graph's
                    // usual start.
                    graph = navInflater.inflate(R.navigation.add_device_nav_graph).apply {
                        setStartDestination(R.id.serialNumberScanFragment)
                    }
                }
            }

            override fun onClickAlternate() {
                openUrl(UrlKey.SM_INFO)
            }
        }
    }
}
