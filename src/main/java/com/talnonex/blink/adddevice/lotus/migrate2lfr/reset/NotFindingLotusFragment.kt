/*
 * Fills the shared step layout for a "device not found" screen, with an image, a header, a subtext
 * and the two-button module, and hides the single button. The top action returns to the
 * migrate-to-LFR step with the lotus reset flag set, and the bottom action goes to the
 * turn-off-power step.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr.reset

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentLotusStepSafeBinding
import com.quarolor.android.safe.GlideResourceImageLoading
import com.quarolor.android.safe.button.module.VerticalButtonModule
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotFindingLotusFragment :
    Hilt_NotFindingLotusFragment(FragmentLotusStepSafeBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content description reuses the header string, so screen readers announce the image
        // with the same text as the header.
        binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.lotus_not_found))
        binding.lotusStepImage.contentDescription = getString(R.string.lotus_not_found_lfr)
        binding.lotusStepArea.setText(R.string.lotus_not_found_lfr)
        binding.lotusStepArea.setSubText(R.string.lotus_migration_wait_for_led)
        binding.lotusStepButtons.topText = getString(R.string.try_again)
        binding.lotusStepButtons.bottomText = getString(R.string.not_blinking_red_question)
        // The layout holds both a two-button module and a single button; this screen uses only the
        // pair, so the single button is hidden.
        binding.lotusStepButtons.visibility = View.VISIBLE
        binding.lotusStepButton.visibility = View.GONE
        binding.lotusStepButtons.onClickListener = object :
            VerticalButtonModule.OnVerticalButtonClickListener {

            // The main (top, "try again") action passes lotusReset = true back to the migration
            // step.
            override fun onClickMain() {
                findNavController().navigate(
                    NotFindingLotusFragmentDirections.actionNotFindingLotusToMigrateToLfr()
                        .setLotusReset(true)
                )
            }

            // The alternate (bottom) action moves on to the power-off step.
            override fun onClickAlternate() {
                findNavController().navigate(
                    NotFindingLotusFragmentDirections.actionNotFindingLotusToTurnOffPower()
                )
            }
        }
    }
}
