/*
 * Explains where one device's QR code is found, for the device option given as a navigation
 * argument. The option is turned into a SerialNumberHelpDeviceCategory, whose image, name and
 * instruction resources fill the screen. Each time the view is created, the option's screen name
 * is reported to two trackers. OK leaves the help flow by popping back to the screen before the
 * help list.
 */
package com.talnonex.blink.support.scanner.qrcode

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.R
import com.talnonex.blink.activities.onboarding.FirmwareUpdateActivity
import com.talnonex.blink.common.log.event.ScreenViewEvent
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.databinding.FragmentSerialNumberLocationBinding
import com.talnonex.blink.device.onboard.serial.SerialNumberHelpDeviceCategory
import com.talnonex.blink.device.onboard.serial.toSerialHelpCategory
import com.quarolor.android.safe.GlideResourceImageLoading
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SerialNumberLocationFragment :
    Hilt_SerialNumberLocationFragment(FragmentSerialNumberLocationBinding::inflate) {

    private val args: SerialNumberLocationFragmentArgs by navArgs()

    override val title: String get() = getString(R.string.qr_code_location)

    override fun hasCancelButton(): Boolean = activity !is FirmwareUpdateActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigation argument is required. Its category provides every resource shown below.
        val deviceCategory = args.deviceQrOption.toSerialHelpCategory()
        showDeviceSerialNumberInstructions(deviceCategory)
        // The same screen name is sent both as a tracking event and as a log event.
        eventTracker(TrackingEvent.ScreenView(args.deviceQrOption.screenName))
        eventTracker(ScreenViewEvent(args.deviceQrOption.screenName))

        // If serial_number_help_fragment is not on the back stack, popBackStack returns false and
        // nothing is popped.
        binding.okButton.setOnClickListener {
            // Set inclusive true to remove the referenced fragment & all intermediate
            findNavController().popBackStack(R.id.serial_number_help_fragment, true)
        }
    }

    /**
     * Shows the QR code location image, the device title and the
     * specific instructions on how to find the QR code.
     */
    private fun showDeviceSerialNumberInstructions(deviceCategory: SerialNumberHelpDeviceCategory) {
        binding.qrLocationImage.imageLoading = GlideResourceImageLoading(deviceCategory.image, false)
        // The device name is looked up first and then placed into the title format string.
        binding.deviceQrCodeDescription.text =
            getString(R.string.device_qr_code_title, getString(deviceCategory.deviceName))
        binding.deviceQrCodeDescription.subText = getString(deviceCategory.instructions)
    }
}
