/*
 * Shows the step where power is switched back on during a Wi-Fi change, and decides where its
 * button leads from the initial doorbell mode read from the OnboardingUtils singleton. In
 * ALWAYS_ON mode the button starts disabled, and it requests the lotus config. When a config with
 * a chime config arrives, the button is enabled and routes to a chime test or to power analysis,
 * depending on the chime type. In other modes the button finishes onboarding, clears onboarding
 * data and restarts the home activity as a new task.
 */
package com.talnonex.blink.adddevice.lotus

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.activities.onboarding.ClearOnboardingDataUseCase
import com.talnonex.blink.adddevice.lotus.chime.ChimeType
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode
import com.talnonex.blink.databinding.FragmentLotusStepSafeBinding
import com.talnonex.blink.utils.SMEncryptionData
import com.talnonex.blink.utils.onboarding.OnboardingUtils
import com.quarolor.android.safe.GlideResourceImageLoading
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class TurnOnPowerWifiChangeFragment :
    Hilt_TurnOnPowerWifiChangeFragment({ layoutInflater, parent, attachToParent ->
        FragmentLotusStepSafeBinding.inflate(layoutInflater, parent, attachToParent)
    }) {

    // Injected by Hilt before the view is created; it is used only when onboarding is completed.
    @Inject
    lateinit var clearOnboardingDataUseCase: ClearOnboardingDataUseCase

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lotusStepImage.imageLoading = GlideResourceImageLoading(R.drawable.lotus_circuitbreaker_on)
        binding.lotusStepImage.contentDescription = getString(R.string.turn_on_power_header)
        binding.lotusStepArea.setText(R.string.turn_on_power_header)
        binding.lotusStepArea.setSubText(R.string.turn_on_power_body)

        val trigger = onboardingViewModel.lotusConfig
        // Bound to the view lifecycle and registered in every mode, so any config carrying a chime
        // config enables the button and replaces the click listener set below. A null config or
        // chime config leaves the button unchanged.
        trigger.observe(viewLifecycleOwner) { lotusInfo ->
            lotusInfo?.chimeConfig?.let { chimeConfig ->
                binding.lotusStepButton.isEnabled = true
                binding.lotusStepButton.setOnClickListener {
                    // Only MECHANICAL chimes go to the chime test; every other chime type goes to
                    // power analysis.
                    if (chimeConfig.chimeType == ChimeType.MECHANICAL) {
                        performChimeTest()
                    } else {
                        performPowerAnalysis()
                    }
                }
            }
        }

        val initialLotusMode = OnboardingUtils.getInstance().initialLotusMode
        if (initialLotusMode == LotusDoorbellMode.ALWAYS_ON) {
            binding.lotusStepButton.text = getString(R.string.continue_)
            binding.lotusStepButton.isEnabled = false
            // The button is enabled once the lotus config with a chime config arrives
            onboardingViewModel.retrieveLotusConfig()
        } else {
            binding.lotusStepButton.text = getString(R.string.done)
            binding.lotusStepButton.setOnClickListener {
                onOnboardingCompleted()
            }
        }
    }

    private fun performChimeTest() {
        // If lotusId is null the tap does nothing, because no navigation is attempted.
        onboardingViewModel.lotusId?.let { lotusId ->
            val action =
                TurnOnPowerWifiChangeFragmentDirections.actionTurnOnPowerWifiChangeToTestChimeWifiChange(
                    onboardingViewModel.networkId,
                    lotusId
                )
            findNavController().navigate(action)
        }
    }

    private fun performPowerAnalysis() {
        onboardingViewModel.lotusId?.let { lotusId ->
            val powerAnalysis = TurnOnPowerWifiChangeFragmentDirections.actionTurnOnPowerWifiChangeToPowerAnalysis(onboardingViewModel.networkId, lotusId)
                .setShowInstallationComplete(false)
            findNavController().navigate(powerAnalysis)
        }
    }

    private fun onOnboardingCompleted() {
        // The device id is read before the clear use case runs, and then handed to the home
        // activity as the extra EXTRA_DEVICE_ID_ADDED.
        val device_id = SMEncryptionData.getInstance().device_id
        Timber.d("Clearing connection data from 'Done' button in TurnOnPowerWifiChangeLotusFragment")
        clearOnboardingDataUseCase.invoke()
        val intent = Intent(context, HomeAppActivity::class.java)
        // CLEAR_TASK together with NEW_TASK starts the home activity as the root of a fresh task,
        // dropping the onboarding screens from back navigation; finishing the current activity
        // afterwards also ends it explicitly.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("EXTRA_DEVICE_ID_ADDED", device_id)
        startActivity(intent)
        activity?.finish()
    }
}
