/*
 * Shows the outcome of a wired-power analysis, passed in as a navigation argument, and lets the
 * user move on to the completion step. onViewCreated wires both button styles to the same forward
 * navigation, then picks the image, heading, body text and button layout from the result. Two
 * results replace the single continue button with a two-button module whose second button opens an
 * event-response link. Back presses are swallowed while the view exists, so the only way out is
 * forward.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.R
import com.talnonex.blink.adddevice.lotus.chime.PowerAnalysisResult
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.databinding.FragmentLotusStepSafeBinding
import com.quarolor.android.safe.GlideResourceImageLoading
import com.quarolor.android.safe.button.module.VerticalButtonModule
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MigrationPowerAnalysisResultFragment :
    Hilt_MigrationPowerAnalysisResultFragment<FragmentLotusStepSafeBinding>(
        FragmentLotusStepSafeBinding::inflate
    ) {

    /**
     * Supplies result, the PowerAnalysisResult that selects which branch below fills the screen.
     */
    private val args: MigrationPowerAnalysisResultFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both the single button and the two-button module get listeners up front, because the
        // result branch below decides which one the user sees; either main action leads to
        // navigateNext.
        with(binding) {
            lotusStepButton.text = getString(R.string.continue_)

            lotusStepButtons.topText = getString(R.string.continue_)
            lotusStepButton.setOnClickListener {
                navigateNext()
            }
            lotusStepButtons.onClickListener = object : VerticalButtonModule.OnVerticalButtonClickListener {
                override fun onClickMain() {
                    navigateNext()
                }

                override fun onClickAlternate() {
                    openUrl(UrlKey.LOTUS_EVENT_RESPONSE)
                }
            }

            // In each branch the image content description repeats the heading string, so screen
            // readers announce the same outcome that is printed.
            when (args.result) {
                PowerAnalysisResult.WIRED_POWER_SUPPORTED -> {
                    lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.lotus_connected))
                    lotusStepImage.contentDescription = getString(R.string.wired_power_supported)
                    lotusStepArea.setText(R.string.wired_power_supported)
                    lotusStepArea.setSubText(R.string.power_analysis_success_body)
                }
                PowerAnalysisResult.WIRED_POWER_UNSUPPORTED -> {
                    lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.lotus_power_analysis_failed))
                    lotusStepImage.contentDescription = getString(R.string.wired_power_not_supported)
                    lotusStepArea.setText(R.string.wired_power_not_supported)
                    lotusStepArea.setSubText(R.string.power_analysis_failed_body)
                    // For this result the module's bottom button becomes the learn-more link
                    // handled by onClickAlternate, and the plain continue button is removed from
                    // the layout so only one continue action shows.
                    lotusStepButtons.bottomText = getString(R.string.lotus_learn_more_event_response)
                    lotusStepButtons.isVisible = true
                    lotusStepButton.isGone = true
                }
                PowerAnalysisResult.WIRED_POWER_UNSUPPORTED_LFR -> {
                    lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.lotus_power_analysis_failed))
                    lotusStepImage.contentDescription = getString(R.string.power_analysis_lfr_failed_header)
                    lotusStepArea.setText(R.string.power_analysis_lfr_failed_header)
                    lotusStepArea.setSubText(R.string.power_analysis_lfr_failed_body)
                }
                // Same layout as the wired-power-unsupported case, differing only in the body
                // text.
                PowerAnalysisResult.DIGITAL_CHIME_UNSUPPORTED -> {
                    lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.lotus_power_analysis_failed))
                    lotusStepImage.contentDescription = getString(R.string.wired_power_not_supported)
                    lotusStepArea.setText(R.string.wired_power_not_supported)
                    lotusStepArea.setSubText(R.string.power_analysis_digital_chime_body)
                    lotusStepButtons.bottomText = getString(R.string.lotus_learn_more_event_response)
                    lotusStepButtons.isVisible = true
                    lotusStepButton.isGone = true
                }
            }
        }

        // Registered against viewLifecycleOwner, so it is removed when the view is destroyed;
        // while it is enabled it consumes back presses and does nothing.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // user should not be able to go back
            }
        })
    }

    /**
     * Both continue actions end here, moving to the completion destination.
     */
    private fun navigateNext() {
        findNavController().navigate(MigrationPowerAnalysisResultFragmentDirections.actionMigratePowerAnalysisResultToComplete())
    }
}
