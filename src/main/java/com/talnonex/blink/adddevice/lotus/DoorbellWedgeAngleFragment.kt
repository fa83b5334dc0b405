/*
 * Shows the wedge-angle step with one fixed wedge drilling picture, a header that also serves as
 * that picture's content description, and body text in imperial or metric wording chosen from the
 * current locale's units. Pressing the step button moves on to the screw-in-wedges step.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentLotusStepSafeBinding
import com.talnonex.blink.utils.general.DeviceMeasurementUnits
import com.talnonex.blink.utils.general.MeasurementUnits
import com.quarolor.android.safe.GlideResourceImageLoading
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DoorbellWedgeAngleFragment :
    Hilt_DoorbellWedgeAngleFragment<FragmentLotusStepSafeBinding>(
        FragmentLotusStepSafeBinding::inflate,
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lotusStepImage.setImageLoading(
            GlideResourceImageLoading(R.drawable.lotus_drill_holes_wedge)
        )
        binding.lotusStepImage.contentDescription = getString(R.string.create_desired_angle_header)
        binding.lotusStepArea.setText(R.string.create_desired_angle_header)
        // Only the body text varies on this screen. The when has no else branch, so as a Kotlin
        // expression it must cover every MeasurementUnits value.
        binding.lotusStepArea.setSubText(
            when (DeviceMeasurementUnits.getUnitsForCurrentLocale()) {
                MeasurementUnits.IMPERIAL -> R.string.lotus_use_wedges_body_imperial_units
                MeasurementUnits.METRIC -> R.string.lotus_use_wedges_body_metric_units
            }
        )

        // Continues to the screw-in-wedges step.
        binding.lotusStepButton.setOnClickListener {
            findNavController().navigate(
                DoorbellWedgeAngleFragmentDirections.actionWedgeAngleToScrewInWedges(),
            )
        }
    }
}
