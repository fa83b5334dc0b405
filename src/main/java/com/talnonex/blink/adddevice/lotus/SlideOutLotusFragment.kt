/*
 * Fills one setup step with an image, a content description, a heading and sub-text picked by the
 * camera revision held in addDeviceViewModel. Its button then navigates along the action to
 * LotusResetButtonFragment. The revision must already be set when the view is created, because it
 * is read only once here.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentLotusStepSafeBinding
import com.talnonex.blink.db.CameraRevision
import com.quarolor.android.safe.GlideResourceImageLoading
import dagger.hilt.android.AndroidEntryPoint

/**
 * Step showing how to take the device off its back cover; the text depends on the camera revision.
 */
@AndroidEntryPoint
class SlideOutLotusFragment : Hilt_SlideOutLotusFragment(FragmentLotusStepSafeBinding::inflate) {

    override val title: String get() = getString(R.string.change_wifi)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Revisions fall into two groups. Both use the same drawable and differ only in their
        // strings, and UNKNOWN shares the REVISION_2 texts.
        when (addDeviceViewModel.revision) {
            CameraRevision.UNKNOWN, CameraRevision.REVISION_2 -> {
                binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.ic_lotus_slide_out_back_cover))
                // The content description reuses the heading string, so screen readers announce
                // the same text that is shown.
                binding.lotusStepImage.contentDescription = getString(R.string.remove_the_doorbell)
                binding.lotusStepArea.setText(R.string.remove_the_doorbell)
                binding.lotusStepArea.setSubText(R.string.remove_back_plate_body)

            }
            CameraRevision.ORIGINAL, CameraRevision.REVISION_1 -> {
                binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.ic_lotus_slide_out_back_cover))
                binding.lotusStepImage.contentDescription = getString(R.string.remove_lotus_from_back_cover)
                binding.lotusStepArea.setText(R.string.remove_lotus_from_back_cover)
                binding.lotusStepArea.setSubText(R.string.remove_back_cover_body)
            }
        }
        // The next step is the same whatever the revision.
        binding.lotusStepButton.setOnClickListener {
            findNavController().navigate(SlideOutLotusFragmentDirections.actionSlideOutLotusFragmentToLotusResetButtonFragment())
        }

    }


}
