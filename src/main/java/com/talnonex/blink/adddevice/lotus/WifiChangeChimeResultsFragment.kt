/*
 * Asks whether the test chime worked once a Wi-Fi change is done. On success, the main click opens
 * power analysis with the network id and the lotus id and turns off the installation-complete
 * display. The alternate click goes to the check-power step. The main button there returns to the
 * chime test, so the user can cycle through the test as often as needed. Unlike its sibling steps,
 * this class extends BaseLotusOnboardingFragment directly and has no Hilt annotation.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentLotusStepSafeBinding
import com.quarolor.android.safe.GlideResourceImageLoading
import com.quarolor.android.safe.button.module.VerticalButtonModule

class WifiChangeChimeResultsFragment :
    BaseLotusOnboardingFragment<FragmentLotusStepSafeBinding>(FragmentLotusStepSafeBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.chime_soundwave))
        // Only the header is set; this step leaves the subtext unset.
        binding.lotusStepArea.setText(R.string.lotus_test_chime_complete_message)

        binding.lotusStepButtons.topText = getString(R.string.lotus_test_chime_success_button)
        binding.lotusStepButtons.bottomText = getString(R.string.lotus_test_chime_failed_button)
        binding.lotusStepButtons.visibility = View.VISIBLE
        // Hides the single button so only the two-choice module is visible.
        binding.lotusStepButton.visibility = View.GONE

        binding.lotusStepButtons.onClickListener = object : VerticalButtonModule.OnVerticalButtonClickListener {
            override fun onClickMain() {
                // The power analysis action needs the lotus id, so when it is null the click is
                // ignored.
                onboardingViewModel.lotusId?.let {
                    findNavController().navigate(
                        WifiChangeChimeResultsFragmentDirections.actionChimeResultsWifiChangeToPowerAnalysis(
                            onboardingViewModel.networkId, it
                        ).setShowInstallationComplete(false)
                    )
                }
            }

            override fun onClickAlternate() {
                // This action takes no arguments. The next step reads the ids from the shared
                // onboarding view model.
                findNavController().navigate(
                    WifiChangeChimeResultsFragmentDirections.actionChimeResultsWifiChangeToCheckPowerWifiChange()
                )
            }
        }
    }
}
