/*
 * Shows a bottom sheet that lists device categories. Tapping a row swaps the list for that
 * category's header, instruction text and image. The view model's showLotusOption flag decides
 * whether the fourth row and its divider can appear. The list header's visibility also acts as the
 * screen's state: the dialog's back handling reads it to choose between closing the sheet and
 * going back to the list.
 */
package com.talnonex.blink.qr

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talnonex.blink.R
import com.talnonex.blink.adddevice.AddDeviceOptionsViewModel
import com.talnonex.blink.databinding.FragmentSerialNumberHelpBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SerialNumberHelpFragment : Hilt_SerialNumberHelpFragment() {

    /**
     * Binds to the view returned by onCreateView through requireView, so it can only be read once
     * that view exists.
     */
    private val binding by viewBinding { fragment: SerialNumberHelpFragment ->
        FragmentSerialNumberHelpBinding.bind(fragment.requireView())
    }
    private val viewModel by viewModels<AddDeviceOptionsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_serial_number_help, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only ever shows the Lotus row and divider; a false value changes nothing here.
        viewModel.showLotusOption.observe(viewLifecycleOwner) {
            if (it) {
                binding.lotusSection.visibility = View.VISIBLE
                binding.divider4.visibility = View.VISIBLE
            }
        }
        binding.smSection.setOnClickListener {
            showDeviceSerialNumberInstructions(SerialNumberHelpDeviceCategory.SYNC_MODULE)
        }
        binding.wirelessCameraSection.setOnClickListener {
            showDeviceSerialNumberInstructions(SerialNumberHelpDeviceCategory.WIRELESS_CAMERA)
        }
        binding.owlSection.setOnClickListener {
            showDeviceSerialNumberInstructions(SerialNumberHelpDeviceCategory.OWL)
        }
        binding.lotusSection.setOnClickListener {
            showDeviceSerialNumberInstructions(SerialNumberHelpDeviceCategory.LOTUS)
        }
    }

    /**
     * For OWL, the header is device_qr_code_title formatted with the owl_camera string, and the
     * body and image come from the OWL entry.
     */
    private fun showDeviceSerialNumberInstructions(deviceCategory: SerialNumberHelpDeviceCategory) {
        binding.deviceQrCodeHeader.text =
            getString(R.string.device_qr_code_title, getString(deviceCategory.deviceName))
        binding.deviceQrCodeInstructions.setText(deviceCategory.instructions)
        binding.qrLocationImage.setImageResource(deviceCategory.image)
        // Hiding the list header here is what makes a later back press return to the list instead
        // of dismissing the sheet.
        setDeviceListVisibility(View.GONE)
        binding.qrLocationGroup.visibility = View.VISIBLE
    }

    private fun hideDeviceSerialNumberInstructions() {
        setDeviceListVisibility(View.VISIBLE)
        binding.qrLocationGroup.visibility = View.GONE
    }

    private fun setDeviceListVisibility(visibility: Int) {
        binding.whichDeviceHeader.visibility = visibility
        binding.smSection.visibility = visibility
        binding.divider1.visibility = visibility
        binding.wirelessCameraSection.visibility = visibility
        binding.divider2.visibility = visibility
        binding.owlSection.visibility = visibility
        binding.divider3.visibility = visibility
        // Lotus rows are toggled only while the flag is true, so returning to the list never
        // reveals them when the option is off; a null value counts as off.
        if (viewModel.showLotusOption.value == true) {
            binding.lotusSection.visibility = visibility
            binding.divider4.visibility = visibility
        }
    }

    /**
     * Each entry holds resource IDs: the device-name string, the instruction string and the
     * location drawable.
     */
    private enum class SerialNumberHelpDeviceCategory(
        val deviceName: Int,
        val instructions: Int,
        val image: Int
    ) {
        SYNC_MODULE(
            R.string.sync_module,
            R.string.serial_number_help_sm_body,
            R.drawable.serial_location_sm2
        ),
        WIRELESS_CAMERA(
            R.string.wireless_camera,
            R.string.serial_number_help_wireless_body,
            R.drawable.serial_location_catalina_outdoor,
        ),
        OWL(
            R.string.owl_camera,
            R.string.serial_number_help_owl_body,
            R.drawable.serial_location_owl
        ),
        LOTUS(
            R.string.lotus_doorbell,
            R.string.serial_number_help_lotus_body,
            R.drawable.serial_location_lotus_backplate,
        ),
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // back press returns to the device list while instructions are shown
        return object: BottomSheetDialog(requireContext(), 0) {
            override fun onBackPressed() {
                // A visible header means the list is showing, so the default back behaviour runs;
                // otherwise the instructions are replaced by the list and the sheet stays open.
                if (binding.whichDeviceHeader.visibility == View.VISIBLE) {
                    super.onBackPressed()
                } else {
                    hideDeviceSerialNumberInstructions()
                }
            }
        }
    }
}
