/*
 * Shows the Lotus battery-insertion step. It picks the picture and body text from the camera
 * revision held in the activity-scoped onboarding view model. The revision is read only once, when
 * the view is built, so a later change to it does not redraw this step. The step's single button
 * moves on to the red-light onboarding step.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentLotusStepSafeBinding
import com.talnonex.blink.db.CameraRevision
import com.quarolor.android.safe.GlideResourceImageLoading
import dagger.hilt.android.AndroidEntryPoint

/**
 * UI fragment for providing instructions to the user to insert the batteries into the Lotus
 * camera.
 *
 * Out: Navigates to LfrOnboardingRedLightFragment.
 */
@AndroidEntryPoint
class InsertBatteriesFragment : Hilt_InsertBatteriesFragment(FragmentLotusStepSafeBinding::inflate) {

    /**
     * Scoped to the activity, so this fragment reads the same view model instance as the other
     * onboarding fragments hosted in that activity.
     */
    private val onboardingViewModel by activityViewModels<LotusOnboardingViewModel>() // Shared

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An unknown revision takes the same branch as revision 2 and gets the new backplate
        // picture and body text. Both branches set the same header and content description and
        // differ only in image and body.
        when (onboardingViewModel.revision) {
            CameraRevision.REVISION_2, CameraRevision.UNKNOWN -> {
                binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.ic_lotus_insert_batteries_new_backplate))
                binding.lotusStepImage.contentDescription = getString(R.string.lotus_insert_batteries_header)
                binding.lotusStepArea.setText(R.string.lotus_insert_batteries_header)
                binding.lotusStepArea.setSubText(R.string.lotus_backplate_2_insert_batteries_body)
            }
            CameraRevision.ORIGINAL, CameraRevision.REVISION_1 -> {
                binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.lotus_insert_batteries))
                binding.lotusStepImage.contentDescription = getString(R.string.lotus_insert_batteries_header)
                binding.lotusStepArea.setText(R.string.lotus_insert_batteries_header)
                binding.lotusStepArea.setSubText(R.string.lotus_insert_batteries_body)
            }
        }

        // The generated directions action only works if this destination is declared for the
        // fragment in the navigation graph.
        binding.lotusStepButton.setOnClickListener {
            findNavController().navigate(InsertBatteriesFragmentDirections.actionInsertBatteriesToLfrOnboardingRedLight())
        }
    }
}
