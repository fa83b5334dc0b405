/*
 * Shows the turn-on-power step of the same reset flow, with a circuit-breaker-on image, a header,
 * a body and a button labelled with the continue string. Tapping the button navigates to the
 * migrate-to-lfr destination and sets the lotusReset argument to true.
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
class TurnOnPowerFragment : Hilt_TurnOnPowerFragment<FragmentLotusStepSafeBinding>(FragmentLotusStepSafeBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.lotus_circuitbreaker_on))
        binding.lotusStepImage.contentDescription = getString(R.string.turn_on_power_header)
        binding.lotusStepArea.setText(R.string.turn_on_power_header)
        binding.lotusStepArea.setSubText(R.string.turn_on_power_body)
        // Unlike TurnOffPowerFragment, this screen sets the button label explicitly.
        binding.lotusStepButton.text = getString(R.string.continue_)
        binding.lotusStepButton.setOnClickListener {
            // setLotusReset(true) marks that the destination was reached through this reset path
            // rather than by another route.
            findNavController().navigate(TurnOnPowerFragmentDirections.actionTurnOnPowerToMigrateToLfr().setLotusReset(true))
        }
    }
}
