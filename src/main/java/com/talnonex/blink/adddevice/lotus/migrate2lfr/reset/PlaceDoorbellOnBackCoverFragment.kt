/*
 * Shows the mounting instruction that fits the doorbell's hardware revision, then moves on to the
 * turn-on-power step. The revision is read from a view model scoped to the lotus_migrate_to_lfr
 * navigation graph, so every fragment in that graph shares one instance. If that revision is
 * UNKNOWN, the onboarding singleton's revision is used instead. REVISION_2, UNKNOWN and null get
 * the backplate image and text. REVISION_1 and ORIGINAL get the back-cover image and text plus a
 * help link. In every case the single step button leads to the same next destination.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr.reset

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.adddevice.lotus.migrate2lfr.SharedMigrateToLFRViewModel
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentLotusStepSafeBinding
import com.talnonex.blink.db.CameraRevision
import com.talnonex.blink.utils.onboarding.OnboardingUtils
import com.quarolor.android.safe.GlideResourceImageLoading
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaceDoorbellOnBackCoverFragment :
    Hilt_PlaceDoorbellOnBackCoverFragment(FragmentLotusStepSafeBinding::inflate) {

    /**
     * The lotus_migrate_to_lfr graph must be on the back stack when this is first read, otherwise
     * the lookup fails.
     */
    private val sharedViewModel: SharedMigrateToLFRViewModel by hiltNavGraphViewModels(R.id.lotus_migrate_to_lfr)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to the onboarding revision when the shared one is unknown
        val revision = sharedViewModel.revision.takeIf { it != CameraRevision.UNKNOWN }
            ?: OnboardingUtils.getInstance().currentRevision

        // null can occur only through the onboarding fallback. UNKNOWN still reaches this switch
        // when both sources report it. For example, a shared UNKNOWN with an onboarding REVISION_1
        // takes the back-cover branch.
        when (revision) {
            CameraRevision.REVISION_2,
            CameraRevision.UNKNOWN,
            null,
                -> {
                binding.lotusStepImage.setImageLoading(
                    GlideResourceImageLoading(R.drawable.lotus_place_on_backplate)
                )
                binding.lotusStepImage.contentDescription =
                    getString(R.string.place_into_backplate_header)
                binding.lotusStepArea.setText(R.string.place_into_backplate_header)
                binding.lotusStepArea.setSubText(R.string.place_into_backplate_body)
            }

            CameraRevision.REVISION_1,
            CameraRevision.ORIGINAL,
                -> {
                binding.lotusStepImage.setImageLoading(
                    GlideResourceImageLoading(R.drawable.secure_lotus_anim, true)
                )
                binding.lotusStepImage.contentDescription =
                    getString(R.string.place_into_back_cover_header)
                binding.lotusStepArea.setText(R.string.place_into_back_cover_header)
                binding.lotusStepArea.setSubText(R.string.place_into_back_cover_body)
                // Only this branch sets the area's button text and click listener. The backplate
                // branch leaves them as the layout defines them.
                binding.lotusStepArea.setButtonText(R.string.place_into_back_cover_link)
                binding.lotusStepArea.setOnButtonClickListener {
                    openUrl(UrlKey.LOTUS_MOUNTING_HELP)
                }
            }
        }
        // The navigation for the single step button is set outside the switch, so it is the same
        // for every revision.
        binding.lotusStepButton.setOnClickListener {
            findNavController().navigate(
                PlaceDoorbellOnBackCoverFragmentDirections.actionPlaceDoorbellOnBackCoverToTurnOnPower()
            )
        }
    }
}
