/*
 * Shows the outcome of a wired-power check during chime setup and decides where the user goes
 * next. The navigation argument result picks the image, accessibility text, heading and body text.
 * For the two unsupported outcomes it also swaps the single button for a two-button module, whose
 * second action opens the event-response help page. The separate showInstallationComplete argument
 * sets the main label to Continue or Done and decides what a tap does: navigate within the graph,
 * or end onboarding by clearing its data and restarting the home activity. Both button widgets
 * share that one handler.
 */
package com.talnonex.blink.adddevice.lotus.chime

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.R
import com.talnonex.blink.activities.onboarding.ClearOnboardingDataUseCase
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentLotusStepSafeBinding
import com.talnonex.blink.utils.SMEncryptionData
import com.quarolor.android.safe.GlideResourceImageLoading
import com.quarolor.android.safe.button.module.VerticalButtonModule
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class PowerAnalysisResultFragment :
    Hilt_PowerAnalysisResultFragment<FragmentLotusStepSafeBinding>(FragmentLotusStepSafeBinding::inflate) {

    /**
     * Read lazily from the fragment's navigation arguments, so it is only usable once the view
     * exists; onViewCreated and the click handlers read it.
     */
    private val args: PowerAnalysisResultFragmentArgs by navArgs()

    @Inject
    lateinit var clearOnboardingDataUseCase: ClearOnboardingDataUseCase

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both widgets get the same label, so the text is right whichever one the result branch
        // leaves visible.
        if (args.showInstallationComplete) {
            binding.lotusStepButton.text = getString(R.string.continue_)
            binding.lotusStepButtons.topText = getString(R.string.continue_)
        } else {
            binding.lotusStepButton.text = getString(R.string.done)
            binding.lotusStepButtons.topText = getString(R.string.done)
        }

        // Uses the same handler as the module's main action, so both buttons end the screen the
        // same way.
        binding.lotusStepButton.setOnClickListener {
            toOnboardingComplete(args.showInstallationComplete)
        }

        binding.lotusStepButtons.onClickListener = object :
            VerticalButtonModule.OnVerticalButtonClickListener {
            override fun onClickMain() {
                toOnboardingComplete(args.showInstallationComplete)
            }

            override fun onClickAlternate() {
                openUrl(UrlKey.LOTUS_EVENT_RESPONSE)
            }
        }

        // Each branch sets contentDescription to the same string as the heading, so screen readers
        // announce the result shown in the image.
        when (args.result) {
            PowerAnalysisResult.WIRED_POWER_SUPPORTED -> {
                binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.lotus_connected))
                binding.lotusStepImage.contentDescription = getString(R.string.wired_power_supported)
                binding.lotusStepArea.setText(R.string.wired_power_supported)
                binding.lotusStepArea.setSubText(R.string.power_analysis_success_body)
            }

            // Hides the single button and shows the module with a learn-more bottom action; the
            // supported and LFR branches leave visibility as the layout defines it.
            PowerAnalysisResult.WIRED_POWER_UNSUPPORTED -> {
                binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.lotus_power_analysis_failed))
                binding.lotusStepImage.contentDescription = getString(R.string.wired_power_not_supported)
                binding.lotusStepArea.setText(R.string.wired_power_not_supported)
                binding.lotusStepArea.setSubText(R.string.power_analysis_failed_body)
                binding.lotusStepButtons.bottomText = getString(R.string.lotus_learn_more_event_response)
                binding.lotusStepButtons.isVisible = true
                binding.lotusStepButton.isVisible = false
            }

            // Reuses the image and heading of WIRED_POWER_UNSUPPORTED, and only the body text
            // differs.
            PowerAnalysisResult.DIGITAL_CHIME_UNSUPPORTED -> {
                binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.lotus_power_analysis_failed))
                binding.lotusStepImage.contentDescription = getString(R.string.wired_power_not_supported)
                binding.lotusStepArea.setText(R.string.wired_power_not_supported)
                binding.lotusStepArea.setSubText(R.string.power_analysis_digital_chime_body)
                binding.lotusStepButtons.bottomText = getString(R.string.lotus_learn_more_event_response)
                binding.lotusStepButtons.isVisible = true
                binding.lotusStepButton.isVisible = false
            }

            PowerAnalysisResult.WIRED_POWER_UNSUPPORTED_LFR -> {
                binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.lotus_power_analysis_failed))
                binding.lotusStepImage.contentDescription = getString(R.string.power_analysis_lfr_failed_header)
                binding.lotusStepArea.setText(R.string.power_analysis_lfr_failed_header)
                binding.lotusStepArea.setSubText(R.string.power_analysis_lfr_failed_body)
            }
        }
    }

    private fun onOnboardingComplete() {
        // The id is captured before the use case runs, so the extra carries the value held before
        // onboarding data is cleared.
        val deviceId = SMEncryptionData.getInstance().device_id
        Timber.d("Clearing connection data from 'Done' button in PowerAnalysisResultFragment")
        clearOnboardingDataUseCase()

        val intent = Intent(context, HomeAppActivity::class.java)
        // NEW_TASK with CLEAR_TASK empties the existing task, so HomeAppActivity becomes its root
        // and Back cannot return into this flow.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // HomeAppActivity can read the added device's id under this key.
        intent.putExtra(
            "EXTRA_DEVICE_ID_ADDED",
            deviceId
        )
        startActivity(intent)
        // The activity may already be detached, in which case nothing is finished.
        activity?.finish()
    }

    /**
     * When true, the user stays in the navigation graph and no data is cleared here; otherwise
     * onOnboardingComplete leaves the flow.
     */
    private fun toOnboardingComplete(showInstallationComplete: Boolean) {
        if (showInstallationComplete) {
            findNavController().navigate(
                PowerAnalysisResultFragmentDirections.actionPowerAnalysisResultToOnboardingComplete()
            )
        } else {
            onOnboardingComplete()
        }
    }
}
