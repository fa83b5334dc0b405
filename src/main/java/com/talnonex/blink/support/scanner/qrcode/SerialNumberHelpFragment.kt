/*
 * Lists the device QR options that show where a QR code is found, using an
 * AddDeviceOptionsViewModel shared with every list row through data binding. When the view model
 * reports a selected option, the fragment moves to the instructions screen and passes that option
 * as its argument. The cancel button is hidden only when the host activity is
 * FirmwareUpdateActivity.
 */
package com.talnonex.blink.support.scanner.qrcode

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.activities.onboarding.FirmwareUpdateActivity
import com.talnonex.blink.adddevice.AddDeviceOptionsViewModel
import com.talnonex.blink.common.view.addSafeDividers
import com.talnonex.blink.databinding.FragmentSerialNumberHelpBinding
import com.talnonex.blink.device.onboard.serial.DeviceQrOption
import dagger.hilt.android.AndroidEntryPoint
import me.tatarka.bindingcollectionadapter2.ItemBinding

@AndroidEntryPoint
class SerialNumberHelpFragment :
    Hilt_SerialNumberHelpFragment(FragmentSerialNumberHelpBinding::inflate) {

    private val viewModel: AddDeviceOptionsViewModel by viewModels()

    override val screenName: String = "qr_code_location"

    override val title: String get() = getString(R.string.qr_code_location)

    override fun hasCancelButton(): Boolean = activity !is FirmwareUpdateActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout reads the view model directly, and each row gets the same instance as an
        // extra, so taps on a row go back to this view model.
        binding.viewModel = viewModel
        // Data binding variable ids for the list item and the shared view model
        binding.optionsBinding = ItemBinding.of<DeviceQrOption>(
            19,
            R.layout.list_item_device_qr_option
        ).bindExtra(32, viewModel)

        binding.optionsList.addSafeDividers()
        // The observer is tied to the view's lifecycle, so it is removed when the view is
        // destroyed. Every value it receives starts one navigation.
        viewModel.deviceQrOptionSelected.observe(viewLifecycleOwner) { option ->
            // Navigate to a new fragment
            findNavController().navigate(
                SerialNumberHelpFragmentDirections.navigateToSerialNumberInstructionsFragment(
                    option
                )
            )
        }
    }
}
