/*
 * Shows one instruction step in the Wi-Fi change flow: an image of the circuit breaker switched
 * off, a header and a message. Its single button moves on to the slide-out step through the
 * generated navigation directions.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentLotusStepSafeBinding
import com.quarolor.android.safe.GlideResourceImageLoading
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TurnOffPowerWifiChangeFragment :
    Hilt_TurnOffPowerWifiChangeFragment({ layoutInflater, parent, attachToParent ->
        FragmentLotusStepSafeBinding.inflate(layoutInflater, parent, attachToParent)
    }) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lotusStepImage.imageLoading = GlideResourceImageLoading(R.drawable.lotus_circuitbreaker_off)
        // The header text is reused as the image's content description, so screen readers announce
        // the same instruction.
        binding.lotusStepImage.contentDescription = getString(R.string.turn_off_power_change_wifi_header)
        binding.lotusStepArea.setText(R.string.turn_off_power_change_wifi_header)
        binding.lotusStepArea.setSubText(R.string.turn_off_power_change_wifi_message)
        // No state is checked, so every tap navigates directly to the next step.
        binding.lotusStepButton.setOnClickListener {
            val action = TurnOffPowerWifiChangeFragmentDirections.actionTurnOffPowerFragmentToSlideOutLotusFragment()
            findNavController().navigate(action)
        }
    }

    // Looked up from resources each time it is read.
    override val title: String get() {
        return getString(R.string.change_wifi)
    }
}
