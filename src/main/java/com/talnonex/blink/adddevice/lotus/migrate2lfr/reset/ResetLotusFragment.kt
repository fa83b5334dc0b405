/*
 * Shows the reset step of the migrate-to-LFR flow. It picks a reset-button image from the camera
 * revision in the view model shared across the `lotus_migrate_to_lfr` graph. It replaces the
 * layout's single step button with a two-button module. The main button continues to placing the
 * doorbell on the back cover. The alternate button opens the page keyed `LOTUS_NO_LED` and stays
 * on this screen.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr.reset

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.adddevice.lotus.migrate2lfr.SharedMigrateToLFRViewModel
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentLotusStepSafeBinding
import com.talnonex.blink.db.CameraRevision
import com.quarolor.android.safe.GlideResourceImageLoading
import com.quarolor.android.safe.button.module.VerticalButtonModule
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResetLotusFragment :
    Hilt_ResetLotusFragment<FragmentLotusStepSafeBinding>(FragmentLotusStepSafeBinding::inflate) {

    private val sharedViewModel by hiltNavGraphViewModels<SharedMigrateToLFRViewModel>(R.id.lotus_migrate_to_lfr)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The image comes from a `when` expression. `REVISION_2` and `UNKNOWN` get the backplate-2
        // reset-button image, and `ORIGINAL` and `REVISION_1` get the other one.
        binding.lotusStepImage.setImageLoading(
            GlideResourceImageLoading(
                when (sharedViewModel.revision) {
                    CameraRevision.REVISION_2, CameraRevision.UNKNOWN -> {
                        R.drawable.ic_lotus_backplate_2_reset_button
                    }

                    CameraRevision.ORIGINAL, CameraRevision.REVISION_1 -> {
                        R.drawable.ic_lotus_reset_button
                    }
                }

            )
        )

        binding.lotusStepImage.contentDescription = getString(R.string.lotus_not_found_lfr)

        // Only the body text is set here. The headline keeps whatever the layout provides.
        binding.lotusStepArea.setSubText(R.string.lotus_reset_instructions)
        binding.lotusStepButtons.topText = getString(R.string.continue_)
        binding.lotusStepButtons.bottomText = getString(R.string.contact_customer_service)
        // The shared layout holds both the single button and the vertical pair. Showing the pair
        // and hiding the single button keeps only one set of actions on screen.
        binding.lotusStepButtons.isVisible = true
        binding.lotusStepButton.isVisible = false

        binding.lotusStepButtons.onClickListener = object :
            VerticalButtonModule.OnVerticalButtonClickListener {
            override fun onClickMain() {
                findNavController().navigate(
                    ResetLotusFragmentDirections
                        .actionResetLotusToPlaceDoorbellOnBackCover()
                )
            }

            override fun onClickAlternate() {
                // Opens the URL for `LOTUS_NO_LED` without navigating, so the user returns to this
                // step afterwards.
                openUrl(UrlKey.LOTUS_NO_LED)
            }
        }
    }
}
