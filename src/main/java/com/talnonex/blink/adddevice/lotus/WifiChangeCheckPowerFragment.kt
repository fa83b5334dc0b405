/*
 * Shows a power-check step in the Wi-Fi change flow with two choices. Try again goes back to the
 * chime test with the network id and the lotus id. The other choice ends onboarding. When a lotus
 * id is known, ending opens that device's settings in the activity-level graph. Otherwise it
 * restarts the home activity in a fresh task. Both ways then clear the onboarding data and finish
 * this activity. The lotus and network ids come from the onboarding view model that the base class
 * provides.
 */
package com.talnonex.blink.adddevice.lotus

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.SecondaryMainNavGraphDirections
import com.talnonex.blink.activities.onboarding.ClearOnboardingDataUseCase
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.databinding.FragmentLotusStepSafeBinding
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraTypeMask
import com.quarolor.android.safe.GlideResourceImageLoading
import com.quarolor.android.safe.button.module.VerticalButtonModule
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WifiChangeCheckPowerFragment :
    Hilt_WifiChangeCheckPowerFragment(FragmentLotusStepSafeBinding::inflate) {
    /**
     * Filled in by Hilt injection. It is used only once, at the end of onOnboardingCompleted.
     */
    @Inject
    lateinit var clearOnboardingDataUseCase: ClearOnboardingDataUseCase

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lotusStepImage.setImageLoading(GlideResourceImageLoading(R.drawable.lotus_circuitbreaker_on))
        binding.lotusStepArea.setText(R.string.lotus_check_power_header)
        binding.lotusStepArea.setSubText(R.string.lotus_check_power_message)

        binding.lotusStepButtons.topText = getString(R.string.try_again)
        binding.lotusStepButtons.bottomText = getString(R.string.lotus_check_power_view_instructions)
        binding.lotusStepButtons.visibility = View.VISIBLE
        binding.lotusStepButton.visibility = View.GONE

        binding.lotusStepButtons.onClickListener = object : VerticalButtonModule.OnVerticalButtonClickListener {
            override fun onClickMain() {
                // With no lotus id, the main click does nothing, because the chime test action
                // needs that id.
                onboardingViewModel.lotusId?.let {
                    findNavController().navigate(
                        WifiChangeCheckPowerFragmentDirections.actionCheckPowerWifiChangeToTestChimeWifiChange(
                            onboardingViewModel.networkId, it
                        )
                    )
                }
            }

            override fun onClickAlternate() {
                onOnboardingCompleted()
            }
        }
    }

    /**
     * Chooses where to go from whether the view model holds a server-side lotus id, then always
     * clears the data and finishes the activity.
     */
    private fun onOnboardingCompleted() {
        onboardingViewModel.lotusId?.let { serverId ->
            val lotusId = Camera.convertServerToLocalId(serverId, CameraTypeMask.LOTUS)
            // Gets the class name from a fragment or a dialog destination. Any other destination
            // type gives null, so the check below fails and no navigation happens.
            val currentDestinationClassName = findNavController().currentDestination.let {
                (it as? FragmentNavigator.Destination)?.className
                    ?: (it as? DialogFragmentNavigator.Destination)?.className
            }

            // Only navigate to device settings when this fragment is the current destination
            if (javaClass.name == currentDestinationClassName) {
                // Navigates with the controller of the activity's primary navigation fragment
                // instead of this fragment's own. If there is no primary navigation fragment, the
                // safe call skips navigation.
                requireActivity().supportFragmentManager.primaryNavigationFragment?.findNavController()
                    ?.navigate(
                        SecondaryMainNavGraphDirections.navigateToDeviceSettings(
                            lotusId,
                            onboardingViewModel.networkId
                        )
                    )
            }
        } ?: run {
            // With no lotus id, the home activity is relaunched. CLEAR_TASK together with NEW_TASK
            // removes the current task's activities first.
            activity?.let {
                val intent = Intent(context, HomeAppActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                it.startActivity(intent)
            }
        }
        // Runs after either branch, so the onboarding data is cleared even when no navigation
        // happened.
        clearOnboardingDataUseCase()
        activity?.finish()
    }
}
