/*
 * Shows one step of the migrate-to-LFR flow, telling the user how to take the cover off the
 * camera. The image, headline and body text are chosen from the camera revision held in a view
 * model that the screens of the `lotus_migrate_to_lfr` navigation graph share. The single step
 * button then moves on to the reset step.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr.reset

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.adddevice.lotus.migrate2lfr.SharedMigrateToLFRViewModel
import com.talnonex.blink.databinding.FragmentLotusStepSafeBinding
import com.talnonex.blink.db.CameraRevision
import com.quarolor.android.safe.GlideResourceImageLoading
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RemoveBackCoverMigrateToLFRFragment: Hilt_RemoveBackCoverMigrateToLFRFragment<FragmentLotusStepSafeBinding>(FragmentLotusStepSafeBinding::inflate) {

    /**
     * Scoped to the `lotus_migrate_to_lfr` graph, so the revision recorded by earlier screens in
     * that graph is read here. This fragment must be hosted inside that graph.
     */
    private val sharedViewModel by hiltNavGraphViewModels<SharedMigrateToLFRViewModel>(R.id.lotus_migrate_to_lfr)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `UNKNOWN` is grouped with `REVISION_2`, so a camera whose revision was not identified
        // gets the battery-cover instructions.
        when (sharedViewModel.revision) {
            CameraRevision.REVISION_2, CameraRevision.UNKNOWN -> {
                binding.lotusStepImage.setImageLoading(
                    GlideResourceImageLoading(
                        R.drawable.ic_lotus_remove_battery_cover
                    )
                )
                // The content description is the same in both branches. Only the headline and the
                // body text differ by revision.
                binding.lotusStepImage.contentDescription = getString(R.string.remove_back_cover)
                binding.lotusStepArea.setText(R.string.remove_battery_cover)
                binding.lotusStepArea.setSubText(R.string.remove_lotus_battery_cover_body)
            }
            CameraRevision.ORIGINAL, CameraRevision.REVISION_1 -> {
                binding.lotusStepImage.setImageLoading(
                    GlideResourceImageLoading(
                        R.drawable.ic_lotus_slide_out_back_cover
                    )
                )
                binding.lotusStepImage.contentDescription = getString(R.string.remove_back_cover)
                binding.lotusStepArea.setText(R.string.remove_back_cover)
                binding.lotusStepArea.setSubText(R.string.remove_back_cover_body)
            }
        }

        // Uses the generated navigation action, which leads to the reset step.
        binding.lotusStepButton.setOnClickListener {
            findNavController().navigate(
                RemoveBackCoverMigrateToLFRFragmentDirections
                    .actionRemoveBackCoverToResetLotus()
            )
        }
    }
}
