/*
 * Reminder screen that offers three ways forward: wiring the device, mounting only, or ending
 * onboarding now. Both the wire and the mount choices open the same hardware setup intro and
 * differ only in the HardwareSetupFlow argument they pass. Ending onboarding clears the onboarding
 * data and relaunches the home screen with the added device id, replacing the current task.
 */
package com.talnonex.blink.adddevice.lotus

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.R
import com.talnonex.blink.activities.onboarding.OnboardingBaseActivity
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.databinding.FragmentWireLotusReminderBinding
import com.talnonex.blink.utils.SMEncryptionData
import com.talnonex.blink.utils.url.BlinkUrlEntry
import com.talnonex.blink.utils.url.UrlManager
import timber.log.Timber

class WireLotusReminderFragment :
    BaseLotusOnboardingFragment(R.layout.fragment_wire_lotus_reminder) {

    private val binding by viewBinding(FragmentWireLotusReminderBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.wireLotusReminderLearnMore.setOnClickListener {
            UrlManager.getUrl(BlinkUrlEntry.LOTUS_EVENT_RESPONSE).open(it.context)
        }
        binding.wireLotusReminderSecondaryButton.setOnClickListener {
            // Same destination as the primary button below, but this one passes MOUNT_ONLY instead
            // of WILL_WIRE.
            findNavController().navigate(WireLotusReminderFragmentDirections.actionWireLotusReminderToHardwareSetupIntro(HardwareSetupFlow.MOUNT_ONLY))
        }
        binding.wireLotusReminderPrimaryButton.setOnClickListener {
            findNavController().navigate(
                WireLotusReminderFragmentDirections.actionWireLotusReminderToHardwareSetupIntro(
                    HardwareSetupFlow.WILL_WIRE
                )
            )
        }
        binding.wireLotusReminderBottomLink.setOnClickListener { _ ->
            onOnboardingCompleted()
        }
    }

    private fun onOnboardingCompleted() {
        // The id is read before clearOnboardingData runs, so the value handed to the home screen
        // is captured ahead of the cleanup.
        val deviceId = SMEncryptionData.getInstance().device_id
        Timber.d("Clearing onboarding data from 'I Understand' button in WireLotusReminderFragment")
        OnboardingBaseActivity.clearOnboardingData()
        val intent = Intent(context, HomeAppActivity::class.java)
        // CLEAR_TASK combined with NEW_TASK starts the home activity in a fresh task and drops the
        // onboarding screens, so Back cannot return into the finished flow.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("EXTRA_DEVICE_ID_ADDED", deviceId)
        startActivity(intent)
        // The safe call skips finish if the fragment is no longer attached to an activity.
        activity?.finish()
    }
}
