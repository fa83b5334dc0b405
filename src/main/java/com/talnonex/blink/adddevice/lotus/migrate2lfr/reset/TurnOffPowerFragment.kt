/*
 * Shows one setup step asking the user to turn off power, using a circuit-breaker-off image, a
 * header and a message, all set once in onViewCreated. Its button navigates to the
 * remove-back-cover destination. The fragment keeps no state of its own.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr.reset

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentLotusStepSafeBinding
import com.quarolor.android.safe.GlideResourceImageLoading
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TurnOffPowerFragment : Hilt_TurnOffPowerFragment<FragmentLotusStepSafeBinding>(FragmentLotusStepSafeBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.lotus_circuitbreaker_off))
        // The image reuses the header string as its accessibility description, so a screen reader
        // announces the step title.
        binding.lotusStepImage.contentDescription = getString(R.string.turn_off_power_change_wifi_header)
        binding.lotusStepArea.setText(R.string.turn_off_power_change_wifi_header)
        binding.lotusStepArea.setSubText(R.string.turn_off_power_change_wifi_message)
        // No button text is set here, so the button keeps whatever label the binding already gives
        // it.
        binding.lotusStepButton.setOnClickListener {
            findNavController().navigate(TurnOffPowerFragmentDirections.actionTurnOffPowerToRemoveBackCover())
        }
    }
}
