/*
 * Shows the onboarding step that pictures the camera's reset button and goes to the red-light
 * screen when the step button is tapped. The picture comes from the camera revision held in the
 * shared add-device view model. The instruction string is used both as the visible text and as the
 * image's content description.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentLotusStepSafeBinding
import com.talnonex.blink.db.CameraRevision
import com.quarolor.android.safe.GlideResourceImageLoading
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LotusResetButtonFragment : Hilt_LotusResetButtonFragment(FragmentLotusStepSafeBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lotusStepImage.imageLoading = GlideResourceImageLoading(getResetButtonIcon())
        binding.lotusStepImage.contentDescription = getString(R.string.lotus_reset_instructions)
        binding.lotusStepArea.setText(R.string.lotus_reset_instructions)
        binding.lotusStepButton.setOnClickListener {
            findNavController().navigate(
                LotusResetButtonFragmentDirections.actionLotusResetButtonFragmentToOnboardingRedLightFragment()
            )
        }
    }

    /**
     * Revision 2 and UNKNOWN get the backplate-2 reset drawable, while ORIGINAL and REVISION_1 get
     * the older one. The when has no else branch, so every CameraRevision case must be mapped here
     * for it to compile.
     */
    @DrawableRes
    private fun getResetButtonIcon(): Int = when(addDeviceViewModel.revision) {
        CameraRevision.REVISION_2, CameraRevision.UNKNOWN -> R.drawable.ic_lotus_backplate_2_reset_button
        CameraRevision.ORIGINAL, CameraRevision.REVISION_1 -> R.drawable.ic_lotus_reset_button
    }

    /**
     * The title reuses the change_wifi string rather than a reset-specific one.
     */
    override val title: String get() {
        return getString(R.string.change_wifi)
    }
}
