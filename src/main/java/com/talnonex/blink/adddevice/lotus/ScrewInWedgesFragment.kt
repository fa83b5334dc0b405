/*
 * Shows a fixed install step for screwing in the wedges, with one image and header and body text.
 * Pressing the step button navigates to the attach-wallplate step. No content depends on the
 * camera revision, and the step reads no shared view model.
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
class ScrewInWedgesFragment :
    Hilt_ScrewInWedgesFragment<FragmentLotusStepSafeBinding>(FragmentLotusStepSafeBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.lotus_screw_in_wedge_no_wire))
        // Reuses the header string as the image's content description.
        binding.lotusStepImage.contentDescription =
            getString(R.string.screw_in_wedges_header)
        binding.lotusStepArea.setText(R.string.screw_in_wedges_header)
        binding.lotusStepArea.setSubText(R.string.screw_in_wedges_body)
        binding.lotusStepButton.setOnClickListener {
            val action = ScrewInWedgesFragmentDirections.screwInWedgesToAttachWallplate()
            findNavController().navigate(action)
        }
    }
}
