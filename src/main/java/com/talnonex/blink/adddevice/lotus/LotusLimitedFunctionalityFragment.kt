/*
 * Shows the add-device step that explains limited functionality, reusing the shared lotus step
 * layout. It fills in the image, header, body and button text, then makes the help link visible.
 * OK moves on to the remove-back-cover Wi-Fi step, and the link opens the event response page from
 * UrlManager. The title comes from the activity-scoped AddDeviceViewModel, so it reflects the
 * device type chosen earlier in the same activity.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.adddevice.AddDeviceViewModel
import com.talnonex.blink.adddevice.BaseAddDeviceFragment
import com.talnonex.blink.databinding.FragmentLotusStepBinding
import com.talnonex.blink.utils.url.BlinkUrlEntry
import com.talnonex.blink.utils.url.UrlManager

class LotusLimitedFunctionalityFragment : BaseAddDeviceFragment<FragmentLotusStepBinding>(FragmentLotusStepBinding::inflate) {

    /**
     * Scoped to the activity, so this fragment reads the same instance the other add-device
     * screens write to.
     */
    private val viewModel: AddDeviceViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lotusStepImage.setImageResource(R.drawable.lotus_connect_wires)
        binding.lotusStepImage.contentDescription = getString(R.string.lotus_limited_functionality_header)
        binding.lotusStepHeader.setText(R.string.lotus_limited_functionality_header)
        binding.lotusStepBody.setText(R.string.lotus_limited_functionality_body)
        binding.lotusStepPrimaryButton.setText(R.string.ok)

        binding.lotusStepHelpLink.setText(R.string.lotus_learn_more_event_response)
        // Visibility is set here rather than left to the layout, since the same step layout serves
        // other screens.
        binding.lotusStepHelpLink.isVisible = true

        binding.lotusStepPrimaryButton.setOnClickListener {
            findNavController().navigate(LotusLimitedFunctionalityFragmentDirections.actionLotusLimitedFunctionalityFragmentToRemoveBackCoverWifiFragment())
        }
        binding.lotusStepHelpLink.setOnClickListener {
            UrlManager.getUrl(BlinkUrlEntry.LOTUS_EVENT_RESPONSE).open(it.context)
        }

    }

    /**
     * Falls back to the generic device long name when deviceType is null, so the setup title
     * always has a name to format in.
     */
    override val title: String get() = getString(R.string.device_setup_title, viewModel.deviceType?.getLongName(context) ?: getString(R.string.device_long_name_device))
}
